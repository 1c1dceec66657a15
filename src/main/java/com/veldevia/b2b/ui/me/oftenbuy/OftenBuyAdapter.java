/*
 * Binds each frequently bought product row: picture, stock state, name, minimum count, promotion,
 * origin and resale markers, and price with its unit. The add button reports its row to an
 * OnAddClickListener set by the activity, while a tap on the row itself opens GoodsDetailActivity
 * with the product id.
 */
package com.veldevia.b2b.ui.me.oftenbuy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.OftenBuyBean;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class OftenBuyAdapter extends BaseRecyclerAdapter<OftenBuyBean.DataListBean> {
    /**
     * Optional; while it is unset, taps on the add button do nothing.
     */
    private OnAddClickListener listener;

    public OftenBuyAdapter(Context context, int resLayout, List<OftenBuyBean.DataListBean> data) {
        super(context, resLayout, data);
    }

    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final OftenBuyBean.DataListBean dataListBean, final int position) {
        holder.setImageUrl(R.id.iv_pic, dataListBean.getPicture());
        // no stock: picture state 0 and the out-of-stock mark shown
        if (dataListBean.getStock() <= 0) {
            holder.setImageState(R.id.iv_pic, 0);
            holder.setVisible(R.id.iv_sq, true);
        } else {
            holder.setImageState(R.id.iv_pic, 1);
            holder.setVisible(R.id.iv_sq, false);
        }
        holder.setText(R.id.tv_goods_name, dataListBean.getProductName());
        // The often_buy_min_count string is formatted with the minimum count first and the unit
        // second.
        holder.setText(R.id.tv_min_count, context.getString(R.string.often_buy_min_count, dataListBean.getMinCount(), dataListBean.getUnits()));
        // Any type other than -1 shows the activity marker.
        if (dataListBean.getType() != -1) {
            holder.setVisible(R.id.activity, true);
        } else {
            holder.setVisible(R.id.activity, false);
        }

        // Source 1 gets one fixed origin label, and every other value gets the other label.
        if (dataListBean.getSource() == 1) {
            holder.setText(R.id.tv_source, "进口");
        } else {
            holder.setText(R.id.tv_source, "国产");
        }
        if (dataListBean.getResellStatus() == 1) {
            holder.setVisible(R.id.tv_resell_status, true);
        } else {
            holder.setVisible(R.id.tv_resell_status, false);
        }
        // Appending an empty string turns the price into its text form.
        holder.setText(R.id.tv_price, dataListBean.getPrice() + "");
        holder.setText(R.id.tv_unit, "/" + dataListBean.getUnits());
        holder.setOnClickListener(R.id.iv_addshop, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick(dataListBean);
                }
            }
        });
        // Passes the product id under the goods_id extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goods_id", dataListBean.getProductId());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Implemented by OftenBuyActivity, which sends the tapped product's id to addToCart.
     */
    public interface OnAddClickListener {
        void onAddClick(OftenBuyBean.DataListBean dataBean);
    }
}
