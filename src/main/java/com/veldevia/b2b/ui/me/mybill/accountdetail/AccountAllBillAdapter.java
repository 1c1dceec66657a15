/*
 * Feeds yearly bill groups into an ExpandableListView: each group row is a year label, and each
 * child row is one month with its expense and income totals. Child rows reuse views through a
 * ChildViewHolder kept as the view tag, while group rows are built new on every call. Tapping a
 * month starts AccountDetailActivity with that month in the "month" extra. The list passed to the
 * constructor is the caller's own list and is read directly, so the caller's additions appear
 * after notifyDataSetChanged.
 */
package com.veldevia.b2b.ui.me.mybill.accountdetail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AccountAllBillBean;
import com.veldevia.base.utils.DensityUtils;

import java.util.List;

/**
 * 全部账单适配器
 */
public class AccountAllBillAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<AccountAllBillBean> bills;
    /**
     * Holds only the count most recently returned by getChildrenCount.
     */
    private int childCount;
    public AccountAllBillAdapter(Context context, @NonNull List<AccountAllBillBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    public AccountAllBillBean.MonthBillsBean getMonthBill(int groupPosition, int childPosition) {
        return bills.get(groupPosition).getMonthBills().get(childPosition);
    }

    public AccountAllBillBean getGroupBill(int groupPosition) {
        return bills.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getMonthBill(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is built by joining the digits as text and parsing the result: group 1, child 12
        // gives "1012", which is 1012.
        return Integer.parseInt(groupPosition+"0"+childPosition);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            // The row is inflated with no parent, and its holder is stored as the tag so a
            // recycled view skips the findViewById lookups.
            convertView= View.inflate(context, R.layout.item_account_all_bill,null);
            holder.monthText = (TextView) convertView.findViewById(R.id.tv_month);
            holder.sumText = (TextView) convertView.findViewById(R.id.tv_sum);
            holder.lineView = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        final AccountAllBillBean.MonthBillsBean monthBill = bills.get(groupPosition).getMonthBills().get(childPosition);
        holder.monthText.setText(monthBill.getMonth());
        // The markup colors the expense amount orange and the income amount green, with two
        // non-breaking spaces between them. For example, pay 12.5 and income 30 render as the
        // expense label with ¥12.5, then the income label with ¥30.
        holder.sumText.setText(Html.fromHtml("支出 <font color='#FF5600'>¥"+monthBill.getPayAmount()+"</font>&#160;&#160;收入 <font color='#22AC38'>¥"+monthBill.getIncomeAmount()+"</font>"));

        // The divider is hidden only under a group's last month. Both branches are needed because
        // a recycled view may still carry the other state.
        if (isLastChild) holder.lineView.setVisibility(View.GONE);
        else holder.lineView.setVisibility(View.VISIBLE);

        // A new listener is set on every bind and captures the final monthBill, so a recycled row
        // opens the month it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到对应月份账明详情
                Intent intent = new Intent(context, AccountDetailActivity.class);
                intent.putExtra("month", monthBill.getMonth());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is read from the group's month list on each call, so it follows changes to the
        // shared list.
        childCount = bills.get(groupPosition).getMonthBills().size();
        return childCount == 0 ? 0 : childCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupBill(groupPosition);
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
        // No convertView is reused, so each call creates a fresh TextView for the year label.
        TextView groupView = new TextView(context);
        groupView.setText(bills.get(groupPosition).getYearStr());
        int pl = DensityUtils.dp2px(context,10.0F);
        int pr = DensityUtils.dp2px(context,10.0F);
        // Padding works out to 10dp on the left, 15dp on top, none on the right and 10dp at the
        // bottom, because pr is passed as the bottom value.
        groupView.setPadding(pl,DensityUtils.dp2px(context,15.0F),0,pr);
        groupView.setTextColor(context.getResources().getColor(R.color.text_light_color));
        return groupView;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled by the click listener set on each row view
        // in getChildView.
        return false;
    }

    class ChildViewHolder{
        TextView monthText;
        TextView sumText;
        View lineView;
    }
}
