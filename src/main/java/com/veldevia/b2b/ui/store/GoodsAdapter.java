/*
 * Binds one product from a goods listing into a recycler row: price, unit, name, minimum order
 * text, origin label, resale badge, picture and stock state. A tap on the add button hands the
 * item and the tapped view to the OnGoodsAddListener set through setListener. A tap anywhere else
 * in the row opens GoodsDetailActivity with the product id.
 */
package com.veldevia.b2b.ui.store;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.SortGoodsData;
import com.veldevia.b2b.ui.goodsdetail.GoodsDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class GoodsAdapter extends BaseRecyclerAdapter<SortGoodsData.DataListBean> {

    /**
     * Optional; add-button taps do nothing while it is null.
     */
    private OnGoodsAddListener listener;
    public GoodsAdapter(Context context, int layoutId, List<SortGoodsData.DataListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final SortGoodsData.DataListBean item, int position) {
        // A null item skips all binding, so the recycled row keeps whatever the previous item set.
        if (item != null) {
            viewHolder.setText(R.id.tv_price, item.getPrice() + "");
            viewHolder.setText(R.id.tv_unit, "/" + item.getUnits());
            viewHolder.setText(R.id.tv_goodsname, item.getProductName());

            // Rows are reused, so every branch below sets visibility both ways; dropping an else
            // would leave the previous item's state on screen.
            if (item.getType() == -1) {
                viewHolder.setVisible(R.id.tv_type, false);
            } else {
                viewHolder.setVisible(R.id.tv_type, true);
            }
            viewHolder.setText(R.id.tv_min_count, context.getString(R.string.often_buy_min_count, item.getMinCount(), item.getUnits()));

            // Shown first, then given the imported label for source 1 or the domestic label for
            // source 0, and hidden for any other value.
            viewHolder.setVisible(R.id.tv_source, true);
            if (item.getSource() == 1) {
                viewHolder.setText(R.id.tv_source, "进口");
            } else if (item.getSource() == 0) {
                viewHolder.setText(R.id.tv_source, "国产");
            } else {
                viewHolder.setVisible(R.id.tv_source, false);
            }
            if (item.getResellStatus() == 1) {
                viewHolder.setVisible(R.id.tv_resell_status, true);
            } else {
                viewHolder.setVisible(R.id.tv_resell_status, false);
            }

            String picture = item.getPicture();
            // An empty or null picture URL skips loading, so the image view keeps whatever it last
            // showed.
            if (!TextUtils.isEmpty(picture)) {
                viewHolder.setImageUrl(R.id.iv_pic, picture);
            }
            // Stock of zero or less switches the picture to state 0 and shows the iv_sq overlay;
            // positive stock restores state 1 and hides it.
            if (item.getStock() <= 0) {
                viewHolder.setImageState(R.id.iv_pic, 0);
                viewHolder.setVisible(R.id.iv_sq, true);
            } else {
                viewHolder.setImageState(R.id.iv_pic, 1);
                viewHolder.setVisible(R.id.iv_sq, false);
            }

            // Listeners are reattached on every bind so each closure captures the item now in this
            // row, not an earlier one.
            viewHolder.setOnClickListener(R.id.iv_addshop, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddCartClick(item, v);
                    }
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the product id under the goods_id extra.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("goods_id", item.getId());
                    context.startActivity(intent);
                }
            });

        }
    }

    public void setListener(OnGoodsAddListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsAddListener {
        /**
         * startX receives the add button view that was tapped, not a coordinate.
         */
        void onAddCartClick(SortGoodsData.DataListBean item, View startX);
    }
}
