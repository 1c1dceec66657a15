/*
 * Backs the ddm filter grid with the same two-stage selection as the brand grid. The tentative
 * selectedPosition is highlighted with the checked shape, and confirmSelection copies it into
 * confirmedPosition. revertSelection, clearSelection and reset move between those states.
 * setSelectedId queues an id that the next bind of the matching entry turns into both positions.
 */
package com.veldevia.b2b.widgets.sort;

import android.content.Context;
import android.text.TextUtils;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.DdmSortData;
import com.veldevia.base.adapter.AddressListAdapter;

import java.util.List;

public class DdmSortAdapter extends AddressListAdapter<DdmSortData> {
    private String selectedId;
    private int selectedPosition = -1;
    private int confirmedPosition = -1;

    /**
     * An empty id means no preselection is pending.
     */
    public DdmSortAdapter(Context context, List<DdmSortData> list) {
        super(context, R.layout.item_sortgridview, list);
        selectedId = "";

    }

    public void confirmSelection() {
        confirmedPosition = selectedPosition;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(com.veldevia.base.adapter.ViewHolder holder, DdmSortData brandBean, int i) {
        holder.setText(R.id.text, brandBean.getName());
        // When entry i's id equals the pending id, both positions become i and the id is cleared.
        // Example: pending id at row 3 gives selected and confirmed 3 after that row binds.
        if (!TextUtils.isEmpty(selectedId) && selectedId.equals(brandBean.getId())) {
            confirmedPosition = i;
            selectedPosition = confirmedPosition;
            selectedId = "";
        }

        // The highlight uses the checked background shape and the primary color; every other row
        // gets the unchecked shape.
        if (selectedPosition == i && selectedPosition != -1) {
            holder.setTextColorRes(R.id.text, R.color.colorPrimary);
            holder.setBackgroundRes(R.id.text, R.drawable.shape_sortgv_check);
        } else {
            holder.setTextColorRes(R.id.text, R.color.text_black_color);
            holder.setBackgroundRes(R.id.text, R.drawable.shape_sortgv_nocheck);
        }
    }

    /**
     * Both positions are reset before rebinding, so the pending id alone decides the new
     * selection.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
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
        selectedId = "";
        notifyDataSetChanged();
    }

    /**
     * Drops any tentative tap and restores the committed position.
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
