/*
 * Binds each receivable order row and opens the bill detail screen when a row is tapped. The
 * billType given at construction decides both the status label and the formKey extra sent to the
 * detail screen.
 */
package com.veldevia.b2b.ui.me.mybill.receivable;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ItemUnsettleOrderBinding;
import com.veldevia.b2b.bean.ReceivableListBean;
import com.veldevia.b2b.ui.me.mybill.billdetail.BillDetailActivity;
import com.veldevia.base.adapter.recycler.BaseRecyclerAdapter;
import com.veldevia.base.adapter.recycler.BaseViewHolder;

import java.util.List;

/**
 * 应收账款列表的适配器
 */

public class ReceivableAdapter extends BaseRecyclerAdapter<ReceivableListBean.DataListBean> {
    /**
     * 0 for the unbilled tab and any other value for the billed tab. The fragment sets it once
     * from its type argument.
     */
    private int billType;

    public ReceivableAdapter(Context context, int layoutId, List<ReceivableListBean.DataListBean> datas, int billType) {
        super(context, layoutId, datas);
        this.billType = billType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ReceivableListBean.DataListBean dataBean, int position) {
        ItemUnsettleOrderBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.orderNo.setText(context.getString(R.string.unsettle_order_order_no, dataBean.getCode()));
        binding.one.setText(context.getString(R.string.receivable_signin_time, dataBean.getOrderCompleteTime()));
        binding.two.setVisibility(View.VISIBLE);
        binding.two.setText(context.getString(R.string.receivable_chargeoff_time, dataBean.getSettlementDate()));
        binding.three.setText(context.getString(R.string.receivable_order_amount, dataBean.getOrderAmont()));
        binding.four.setText(context.getString(R.string.receivable_accounts_amount, dataBean.getAmount()));
        binding.status.setVisibility(View.VISIBLE);
        // A new intent is built on every bind, so each row's click listener holds its own intent
        // with its own extras.
        final Intent intent = new Intent(context, BillDetailActivity.class);

        if (billType == 0) {
            binding.status.setText("未出账");
            intent.putExtra("formKey", 121);
        } else {
            int status = dataBean.getStatus();
            // For billed rows, status codes 1, 2 and 3 read as in progress and every other code
            // reads as completed. For example, status 2 shows 处理中 and status 4 shows 已完成.
            if (status == 1 || status == 2 || status == 3) {
                binding.status.setText("处理中");
            } else {
                binding.status.setText("已完成");
            }
            intent.putExtra("formKey", 122);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail id is added at click time from the row's bean, on top of the formKey
                // chosen above: 121 for unbilled, 122 for billed.
                intent.putExtra("detailIdKey", dataBean.getDetailId());
                context.startActivity(intent);
            }
        });

    }
}
