/*
 * Lets the buyer pick a payment method for one order and start payment through the presenter,
 * which reports back through the PayChooseView callbacks. The "channel" extra decides how the
 * order arrives: 101 carries a serialized CommitOrder that is shown at once, and 102 carries an
 * order id that the presenter loads and hands to showOrder. showOrder sends zero-amount orders
 * straight to commitPayResult and orders with no cash part to the transfer screen; any other order
 * fills the summary and starts a countdown. The shared fields payType, order and paid then govern
 * clicks, back presses, activity results and resume checks.
 */
package com.veldevia.b2b.ui.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.R;
import com.veldevia.b2b.databinding.ActivityPayBinding;
import com.veldevia.b2b.databinding.IncludePayTypeBinding;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.widgets.TimeTextView;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.event.Result;
import com.veldevia.base.utils.DebugUtils;
import com.veldevia.base.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * 支付方式选择
 */

public class PayChooseActivity extends BaseActivity implements View.OnClickListener, PayContract.PayChooseView,
        TimeTextView.OnFinishListener {

    private ActivityPayBinding binding;
    private IncludePayTypeBinding payTypeBinding;
    /**
     * Method code chosen in onClick and passed unchanged to startPay and commitPayResult; it
     * starts at 7, the same value union_layout selects.
     */
    private int payType = 7;
    private CommitOrder order;
    /**
     * Set to true once the countdown reaches zero, either at load or through onFinish. While it is
     * true, both pay buttons only toast and a back press skips the confirmation dialog.
     */
    private boolean paid = false;
    /**
     * Entry channel from the intent, or -1 when absent; 101 or 102 decides where the order comes
     * from and whether back asks for confirmation.
     */
    private int channel;
    private CommonDialog dialog;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        payTypeBinding = binding.payTypeLayout;
        // The tv_jump_pay button commits a pay result without starting a payment, so it is shown
        // only in debuggable builds.
        if (!DebugUtils.isDebuggable())
            binding.tvJumpPay.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        payTypeBinding.alipayLayout.setOnClickListener(this);
        payTypeBinding.wechatLayout.setOnClickListener(this);
        payTypeBinding.bankAbcLayout.setOnClickListener(this);
        payTypeBinding.unionLayout.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.tvJumpPay.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        if (intent == null) {
            showToast(getString(R.string.pay_choose_system_error));
            return;
        }
        channel = intent.getIntExtra("channel", -1);
        // Without a channel no order can be obtained, so after the toast the screen stays empty
        // and order stays null.
        if (channel == -1) {
            showToast(getString(R.string.pay_choose_system_error));
            return;
        }
        if (channel == 101) {
            order = (CommitOrder) intent.getSerializableExtra("data");
            showOrder(order);
        } else if (channel == 102) {
            String orderId = intent.getStringExtra("orderId");
            // For channel 102 the summary block is hidden. An empty orderId requests no load, so
            // order stays null and the pay buttons only toast.
            binding.llPayInfo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderId)) {
                ((PayContract.PayChoosePresenter) presenter).loadPayInfo(orderId);
            }
        }
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected Presenter detachView() {
        return newPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    public void showOrder(CommitOrder order) {
        // Only channel 102 stores the argument; for 101 the caller passes this.order itself, so
        // the field is already set.
        if (channel == 102) {
            this.order = order;
        }
        if (order == null) {
            showToast(getString(R.string.pay_choose_system_error));
            return;
        }
        // A total of zero or less needs no payment, so the result is committed at once with a
        // fresh random request id and pay type 0.
        if (order.getTotalAmount() <= 0) {
            ((PayContract.PayChoosePresenter) presenter).commitPayResult(order.getTradeCode(), UUID.randomUUID().toString(), 0);
        } else if (order.getTotalAmount() > 0 && order.getCashPay() == 0) {
            // A positive total with no cash part goes to TransferInfoActivity under the key it
            // reads, transferdata, and this screen closes.
            Bundle bundle = new Bundle();
            bundle.putSerializable("transferdata", order);
            openActivityWithBundle(TransferInfoActivity.class, bundle);
            finish();
        } else {
            binding.tvConsignee.setText(getString(R.string.pay_choose_consignee, order.getName()));
            binding.tvPhone.setText(StringUtils.maskMiddle(order.getPhone()));
            binding.tvAddress.setText(order.getDetailAddress());
            binding.tvTotalAmount.setText("" + order.getTotalAmount());
            binding.tvCountdown.setOnFinishTimeListener(this);
            // Splits timeDiff in milliseconds into minutes and seconds. For example, 125000 gives
            // 2 minutes and 5 seconds, while anything under 1000 gives 0 and 0 and is treated as
            // already expired.
            int minutes = (int) (order.getTimeDiff() / (60 * 1000));
            int seconds = (int) (order.getTimeDiff() % (60 * 1000)) / 1000;
            if (minutes == 0 && seconds == 0) {
                binding.tvCountdown.setTime(0, 0);
                // Stopping a running countdown and setting paid keeps an expired order from being
                // paid.
                if (binding.tvCountdown.isRunning()) {
                    binding.tvCountdown.stop();
                }
                paid = true;
            } else {
                binding.tvCountdown.setTime(minutes, seconds);
                if (!binding.tvCountdown.isRunning()) {
                    binding.tvCountdown.start();
                }
            }
        }
    }

    /**
     * Supplies the presenter that detachView returns; the casts of presenter in this class expect
     * a PayChoosePresenter.
     */
    protected PayContract.PayChoosePresenter newPresenter() {
        return new PayPresenter();
    }

    @Override
    public void onPaySuccess() {
        // A Result with code 10011 is posted on the default EventBus before opening the success
        // screen. That screen needs the order total, so without an order only an error toast
        // appears.
        if (order != null) {
            EventBus.getDefault().post(new Result(10011));
            Bundle bundle = new Bundle();
            bundle.putDouble("payTotalAmount", order.getTotalAmount());
            openActivityWithBundle(PaySuccessActivity.class, bundle);
            finish();
        } else {
            showToast(getString(R.string.pay_choose_system_error));
        }
    }

    @Override
    public void onPayFailed() {
        showToast("");
        // Swaps the summary for the failure block; onPayError below does the same.
        binding.llPayInfo.setVisibility(View.GONE);
        binding.llPayFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // Called by TimeTextView when the countdown ends; it clears the text and sets paid, which
        // blocks further pay clicks.
        binding.tvCountdown.setText("");
        paid = true;
    }

    @Override
    public void onPayError() {
        showToast("");
        binding.llPayInfo.setVisibility(View.GONE);
        binding.llPayFail.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 with result 101 or 103 asks the presenter for the trade's status; any
        // other result for that request shows the failure block.
        if (requestCode == 6) {
            if (resultCode == 101 || resultCode == 103) {
                if (order != null) {
                    ((PayContract.PayChoosePresenter) presenter).queryPayStatus(order.getTradeCode());
                } else {
                    showToast("");
                }
            } else {
                onPayFailed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only channel 101 with an unexpired countdown asks for confirmation. The dialog is built
        // once and reused on later presses, and its OK button finishes the activity.
        if (channel == 101 && !paid) {
            if (dialog == null) {
                dialog = new CommonDialog(this).setTitleText("")
                        .setMessage(Html.fromHtml("您确定要放弃支付吗?未完成支付订单会为您保留一段时间,可在<font color='#FF7600'>我的-待付款</font>订单中再次支付."))
                        .setCancelText("").setOkText("").setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                finish();
                            }
                        });
            }
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay_layout:
                // Each method row sets payType, marks its own icon as selected and clears the
                // other three, so after a click only the chosen row's icon shows as selected.
                payType = 8;
                payTypeBinding.ivAlipay.setImageResource(R.mipmap.readed);
                payTypeBinding.ivWechat.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivBankAbc.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivUnion.setImageResource(R.mipmap.shop_unselected);
                break;
            case R.id.wechat_layout:
                payType = 10;
                payTypeBinding.ivWechat.setImageResource(R.mipmap.readed);
                payTypeBinding.ivAlipay.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivBankAbc.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivUnion.setImageResource(R.mipmap.shop_unselected);
                break;
            case R.id.bank_abc_layout:
                payType = 6;
                payTypeBinding.ivBankAbc.setImageResource(R.mipmap.readed);
                payTypeBinding.ivAlipay.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivWechat.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivUnion.setImageResource(R.mipmap.shop_unselected);
                break;
            case R.id.union_layout:
                payType = 7;
                payTypeBinding.ivUnion.setImageResource(R.mipmap.readed);
                payTypeBinding.ivBankAbc.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivAlipay.setImageResource(R.mipmap.shop_unselected);
                payTypeBinding.ivWechat.setImageResource(R.mipmap.shop_unselected);
                break;
            case R.id.tv_jump_pay:
                // Both pay buttons do nothing but toast once paid is set, and they need a loaded
                // order to go on.
                if (paid) {
                    showToast("");
                    return;
                }
                if (order != null) {
                    ((PayContract.PayChoosePresenter) presenter).commitPayResult(order.getTradeCode(), UUID.randomUUID().toString(), payType);
                } else {
                    showToast("");
                }
                break;
            case R.id.tv_pay:
                if (paid) {
                    showToast("");
                    return;
                }
                // The amount reaches startPay as the string form of the order total.
                if (order != null) {
                    ((PayContract.PayChoosePresenter) presenter).startPay(payType, order.getTradeCode(), "" + order.getTotalAmount());
                } else {
                    showToast("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog and stops the countdown so neither outlives the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (binding.tvCountdown.isRunning()) {
            binding.tvCountdown.stop();
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The toolbar's left button follows the same back path, including the confirmation dialog.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once wechat_layout has set payType to 10 and an order exists, the trade status is
        // queried each time the activity resumes.
        if (payType == 10 && order != null) {
            ((PayContract.PayChoosePresenter) presenter).queryPayStatus(order.getTradeCode());
        }
    }
}
