/*
 * Binds one row of the bill detail lists, with the row's meaning chosen by the type the owning
 * fragment passes: 1 for repayments, 2 for after-sales refunds and anything else for purchase
 * orders. Each row shows a label or order code, the creation date and an amount. A tap opens the
 * matching detail screen.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.MyBillListBean;
import com.veldevia.b2b.ui.me.aftersales.detail.AfterSalesDetailActivity;
import com.veldevia.b2b.ui.me.mysell.repayment.RepaymentSuccessActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

public class BillListAdapter extends BaseRecyclerAdapter<MyBillListBean.DataListBean>{
    /**
     * Equals the pager position given by MyBillPagerAdapter: 0 for purchases, 1 for repayments, 2
     * for refunds.
     */
    private int type;

    public BillListAdapter(Context context, int layoutId, List<MyBillListBean.DataListBean> list, int type) {
        super(context, layoutId, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyBillListBean.DataListBean item, int position) {
        String orderNo;
        String date;
        String num;

        // Repayment rows show a fixed label in place of an order number and open
        // RepaymentSuccessActivity with the row's detail id.
        if (type == 1) {
            orderNo = "主动还款";
            date = item.getCreateDate();
            num = item.getAmount()+"";
            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, RepaymentSuccessActivity.class);
                    it.putExtra("repaymentId", item.getDetailId());
                    context.startActivity(it);
                }
            });
        } else if (type == 2) {
            orderNo = "售后退款";
            date = item.getCreateDate();
            num = item.getAmount()+"";
            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refund rows open the after-sales detail with a fixed status of 5 and the
                    // row's back-order id.
                    Intent it = new Intent(context, AfterSalesDetailActivity.class);
                    it.putExtra("status", 5);
                    it.putExtra("backId", item.getBackOrderId());
                    context.startActivity(it);
                }
            });
        } else {
            orderNo = item.getOrderCode();
            date = item.getCreateDate();
            // Purchase rows show the order code and the sell credit amount rather than
            // getAmount().
            num = item.getSellCreditAmouny()+"";
            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context, OrderDetailActivity.class);
                    it.putExtra("orderId", item.getOrderId());
                    context.startActivity(it);
                }
            });
        }
        holder.setText(R.id.tv_order_no, orderNo);
        holder.setText(R.id.tv_date, date);
        holder.setText(R.id.tv_amount, num);

        // 判断是否最后一位
        if (position == datas.size()-1) {
            holder.setVisible(R.id.line, false);
        } else {
            holder.setVisible(R.id.line, true);
        }
    }
}
