/*
 * Backs the brand filter grid with a two-stage selection. selectedPosition is the tentative
 * highlighted tap and confirmedPosition the committed choice. confirmSelection commits,
 * revertSelection restores the committed choice, clearSelection drops only the tentative one, and
 * reset drops both and any pending id. setSelectedBrandId preselects by id: the next bind of the
 * matching brand sets both positions to that row's index and clears the id.
 */
package com.veldevia.b2b.widgets.sort;

import android.content.Context;
import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.base.adapter.AddressListAdapter;

import java.util.List;

public class BrandSortAdapter extends AddressListAdapter<SortGoodsData.BrandListBean> {
    /**
     * -1 means no row is selected, in both position fields.
     */
    private int selectedPosition = -1;
    private int confirmedPosition = -1;
    private String selectedBrandId;

    public BrandSortAdapter(Context context, List<SortGoodsData.BrandListBean> list) {
        super(context, R.layout.item_brandgridview, list);

    }

    public void confirmSelection() {
        confirmedPosition = selectedPosition;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(com.veldevia.base.adapter.ViewHolder holder, SortGoodsData.BrandListBean brandBean, int i) {
        holder.setText(R.id.text, brandBean.getBrandName());
        // The match is found while rows are bound, so the preselection takes effect only once the
        // matching row is bound. Clearing the id afterwards stops later binds from overriding user
        // taps.
        if (!TextUtils.isEmpty(selectedBrandId) && selectedBrandId.equals(brandBean.getBrandId())) {
            confirmedPosition = i;
            selectedPosition = confirmedPosition;
            selectedBrandId = "";
        }
        // Because of the -1 check, nothing is highlighted when there is no selection.
        if (selectedPosition == i && selectedPosition != -1) {
            holder.setTextColorRes(R.id.text, R.color.colorPrimary);
            holder.setImageResource(R.id.iv_check, R.mipmap.dinghuo_xz);
        } else {
            holder.setTextColorRes(R.id.text, R.color.text_black_color);
            holder.setImageResource(R.id.iv_check, R.mipmap.dinghuo_ppk);
        }
    }


    /**
     * Both positions are cleared so the old choice does not linger; the rebind that follows looks
     * for the id.
     */
    public void setSelectedBrandId(String selectedBrandId) {
        this.selectedBrandId = selectedBrandId;
        confirmedPosition = -1;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void reset() {
        confirmedPosition = -1;
        selectedPosition = -1;
        selectedBrandId = "";
        notifyDataSetChanged();
    }

    /**
     * Discards an unconfirmed tap by going back to the last committed position, which is -1 if
     * nothing was committed.
     */
    public void revertSelection() {
        selectedPosition = confirmedPosition;
        notifyDataSetChanged();
    }

    /**
     * 获取已确认的点击位置
     */
    public int getConfirmedPosition() {
        return confirmedPosition;
    }

}
