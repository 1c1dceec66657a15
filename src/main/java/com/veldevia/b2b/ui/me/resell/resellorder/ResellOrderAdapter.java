/*
 * Binds each resell order to a row of the item layout: order number, receiver, pick-up date, item
 * count, total, a horizontal strip of product thumbnails, and status-dependent state text and
 * buttons. A tap on the thumbnail strip or on the detail area opens ResellOrderDetailActivity with
 * the order id under the "orderId" extra. Taps on the two buttons go to the OnOrderActionListener
 * set by the host, with the row position, status and order id captured when the row was bound.
 */
package com.veldevia.b2b.ui.me.resell.resellorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ResellOrderList;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.image.ImageLoad;

import java.util.List;

public class ResellOrderAdapter extends BaseRecyclerAdapter<ResellOrderList.DataListBean> {

    /**
     * Receives the row button taps. The click handlers call it directly, so it has to be set
     * before any row button is tapped.
     */
    private OnOrderActionListener listener;

    /**
     * Used for string lookups, inflating thumbnail views, loading images and starting the detail
     * activity.
     */
    private Context context;

    public ResellOrderAdapter(Context context, List<ResellOrderList.DataListBean> orders) {
        super(context, R.layout.item_resellorder, orders);
        this.context = context;
    }

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every bind, including rows recycled from another order, so every view it writes is
     * overwritten for the new order. The click handlers set here capture this bind's values.
     */
    @Override
    protected void convert(BaseViewHolder holder, ResellOrderList.DataListBean item, final int position) {
        holder.setText(R.id.tv_no, "订单编号" + item.getOrderNo())
                .setText(R.id.tv_name, item.getReceiverName());
        final String orderId = item.getOrderId();
        //订单状态
        final int status = item.getStatus();
        //提货日期
        String pick_up_date = item.getPickUpDate();
        // Both an empty date and the literal text "null" clear the pick-up date.
        if (!TextUtils.isEmpty(pick_up_date) && !"null".equals(pick_up_date)) {
            holder.setText(R.id.tv_pick_up_date, context.getString(R.string.resell_pick_up_date, item.getPickUpDate()));
        } else {
            // Clearing the text matters because a recycled row may still show the date of an order
            // that had one.
            holder.setText(R.id.tv_pick_up_date, "");
        }
        // The item count is the number of snapshot entries, placed between two string resources.
        // With three snapshots the text is the order_all string, then 3, then the order_num
        // string.
        holder.setText(R.id.tv_num, context.getString(R.string.order_all) + item.getSnapShotList().size() + context.getString(R.string.order_num))
                .setText(R.id.tv_totalprice, "¥" + item.getTotal());
        //一排展示商品图片
        List<ResellOrderList.DataListBean.SnapShotListBean> gallery = item.getSnapShotList();
        LinearLayout ll_gallery = holder.itemView.findViewById(R.id.ll_gallery);
        // Recycled rows still hold the previous order's thumbnails, so they are removed before one
        // thumbnail view is inflated per snapshot.
        ll_gallery.removeAllViews();
        for (int i = 0; i < gallery.size(); i++)
        {
            View inflate = View.inflate(context, R.layout.item_order_horizontal, null);
            ImageView imageView = inflate.findViewById(R.id.iv_goodspic);
            String pictureUrl = gallery.get(i).getPicture();
            // An entry without a picture URL still gets an inflated view, so the strip keeps one
            // slot per snapshot, with no image loaded into that slot.
            if (!TextUtils.isEmpty(pictureUrl)) {
                ImageLoad.loadImage150(context, imageView, pictureUrl);
            }
            ll_gallery.addView(inflate);
        }
        // The order id is captured at bind time, so the tap opens the detail screen for the order
        // this row shows.
        holder.setOnClickListener(R.id.ll_gallery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResellOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                context.startActivity(intent);
            }
        });

        final String actionOrderId = item.getOrderId();
        // The status chooses the state text and the style of the second button. Status 1 shows the
        // first button and gives the second the pay label with an orange outline and text.
        // Statuses 2 to 5 hide the first button and use the grey order style. Every handled case
        // hides ll_bt. A status outside 1 to 5 matches no case, so these views keep whatever an
        // earlier bind set.
        switch (item.getStatus()) {
            case 1:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_pay))
                        .setVisible(R.id.tv_bt1, true)
                        .setVisible(R.id.ll_bt, false)
                        .setText(R.id.tv_state, "待确认")
                        .setBackgroundRes(R.id.tv_bt2, R.drawable.shape_bk_order_pay)
                        .setTextColor(R.id.tv_bt2, Color.parseColor("#FF7600"));
                break;

            case 2:
                int comfirmStatus = item.getComfirmStatus();
                // When status is 2 and comfirmStatus is 1, only the state text changes. The button
                // text, visibility and colors keep their earlier values.
                if (comfirmStatus == 1) { //待确认
                    holder.setText(R.id.tv_state, "待确认");
                } else { //待发货
                    holder.setText(R.id.tv_bt2, context.getString(R.string.order_again))
                            .setVisible(R.id.tv_bt1, false)
                            .setVisible(R.id.ll_bt, false)
                            .setText(R.id.tv_state, context.getString(R.string.order_dfh))
                            .setBackgroundRes(R.id.tv_bt2, R.drawable.shape_bk_order)
                            .setTextColor(R.id.tv_bt2, Color.parseColor("#333333"));
                }
                break;
            case 3:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_enter))
                        .setVisible(R.id.tv_bt1, false)
                        .setVisible(R.id.ll_bt, false)
                        .setText(R.id.tv_state, "已发货")
                        .setBackgroundRes(R.id.tv_bt2, R.drawable.shape_bk_order)
                        .setTextColor(R.id.tv_bt2, Color.parseColor("#333333"));
                break;
            case 4:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_again))
                        .setVisible(R.id.tv_bt1, false)
                        .setVisible(R.id.ll_bt, false)
                        .setText(R.id.tv_state, context.getString(R.string.order_tk))
                        .setBackgroundRes(R.id.tv_bt2, R.drawable.shape_bk_order)
                        .setTextColor(R.id.tv_bt2, Color.parseColor("#333333"));
                break;
            case 5:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_again))
                        .setVisible(R.id.tv_bt1, false)
                        .setVisible(R.id.ll_bt, false)
                        .setText(R.id.tv_state, context.getString(R.string.order_jycg))
                        .setBackgroundRes(R.id.tv_bt2, R.drawable.shape_bk_order)
                        .setTextColor(R.id.tv_bt2, Color.parseColor("#333333"));
                break;
        }
        // Both buttons pass the position, status and order id from this bind. The listener
        // therefore chooses its action from the status that was shown in the row.
        holder.setOnClickListener(R.id.tv_bt2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSecondaryClick(v, position, status, actionOrderId);
            }
        });
        holder.setOnClickListener(R.id.tv_bt1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPrimaryClick(v, position, status, actionOrderId);
            }
        });
        holder.setOnClickListener(R.id.ll_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ResellOrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Implemented by the host. tv_bt1 taps arrive at onPrimaryClick and tv_bt2 taps arrive at
     * onSecondaryClick.
     */
    public interface OnOrderActionListener {
        void onPrimaryClick(View view, int position, int status, String orderId);

        void onSecondaryClick(View view, int position, int status, String orderId);
    }
}
