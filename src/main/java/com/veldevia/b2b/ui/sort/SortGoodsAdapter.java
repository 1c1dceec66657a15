/*
 * Fills each goods row from a DataListBean with price, unit, name, minimum count, origin label,
 * resale marker, picture and stock state. The add-to-cart button hands the item to the listener
 * set with setAddCartListener. Tapping anywhere else on the row opens GoodsDetailActivity with the
 * goods id. A null bean leaves the row unbound.
 */
package com.veldevia.b2b.ui.sort;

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

public class SortGoodsAdapter extends BaseRecyclerAdapter<SortGoodsData.DataListBean> {
    private OnAddCartListener addCartListener;

    public SortGoodsAdapter(Context context, int itemLayoutId, List<SortGoodsData.DataListBean> dataList) {
        super(context, itemLayoutId, dataList);
    }

    public void setAddCartListener(OnAddCartListener listener) {
        this.addCartListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SortGoodsData.DataListBean bean, int position) {
        if (bean != null) {
            holder.setText(R.id.tv_price, bean.getPrice() + "");
            holder.setText(R.id.tv_unit, "/" + bean.getUnits());
            holder.setText(R.id.tv_goodsname, bean.getProductName());

            // The type label is hidden only for type -1; any other value, 0 included, shows it.
            if (bean.getType() == -1) {
                holder.setVisible(R.id.tv_type, false);
            } else {
                holder.setVisible(R.id.tv_type, true);
            }

            holder.setText(R.id.tv_min_count, context.getString(R.string.often_buy_min_count, bean.getMinCount(), bean.getUnits()));

            // The label is shown first so that a view hidden for an earlier item reappears. Source
            // 1 reads as imported and 0 as domestic; any other value hides the label.
            holder.setVisible(R.id.tv_source,true);
            if (bean.getSource() == 1) {
                holder.setText(R.id.tv_source, "进口");

            } else if (bean.getSource() == 0) {
                holder.setText(R.id.tv_source, "国产");

            } else {
                holder.setVisible(R.id.tv_source, false);
            }

            if (bean.getResellStatus() == 1) {
                holder.setVisible(R.id.tv_resell_status, true);
            } else {
                holder.setVisible(R.id.tv_resell_status, false);
            }

            String picUrl = bean.getPicture();
            // Without a picture URL the image view is given no new image.
            if (!TextUtils.isEmpty(picUrl))
                holder.setImageUrl(R.id.iv_pic, picUrl);

            // out of stock: mark the picture and show the sold-out badge
            if (bean.getStock() <= 0) {
                holder.setImageState(R.id.iv_pic, 0);
                holder.setVisible(R.id.iv_sq, true);
            } else {
                holder.setImageState(R.id.iv_pic, 1);
                holder.setVisible(R.id.iv_sq, false);
            }

            holder.setOnClickListener(R.id.iv_addshop, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, the button does nothing.
                    if (addCartListener != null) {
                        addCartListener.onAddCartClick(bean);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    // The detail screen receives the id under the extra key goods_id.
                    intent.putExtra("goods_id", bean.getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    public interface OnAddCartListener {
        void onAddCartClick(SortGoodsData.DataListBean bean);
    }
}
