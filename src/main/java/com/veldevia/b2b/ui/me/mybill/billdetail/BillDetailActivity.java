/*
 * Shows a single account bill entry. initListeners reads the bill type and detail id from the
 * launching intent and asks the presenter to load the entry. The presenter answers through
 * showBillDetail, which picks one bind method by type. That method fills, shows or hides parts of
 * the data-bound layout and sets clickListener, which is then attached to the check-detail row to
 * open the related order, rebate or sell-bill screen. The binding is created in initViews and must
 * exist before any bind method runs.
 */
package com.veldevia.b2b.ui.me.mybill.billdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BillDetailBean;
import com.veldevia.b2b.databinding.ActivityBillDetailBinding;
import com.veldevia.b2b.ui.me.mybill.rebatereceivable.RebateDetailActivity;
import com.veldevia.b2b.ui.me.mybill.sell.SellBillListActivity;
import com.veldevia.b2b.ui.me.order.detail.OrderDetailActivity;
import com.veldevia.b2b.ui.me.resell.resellorder.ResellOrderDetailActivity;
import com.veldevia.b2b.util.DateUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.SystemUtils;

public class BillDetailActivity extends BaseSwipeBackActivity implements BillDetailContract.BillDetailView {
    /**
     * Bill type read from the intent's "formKey" extra, or 0 when the extra is absent;
     * bindRepaymentDetail reads this field rather than the type passed to showBillDetail.
     */
    private int billType;
    private String detailId;
    /**
     * Set by whichever bind method ran; it stays null when showBillDetail receives a type that
     * none of them handles, and then no click handler is attached.
     */
    private View.OnClickListener clickListener;
    private ActivityBillDetailBinding binding;

