/*
 * Shows the bank transfer details for an order paid offline, reading the CommitOrder that
 * PayChooseActivity passes under the transferdata key. The total, bank account, branch, number,
 * transfer code and remark are copied into the layout. Two buttons lead to the order list or the
 * home screen, and each closes this screen. The back button is hidden, and the right-hand title
 * button closes the screen.
 */
package com.veldevia.b2b.ui.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.View;

import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.TransferInfoBinding;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.base.base.BasePresenter;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;

/**
 * 转账信息
 */
public class TransferInfoActivity extends BaseSwipeBackActivity {

    private TransferInfoBinding binding;
    private CommitOrder order;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transsferinfo);
    }

    @Override
    protected void initData() {
        binding.orderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferInfoActivity.this, OrderActivity.class);
                // Opens the order list with status 1 and status array {0, 1}.
                intent.putExtra("status", 1);
                intent.putExtra("statusarray", new int[]{0, 1});
                startActivity(intent);
                finish();
            }
        });
        binding.homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferInfoActivity.this, MainActivity.class);
                // Home is opened with the type extra set to 1.
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        if (getIntent() != null) {
            order = (CommitOrder) getIntent().getSerializableExtra("transferdata");
        }

        // Without an order every field keeps its layout default. The payment method line is built
        // from HTML with two non-breaking spaces and a colored label.
        if(order != null) {
            binding.payTypeText.setText(Html.fromHtml("支付方式:&#160;&#160;<font color='#333333'>线下支付</font>"));
            binding.payPriceText.setText(order.getTotalAmount() + "");
            binding.bankAccountText.setText(order.getBankAccount());
            binding.bankBranchText.setText(order.getBankBranch());
            binding.bankNumberText.setText(order.getBankNumber());
            binding.transferCodeText.setText(order.getTransferCode());
            binding.transferRemarkText.setText(order.getTransferRemark());
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    public boolean isBackButtonVisible() {
        // Hides the title bar's back button; onRightClick below closes the screen instead.
        return false;
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        finish();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        // newPresenter returns null, so no presenter is attached.
        return newPresenter();
    }

    protected BasePresenter newPresenter() {
        return null;
    }

}
