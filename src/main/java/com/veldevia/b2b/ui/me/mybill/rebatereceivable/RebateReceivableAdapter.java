/*
 * Binds each receivable rebate row to the list item layout and opens BillDetailActivity when the
 * row is tapped. The type given at construction decides both the status label and the formKey
 * extra, so one adapter instance serves one tab.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.RebateReceivableListBean;
import com.veldevia.b2b.ui.me.mybill.billdetail.BillDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * 返利应收
 */

public class RebateReceivableAdapter extends BaseRecyclerAdapter<RebateReceivableListBean.DataListBean> {

    /**
     * Type 1 shows processing and completed states. Any other type, such as the 2 used by the
     * first tab, shows every row as unpaid.
     */
    private int type;

    public RebateReceivableAdapter(Context context, List<RebateReceivableListBean.DataListBean> data, int type) {
        super(context, R.layout.item_rebate_receivable_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RebateReceivableListBean.DataListBean item, int position) {
        holder.setText(R.id.tv_date, "创建时间:" + item.getCreateDate())
                .setText(R.id.tv_amount, "¥" + item.getAmount())
                .setText(R.id.tv_no, "账单号:" + item.getRebateNo())
                .setText(R.id.tv_name, "商家名称:" + item.getCounterparty())
                .setText(R.id.tv_rebate_date, item.getRemarks() + ",账单金额:");
        int status = item.getStatus();
        final Intent intent = new Intent(context, BillDetailActivity.class);
        // Statuses 1 to 3 read as processing and status 4 as completed; other statuses set no
        // status text. formKey is 42 here and 41 in the unpaid branch.
        if (type == 1) {
            switch (status) {
                case 1:
                case 2:
                case 3:
                    holder.setText(R.id.tv_status, "处理中");
                    break;
                case 4:
                    holder.setText(R.id.tv_status, "已完成");
                    break;
                default:
            }
            intent.putExtra("formKey", 42);
        } else {
            //未支付
            holder.setText(R.id.tv_status, "未支付");
            intent.putExtra("formKey", 41);
        }
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Intent is built on each bind, and the detail id is added only when the row
                // is tapped.
                intent.putExtra("detailIdKey", item.getDetailId());
                context.startActivity(intent);
            }
        });
    }
}
