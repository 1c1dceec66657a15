/*
 * Adapts a list of yearly bill groups to an ExpandableListView. Each group shows its year string,
 * and each child shows one monthly bill with its sale total, repayment status and repayment
 * amount. The list belongs to the caller, so the adapter sees whatever the owning activity adds
 * before it notifies. Tapping a month row opens SellBillDetailActivity and passes that month's
 * bill as a serializable extra.
 */
package com.veldevia.b2b.ui.me.mysell.mysellbill;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AllBillBean;
import com.veldevia.base.utils.DensityUtils;

import java.util.List;

/**
 * @desc 全部账单 Adapter
 */
public class AllBillAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Not copied: this is the same list instance the activity fills.
     */
    private List<AllBillBean> bills;
    private int childCount;


    public AllBillAdapter(Context context, @NonNull List<AllBillBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    public AllBillBean.MonthBillsBean getMonthBill(int groupPosition, int childPosition) {
        return bills.get(groupPosition).getMonthBills().get(childPosition);
    }


    public AllBillBean getBill(int groupPosition) {
        return bills.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getMonthBill(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Joins the two positions with a literal "0" and parses the digits. For example, group 2
        // and child 3 give "203", which becomes 203.
        return Integer.parseInt(groupPosition + "0" + childPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Rows are recycled. A new row is inflated and its four views are cached in a ViewHolder
        // tag only when no convertView is offered; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_all_bill, null);
            holder.month = (TextView) convertView.findViewById(R.id.tv_month);
            holder.sellTotal = (TextView) convertView.findViewById(R.id.tv_sell_total_amount);
            holder.repaymentStatus = (TextView) convertView.findViewById(R.id.tv_repayment_status);
            holder.repaymentAmount = (TextView) convertView.findViewById(R.id.tv_repayment_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AllBillBean.MonthBillsBean bill = bills.get(groupPosition).getMonthBills().get(childPosition);

        holder.month.setText(bill.getMonth());
        holder.sellTotal.setText("" + bill.getSellTotal());

        double repaymentTotal = bill.getRepaymentTotal();

        // Both branches set visibility and text, because a recycled row may still carry the other
        // state. For example, a total of 0 hides the amount and shows the no-repayment label,
        // while 120.5 shows "120.5" with the repaid label.
        if (repaymentTotal <= 0) {
            holder.repaymentAmount.setVisibility(View.GONE);
            holder.repaymentStatus.setText("无需还款");
        } else {
            holder.repaymentAmount.setVisibility(View.VISIBLE);
            holder.repaymentAmount.setText("" + repaymentTotal);
            holder.repaymentStatus.setText("已还");
        }

        // The listener is replaced on every bind so it captures the bill now shown, not the bill a
        // recycled row showed before.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, SellBillDetailActivity.class);
                // 传递月账单详情
                it.putExtra("billDetailKey", bill);
                context.startActivity(it);
            }
        });

        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        childCount = bills.get(groupPosition).getMonthBills().size();
        return childCount == 0 ? 0 : childCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getBill(groupPosition);
    }

    @Override
    public int getGroupCount() {
        int size = bills.size();
        return size == 0 ? 0 : size;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored. A new TextView is built for every group, with 10dp left, 15dp
        // top and 10dp bottom padding converted to pixels for the screen density.
        TextView tv = new TextView(context);
        tv.setText(bills.get(groupPosition).getYearStr());

        int paddingLeft = DensityUtils.dp2px(context, 10);
        int paddingBottom = DensityUtils.dp2px(context, 10);
        tv.setPadding(paddingLeft, DensityUtils.dp2px(context, 15), 0, paddingBottom);

        tv.setTextColor(context.getResources().getColor(R.color.text_light_color));
        return tv;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are built from positions, so they do not stay fixed when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list does not select children; taps reach the row's own click listener set in
        // getChildView.
        return false;
    }

    /**
     * 月账单布局组件
     */
    class ViewHolder {
        TextView month;
        TextView sellTotal;
        TextView repaymentStatus;
        TextView repaymentAmount;
    }
}
