/*
 * Binds each resellable goods item into an item_resellgoods row (picture, name and last purchase
 * price) and forwards taps on the row's tv_cheap view to one registered OnResellClickListener,
 * together with that row's item. The fragment registers the listener and uses it to start the
 * bank-card lookup that comes before listing an item for resale.
 */
package com.veldevia.b2b.ui.me.resell.resellgoods;

import android.content.Context;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ResellGoodsData;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * 可甩卖商品列表适配器
 **/

public class ResellGoodsAdapter extends BaseRecyclerAdapter<ResellGoodsData.DataListBean> {
    private OnResellClickListener clickListener;
    private Context context;

    public ResellGoodsAdapter(Context context, List<ResellGoodsData.DataListBean> goodsList) {
        super(context, R.layout.item_resellgoods, goodsList);
        this.context = context;
    }

    public void setOnResellClickListener(OnResellClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ResellGoodsData.DataListBean dataListBean, int position) {
        holder.setImageUrl(R.id.iv_goodspic, dataListBean.getPicture())
                .setText(R.id.tv_name, dataListBean.getProductName())
                .setText(R.id.tv_price, "最近购买价格:  ¥" + dataListBean.getPrice());

        // The listener field is read when the tap happens, not when the row is bound, so
        // setOnResellClickListener must have been called before any tap.
        holder.setOnClickListener(R.id.tv_cheap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onResellClick(dataListBean);
            }
        });
    }

    public interface OnResellClickListener {
        void onResellClick(ResellGoodsData.DataListBean dataListBean);
    }
}
