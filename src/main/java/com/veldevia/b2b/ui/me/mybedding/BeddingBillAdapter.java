/*
 * Binds one bedding bill per row, choosing the title, amount and tap target by the type given at
 * construction. With type 1 the row shows a fixed refund title and the item's amount, and a tap
 * opens the after-sales detail screen for that return. Any other type shows the order code and
 * total amount, and a tap opens the order detail screen. The last row hides its divider line.
 */
package com.veldevia.b2b.ui.me.mybedding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BeddingBillBean;
import com.veldevia.b2b.ui.me.aftersales.detail.AfterSalesDetailActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class BeddingBillAdapter extends BaseRecyclerAdapter<BeddingBillBean.DataListBean> {

    /**
     * Copied from the owning fragment: 1 selects the refund text and link in convert, and any
     * other value selects the order text and link.
     */
    private int type;

    public BeddingBillAdapter(Context context, int layoutResId, List<BeddingBillBean.DataListBean> datas, int type) {
        super(context, layoutResId, datas);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BeddingBillBean.DataListBean item, final int position) {
        String title;
        String amount;
        if (type == 1) {
            title = "售后退款";
            amount = item.getAmount();
            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AfterSalesDetailActivity.class);
                    // The after-sales screen is always sent status 5 together with the return id.
                    intent.putExtra("status", 5);
                    intent.putExtra("backId", item.getBackOrderId());
                    context.startActivity(intent);
                }
            });
        } else {
            title = item.getOrderCode();
            amount = item.getTotalAmount() + "";
            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderId", item.getOrderId());
                    context.startActivity(intent);
                }
            });
        }
        holder.setText(R.id.tv_order_no, title);
        holder.setText(R.id.tv_date, item.getCreateDate());
        holder.setText(R.id.tv_amount, amount);
        // Compares against the shared list's size, so with 3 rows only position 2 hides its line.
        // The else branch shows the line again when a recycled row lands at an earlier position.
        if (position == datas.size() - 1) {
            holder.setVisible(R.id.line, false);
        } else {
            holder.setVisible(R.id.line, true);
        }
    }
}
