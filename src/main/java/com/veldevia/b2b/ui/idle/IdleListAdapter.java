/*
 * Binds each idle-goods entry to a list row showing picture, name, minimum-order text, origin
 * label, price and unit, and opens the goods detail screen when the row is tapped. Both the idle
 * listing and the idle search screens use it over their own goods lists.
 */
package com.veldevia.b2b.ui.idle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.IdleGoodsList;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class IdleListAdapter extends BaseRecyclerAdapter<IdleGoodsList.DataListBean> {
    public IdleListAdapter(Context context, int layoutResId, List<IdleGoodsList.DataListBean> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final IdleGoodsList.DataListBean item, int position) {
        holder.setImageUrl(R.id.iv_pic, item.getPicture());
        // Stock of zero or less gives the picture state 0 and shows the iv_sq marker. Positive
        // stock gives state 1 and hides the marker. Both branches set both values, so a recycled
        // row never keeps the previous item's state.
        if (item.getStock() <= 0) {
            holder.setImageState(R.id.iv_pic, 0);
            holder.setVisible(R.id.iv_sq, true);
        } else {
            holder.setImageState(R.id.iv_pic, 1);
            holder.setVisible(R.id.iv_sq, false);
        }
        holder.setText(R.id.tv_goods_name, item.getProductName());
        // The minimum count and unit fill the often_buy_min_count format string.
        holder.setText(R.id.tv_min_count, context.getString(R.string.often_buy_min_count, item
                .getMinCount(), item.getUnits()));
        // Source 1 is labelled as imported (进口), and any other value as domestic (国产).
        if (item.getSource() == 1) holder.setText(R.id.tv_source, "进口");
        else holder.setText(R.id.tv_source, "国产");
        holder.setText(R.id.tv_price, "" + item.getPrice());
        holder.setText(R.id.tv_unit, "/" + item.getUnits());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // The detail screen receives the product id under the "goods_id" extra.
                intent.putExtra("goods_id", item.getProductId());
                context.startActivity(intent);
            }
        });
    }
}
