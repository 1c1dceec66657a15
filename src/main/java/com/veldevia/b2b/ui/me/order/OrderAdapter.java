/*
 * Binds each order row: merchant code, item count, total, a horizontal strip of product
 * thumbnails, a status label and up to two action buttons chosen by order status. Taps on the
 * thumbnails or the detail area open a detail screen picked by status. The two buttons pass the
 * row position, status and order id to an OrderActionListener, so the host decides what each
 * button does.
 */
package com.veldevia.b2b.ui.me.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.OrderList;
import com.veldevia.b2b.ui.me.order.detail.DfkOrderDetailActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;
import com.veldevia.base.image.ImageLoad;

import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter<OrderList.DataListBean> {
    /**
     * The same list that is handed to the base class constructor.
     */
    private List<OrderList.DataListBean> orders;
    private Context context;
    private OrderActionListener listener;

    public OrderAdapter(Context context, List<OrderList.DataListBean> orders) {
        super(context, R.layout.item_order, orders);
        this.orders = orders;
        this.context = context;
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderList.DataListBean order, final int position) {
        holder.setText(R.id.tv_no, order.getMerchantCode());
        final String orderId = order.getOrderId();
        final int status = order.getStatus();
        // Example: an order with 3 snapshots shows order_all, then 3, then order_num; the total
        // gets a ¥ prefix.
        holder.setText(R.id.tv_num, context.getString(R.string.order_all) + order.getSnapShotList().size() + context.getString(R.string.order_num)).setText(R.id.tv_totalprice, "¥" + order.getTotal());
        List<OrderList.DataListBean.SnapShotListBean> snapShotListBeanList = order.getSnapShotList();
        LinearLayout ll_gallery = (LinearLayout) holder.itemView.findViewById(R.id.ll_gallery);
        // Rows are recycled, so the previous order's thumbnails are cleared before one view is
        // inflated per snapshot.
        ll_gallery.removeAllViews();
        for (int i = 0; i < snapShotListBeanList.size(); i++) {
            View v = View.inflate(context, R.layout.item_order_horizontal, null);
            ImageView iv = (ImageView) v.findViewById(R.id.iv_goodspic);
            String picture = snapShotListBeanList.get(i).getPicture();
            // An empty picture leaves that thumbnail without an image rather than skipping it.
            if (!TextUtils.isEmpty(picture)) {
                ImageLoad.loadImage150(context, iv, picture);
            }
            ll_gallery.addView(v);
        }
        // These final copies are captured by the click listeners, so they hold the values of this
        // bind, not of later rebinds.
        final String orderIdCopy = order.getOrderId();
        final int statusCode = order.getStatus();
        final String pCodeCopy = order.getpCode();
        holder.setOnClickListener(R.id.ll_gallery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses 1 and 6 open DfkOrderDetailActivity keyed by pCode and do nothing when
                // pCode is empty; all other statuses open OrderDetailActivity keyed by orderId.
                if (statusCode == 1 || statusCode == 6) {
                    if (TextUtils.isEmpty(pCodeCopy) || pCodeCopy == null)
                        return;
                    Intent intent = new Intent(context, DfkOrderDetailActivity.class);
                    intent.putExtra("code", pCodeCopy);
                    intent.putExtra("status", statusCode);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("status", statusCode);
                    intent.putExtra("orderId", orderId);
                    context.startActivity(intent);
                }
            }
        });
        // Per status: 1 shows tv_bt1 with a fixed text, and shows tv_bt2 as order_pay only when
        // getCashPay is 1; 2 hides the ll_bt bar; 3 shows only tv_bt2 as order_enter; 4 keeps
        // ll_bt but hides both buttons; 5 shows only tv_bt2 as order_again; 6 shows only tv_bt1 as
        // order_delete. A status outside 1–6 matches no case, so these views keep what a recycled
        // row last set.
        switch (order.getStatus()) {
            case 1:
                if (order.getCashPay() == 1) {
                    holder.setText(R.id.tv_bt2, context.getString(R.string.order_pay)).setVisible(R.id.tv_bt2, true);
                } else {
                    holder.setVisible(R.id.tv_bt2, false);
                }
                // tv_bt1's text is set in every case that shows it, because case 6 gives the same
                // view a different label.
                holder.setText(R.id.tv_bt1, "关闭交易").setVisible(R.id.tv_bt1, true).setVisible(R.id.ll_bt, true).setText(R.id.tv_state, context.getString(R.string.order_dfk));
                break;
            case 3:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_enter)).setVisible(R.id.tv_bt1, false).setVisible(R.id.tv_bt2, true).setVisible(R.id.ll_bt, true).setText(R.id.tv_state, context.getString(R.string.order_dsh));
                break;
            case 2:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_again)).setVisible(R.id.tv_bt1, false).setVisible(R.id.ll_bt, false).setVisible(R.id.tv_bt2, false).setText(R.id.tv_state, context.getString(R.string.order_dfh));
                break;
            case 4:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_again)).setVisible(R.id.tv_bt1, false).setVisible(R.id.tv_bt2, false).setVisible(R.id.ll_bt, true).setText(R.id.tv_state, context.getString(R.string.order_tk));
                break;
            case 5:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_again)).setVisible(R.id.tv_bt1, false).setVisible(R.id.tv_bt2, true).setVisible(R.id.ll_bt, true).setText(R.id.tv_state, context.getString(R.string.order_jycg));
                break;
            case 6:
                holder.setText(R.id.tv_bt2, context.getString(R.string.order_again)).setVisible(R.id.tv_bt1, true).setVisible(R.id.tv_bt2, false).setVisible(R.id.ll_bt, true).setText(R.id.tv_bt1, context.getString(R.string.order_delete)).setText(R.id.tv_state, context.getString(R.string.order_jyqx));
                break;
        }
        // listener is called directly, so setListener has to run before any button tap; tv_bt2
        // maps to onSecondaryButtonClick and tv_bt1 to onPrimaryButtonClick.
        holder.setOnClickListener(R.id.tv_bt2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSecondaryButtonClick(v, position, statusCode, orderIdCopy);
            }
        });
        holder.setOnClickListener(R.id.tv_bt1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPrimaryButtonClick(v, position, statusCode, orderIdCopy);
            }
        });
        // Uses the same routing as the thumbnail strip, so both areas open the same detail screen.
        holder.setOnClickListener(R.id.ll_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusCode == 1 || statusCode == 6) {
                    if (TextUtils.isEmpty(pCodeCopy) || pCodeCopy == null)
                        return;
                    Intent intent = new Intent(context, DfkOrderDetailActivity.class);
                    intent.putExtra("code", pCodeCopy);
                    intent.putExtra("status", statusCode);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("status", status);
                    intent.putExtra("orderId", orderId);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Receives button taps with the row position, the order status and the order id, so one
     * handler can act on any row.
     */
    public interface OrderActionListener {
        void onPrimaryButtonClick(View view, int position, int status, String orderId);

        void onSecondaryButtonClick(View view, int position, int status, String orderId);
    }
}
