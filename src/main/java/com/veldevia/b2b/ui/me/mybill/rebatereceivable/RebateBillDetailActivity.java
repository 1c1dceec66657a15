/*
 * Shows one rebate bill passed in as a serialized extra and lets the user open the rebate detail
 * behind it. initListeners reads the bill and fills the amount, counterparty, date, remark and
 * status rows. The click handler set in initData then passes the bill's id to RebateDetailActivity
 * under the key that activity reads.
 */
package com.veldevia.b2b.ui.me.mybill.rebatereceivable;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.RebateBillBean;
import com.veldevia.b2b.databinding.ActivityRebateBillDetailBinding;
import com.veldevia.b2b.ui.registeredandlogin.LoginPresenter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

public class RebateBillDetailActivity extends BaseSwipeBackActivity {


    private ActivityRebateBillDetailBinding binding;
    private RebateBillBean bill;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rebate_bill_detail);

    }

    @Override
    protected void initData() {
        binding.llGoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bill is read when the row is tapped, not when the listener is set, so it
                // sees the value stored by initListeners. If there was no extra, the tap does
                // nothing.
                if(bill != null){
                    Bundle bundle=new Bundle();
                    bundle.putString("rebateId",bill.getId());
                    openActivityWithBundle(RebateDetailActivity.class, bundle);
                }
            }
        });

    }

    @Override

    protected void initListeners() {
        bill = (RebateBillBean) getIntent().getSerializableExtra("rebateBill");
        if (bill != null) {
            binding.tvAmount.setText(bill.getAmount());
            binding.rlPayObject.setRText(bill.getCounterparty());
            binding.rlTimeSettlement.setRText(bill.getCreateDate());
            binding.rlPayRemark.setRText(bill.getRemark());
            // Status 1 means unpaid, and the arrival row shows a not-arrived label. Every other
            // status is shown as a successful transaction, with the creation date reused as the
            // arrival time.
            if (bill.getStatus() == 1) {
                binding.tvStatus.setText("未支付");
                binding.rlTime.setRText("未到账");
            } else {
                binding.tvStatus.setText("交易成功");
                binding.rlTime.setRText(bill.getCreateDate());
            }
        }
    }

    @Override

    public String getTitleText() {
        return "账单详情";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return createBillPresenter();
    }

    protected LoginPresenter createBillPresenter() {
        return null;
    }

}