    /**
     * Type 41: shows the rebate amount without a sign, hides the bank, account and status rows and
     * the progress container, and links to the rebate's detail screen by its detail id.
     */
    private void bindRebateDetail(final BillDetailBean bean) {
        binding.amount.setText(SystemUtils.formatAmount(bean.getAmount()));
        binding.status.setText("未支付");
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.payeeBank.setVisibility(View.GONE);
        binding.status.setVisibility(View.GONE);
        binding.payeeAccount.setVisibility(View.GONE);
        binding.progressContainer.setVisibility(View.GONE);
        binding.payAccount.setRText(bean.getCounterparty());
        binding.payRemark.setRText(bean.getRemarks());
        binding.createTime.setRText(DateUtils.reformatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.orderNo.setRText(bean.getRebateNo());

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("rebateId", bean.getDetailId());
                openActivityWithBundle(RebateDetailActivity.class, bundle);
            }
        };
    }

    /**
     * Type 121: an income entry, so the amount gets a plus sign; the order creation time, order
     * completion time and entry creation time fill the three time rows, and a click opens the
     * resale order.
     */
    private void bindResellDetail(final BillDetailBean bean) {
        binding.amount.setText("+" + SystemUtils.formatAmount(bean.getAmount()));
        binding.status.setText("未出账");
        binding.signInTime.setVisibility(View.VISIBLE);
        binding.chargeOffTime.setVisibility(View.VISIBLE);
        binding.createTime.setRText(DateUtils.reformatDate(bean.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.signInTime.setRText(DateUtils.reformatDate(bean.getOrderCompleteTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.chargeOffTime.setRText(DateUtils.reformatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.orderNo.setRText(bean.getOrderCode());
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", bean.getOrderId());
                openActivityWithBundle(ResellOrderDetailActivity.class, bundle);
            }
        };
    }

    /**
     * Type 42: reuses the status block, relabels the second time row as the pay time, and shows
     * the same pay time in both that row and the charge-off row.
     */
    private void bindPaidRebateDetail(final BillDetailBean bean) {
        bindStatusInfo(bean);
        binding.signInTime.setLText("支付时间");
        binding.payAccount.setRText(bean.getCounterparty());
        String payTime = bean.getPayTime();
        String formatDate = "";
        // Without a pay time, both rows get an empty string and the progress label keeps its
        // earlier text.
        if(!TextUtils.isEmpty(payTime)) {
            binding.disposeTimeLabel.setText(DateUtils.reformatDate(payTime, "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"));
            formatDate = DateUtils.reformatDate(payTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");
        }

        binding.createTime.setRText(DateUtils.reformatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.signInTime.setRText(formatDate);
        binding.chargeOffTime.setRText(formatDate);
        binding.orderNo.setRText(bean.getRebateNo());
        binding.status.setVisibility(View.GONE);

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("rebateId", bean.getDetailId());
                openActivityWithBundle(RebateDetailActivity.class, bundle);
            }
        };
    }

    /**
     * Type 122: the status block plus order times, with the payer and remark rows hidden; the
     * entry's creation time serves as both the progress label and the charge-off time.
     */
    private void bindResaleDetail(final BillDetailBean bean) {
        bindStatusInfo(bean);
        binding.payAccount.setVisibility(View.GONE);
        binding.payRemark.setVisibility(View.GONE);
        binding.disposeTimeLabel.setText(DateUtils.reformatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"));
        binding.createTime.setRText(DateUtils.reformatDate(bean.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.signInTime.setRText(DateUtils.reformatDate(bean.getOrderCompleteTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.chargeOffTime.setRText(DateUtils.reformatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        binding.orderNo.setRText(bean.getOrderCode());
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", bean.getOrderId());
                openActivityWithBundle(ResellOrderDetailActivity.class, bundle);
            }
        };
    }

    /**
     * Types 7 and 71: a repayment shown as the credit total, minus the repaid amount, equals the
     * remaining amount, with each row's text starting with its "-" or "=" operator.
     */
    private void bindRepaymentDetail(final BillDetailBean bean) {
        bindCommonInfo(bean);

        binding.orderNo.setRText(bean.getRepaymentNo());
        binding.status.setText("还款成功");
        binding.repaymentDesc.setRText(bean.getRemarks());
        binding.sellAmount.setRText(bean.getCreditTotal());
        binding.repaymentAmount.setRText("-" + bean.getAmount());
        binding.notRepaymentAmount.setRText("=" + bean.getResidueAmount());
        // Only type 7 links to the sell-bill list, passing the detail id and using the remarks as
        // the title; for type 71 the check-detail row is hidden instead.
        if(billType == 7) {
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("detailIdKey", bean.getDetailId());
                    bundle.putString("titleKey", bean.getRemarks());
                    openActivityWithBundle(SellBillListActivity.class, bundle);
                }
            };
        } else {
            binding.checkDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Type 2: a purchase, with the status text taken from the presenter's order-status mapping and
     * every repayment row hidden; a click opens the order detail.
     */
    private void bindOrderDetail(final BillDetailBean bean) {
        bindCommonInfo(bean);

        binding.orderNo.setRText(bean.getOrderCode());
        binding.status.setText(((BillDetailContract.BillDetailPresenter) presenter).getStatusText(bean.getStatus()));
        binding.repaymentDesc.setVisibility(View.GONE);
        binding.sellAmount.setVisibility(View.GONE);
        binding.repaymentAmount.setVisibility(View.GONE);
        binding.notRepaymentAmount.setVisibility(View.GONE);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", bean.getOrderId());
                openActivityWithBundle(OrderDetailActivity.class, bundle);
            }
        };
    }

    /**
     * Shared by repayment and purchase entries: a negative amount, a visible repayment block, the
     * counterparty as payee, and the pay type turned into a name by the presenter.
     */
    private void bindCommonInfo(final BillDetailBean bean) {
        binding.amount.setText("-" + SystemUtils.formatAmount(bean.getAmount()));

        binding.repaymentLayout.setVisibility(View.VISIBLE);
        binding.payee.setRText(bean.getCounterparty());
        binding.payType.setRText(((BillDetailContract.BillDetailPresenter) presenter).getPayTypeText(bean.getPayType()));
        binding.createTime.setRText(DateUtils.reformatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
    }

    /**
     * Shared by types 42 and 122: a positive amount and a progress trail. Status 4 counts as
     * completed and shows the finish point and finish time; any other status reads as in progress.
     * The breakdown reads current amount, minus service fee, equals credited amount.
     */
    private void bindStatusInfo(final BillDetailBean bean) {
        binding.amount.setText("+" + SystemUtils.formatAmount(bean.getAmount()));
        if(bean.getStatus() == 4) {
            binding.status.setText("已完成");
            binding.disposePoint.setImageResource(R.drawable.shapes_gray_point_bg);
            binding.line.setVisibility(View.VISIBLE);
            binding.finishPoint.setVisibility(View.VISIBLE);
            binding.finishTime.setVisibility(View.VISIBLE);
            binding.finishTimeLabel.setVisibility(View.VISIBLE);
            binding.finishTimeLabel.setText(DateUtils.reformatDate(bean.getCompletedTime(), "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"));
        } else {
            binding.status.setText("处理中");
        }
        binding.amountLayout.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.currentAmount.setRText(bean.getAmount());
        binding.serviceFee.setRText("-" + bean.getServiceAmount());
        binding.accountAmount.setRText("=" + bean.getDatedAmount());
        binding.payeeBank.setRText(bean.getBillingInfo());
        binding.payeeAccount.setRText(bean.getBankAccount());
        binding.payRemark.setRText(bean.getRemarks());
        binding.signInTime.setVisibility(View.VISIBLE);
        binding.chargeOffTime.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initViews() {
        setStatusBarColor(getResources().getColor(R.color.shallowColorPrimary));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_detail);
    }

    @Override
    public void showBillDetail(BillDetailBean billDetailBean, int billType) {
        if(billType == 2) {
            bindOrderDetail(billDetailBean);
        } else if(billType == 7|| billType == 71) {
            bindRepaymentDetail(billDetailBean);
        } else if(billType == 122) {
            bindResaleDetail(billDetailBean);
        } else if(billType == 42 ) {
            bindPaidRebateDetail(billDetailBean);
        } else if(billType == 121) {
            bindResellDetail(billDetailBean);
        } else if(billType == 41) {
            bindRebateDetail(billDetailBean);
        }
        // Attached only when the chosen bind method set a listener; for type 71 none is set and
        // the row is hidden instead.
        if(clickListener != null)binding.checkDetailLayout.setOnClickListener(clickListener);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.shallowColorPrimary));

        Intent intent = getIntent();
        // The bill type must be stored before loading, because bindRepaymentDetail reads the field
        // when the result arrives.
        if(intent != null) {
            billType = intent.getIntExtra("formKey", 0);
            detailId = intent.getStringExtra("detailIdKey");
            ((BillDetailContract.BillDetailPresenter) presenter).loadBillDetail(billType, detailId);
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
        return createBillDetailPresenter();
    }

    @Override
    public boolean isDividerVisible() {
        return false;
    }

    /**
     * Factory hook for the presenter; a subclass can return another implementation of the
     * contract.
     */
    protected BillDetailContract.BillDetailPresenter createBillDetailPresenter() {
        return new BillDetailPresenterImpl();
    }
}
