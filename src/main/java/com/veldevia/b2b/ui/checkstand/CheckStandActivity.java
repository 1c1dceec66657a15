/*
 * Runs the checkout screen for one order. The presenter loads data and reports back through the
 * view callbacks: the bank-card list, whether WeChat pay is open, the order amount with its
 * countdown, and the results of each payment. The user picks a card or WeChat and taps pay, and
 * the presenter's answer moves on to SMS validation, the success screen, the transfer-info screen
 * or the order list. The callbacks and click handlers share payType, selectedBank, commitOrder,
 * timedOut and wechatPayStatus. initListeners must read a valid channel extra before any data is
 * requested, and every onResume checks the order status again when an orderId was passed.
 */
package com.veldevia.b2b.ui.checkstand;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.IsVxBean;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.databinding.ActivityCheckstandBinding;
import com.veldevia.b2b.ui.me.bankcard.AddCardActivity;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.ui.pay.PaySuccessActivity;
import com.veldevia.b2b.ui.pay.TransferInfoActivity;
import com.veldevia.b2b.widgets.BankListDialogView;
import com.veldevia.b2b.widgets.TimeTextView;
import com.veldevia.base.adapter.AddressListAdapter;
import com.veldevia.base.adapter.ViewHolder;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.event.Result;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CheckStandActivity extends BaseActivity implements View.OnClickListener, PaymentContract.CheckStandView, TimeTextView.OnFinishListener {
    /**
     * Read from the "channel" extra. -1 means it was missing, and then nothing is loaded. The
     * value 101 turns on the give-up dialog in onBackPressed, and the value is passed on to
     * PayValidateActivity.
     */
    private int channel;
    /**
     * Optional extra. When it is non-empty, onResume asks the presenter for the order status each
     * time the screen comes back to the front.
     */
    private String orderId;
    private ActivityCheckstandBinding binding;

    private CommonDialog dialog;
    private CommonDialog giveUpDialog;
    private BankListDialogView bankListDialog;

    /**
     * Null until showCommitOrder runs. Both pay buttons, onPaySuccess and onActivityResult check
     * it before they use its trade code or amount.
     */
    private CommitOrder commitOrder;
    private AddressListAdapter<BankListBean.DataListBean> bankAdapter;
    /**
     * The card that bank payment uses. showBankList sets it to the first card and a tap in the
     * card dialog replaces it; the adapter compares each row's card id with it to draw the check
     * mark.
     */
    private BankListBean.DataListBean selectedBank;
    // 6: bank card, 10: WeChat
    private int payType = 6;
    /**
     * Set when the countdown ends or the order arrives already expired. Once set, both pay buttons
     * only show a timeout toast and back closes the screen without the give-up dialog.
     */
    private boolean timedOut = false;

    /**
     * The same list instance is handed to the adapter, so it is refilled in place and never
     * reassigned.
     */
    private List<BankListBean.DataListBean> bankList = new ArrayList<>();
    /**
     * 0 hides the WeChat row. In onClick, 1 pays with method "wechat" and 2 with "swechat"; any
     * other value sends no request.
     */
    private int wechatPayStatus = 0;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkstand);
    }

    /**
     * Keeps payType and the two check icons in step. Callers pass the selected icon for the chosen
     * channel, for example 6 with the bank icon selected and the WeChat icon unselected.
     */
    public void updatePayChannel(int paytype, int bankdrawble, int wxdrawable) {
        this.payType = paytype;
        binding.bankAbcImage.setImageResource(bankdrawble);
        binding.wechatImage.setImageResource(wxdrawable);
    }

    @Override
    public void showBankList(BankListBean bankList) {
        // A null or empty card list hides both bank rows and falls back to WeChat (10). Otherwise
        // bank payment (6) is the default with the first card preselected.
        if (bankList == null || bankList.getDataList() == null) {
            binding.bankLayout.setVisibility(View.GONE);
            binding.bankListLayout.setVisibility(View.GONE);
            updatePayChannel(10, R.mipmap.shop_unselected, R.mipmap.shop_selected);
        } else {
            if (bankList.getDataList().size() == 0) {
                binding.bankLayout.setVisibility(View.GONE);
                binding.bankListLayout.setVisibility(View.GONE);
                updatePayChannel(10, R.mipmap.shop_unselected, R.mipmap.shop_selected);
            } else {
                updatePayChannel(6, R.mipmap.shop_selected, R.mipmap.shop_unselected);
                binding.bankLayout.setVisibility(View.VISIBLE);
                binding.bankListLayout.setVisibility(View.VISIBLE);
                selectedBank = bankList.getDataList().get(0);
                binding.bankNameText.setText(selectedBank.getBankName());
                String prefString = selectedBank.getPreferential();
                if (prefString == null || TextUtils.isEmpty(prefString)) {
                    binding.priceText.setVisibility(View.GONE);
                } else {
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.priceText.setText(prefString);
                }
                String bankNo = selectedBank.getBankNo();
                // Shows only the last four characters of the card number, so "6222021234" is
                // displayed as 储蓄卡(1234).
                binding.bankNoText.setText("储蓄卡(" + bankNo.substring(bankNo.length() - 4, bankNo.length()) + ")");
                // Clear and addAll instead of a new list, because the adapter holds this exact
                // instance.
                this.bankList.clear();
                this.bankList.addAll(bankList.getDataList());
            }
        }
    }

    @Override
    public void showCommitOrder(CommitOrder commitOrder) {
        this.commitOrder = commitOrder;
        if (commitOrder != null) {
            // There are three outcomes. A total of zero or less goes straight to payJump with type
            // 0. A positive total with cashPay 0 opens TransferInfoActivity and closes this
            // screen. Anything else shows the amount and starts the payment countdown.
            if (commitOrder.getTotalAmount() <= 0) {
                ((PaymentContract.CheckStandPresenter) presenter).payJump(commitOrder.getTradeCode(), UUID.randomUUID().toString(),
                        0);
            } else if (commitOrder.getTotalAmount() > 0 && commitOrder.getCashPay() == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("transferdata", commitOrder);
                openActivityWithBundle(TransferInfoActivity.class, bundle);
                finish();
            } else {
                binding.payPriceText.setText("" + commitOrder.getTotalAmount());
                // The finish listener is registered before the timer starts, so that onFinish can
                // set timedOut.
                binding.timeTipsText.setOnFinishTimeListener(this);
                // Splits timeDiff in milliseconds into whole minutes and leftover seconds. For
                // example, 125000 ms gives 2 minutes and 5 seconds.
                int minutes = (int) (commitOrder.getTimeDiff() / (60 * 1000));
                int seconds = (int) (commitOrder.getTimeDiff() % (60 * 1000)) / 1000;
                // A time left of zero or less means the order has already expired: the timer shows
                // 0:00, any running countdown stops and payment is blocked.
                if (minutes <= 0 && seconds <= 0) {
                    binding.timeTipsText.setTime(0, 0);
                    if (binding.timeTipsText.isRunning()) {
                        binding.timeTipsText.stop();
                    }
                    timedOut = true;
                } else {
                    binding.timeTipsText.setTime(minutes, seconds);
                    if (!binding.timeTipsText.isRunning()) {
                        binding.timeTipsText.start();
                    }
                }
            }
        } else {
            showToast(getString(R.string.pay_choose_system_error));
        }
    }

    @Override
    public void showWechatStatus(IsVxBean isVxBean) {
        wechatPayStatus = isVxBean.getWechatPayStatus();
        // Status 0 hides the WeChat row and shows the tip text in its place.
        if (wechatPayStatus == 0) {
            binding.wechatLayout.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.VISIBLE);
        } else {
            binding.wechatLayout.setVisibility(View.VISIBLE);
            binding.tipText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPayBean(PayBean payBean) {
        // PayValidateActivity reads these same keys: "channel", "PayBean", "bindCardListBean" and
        // "CommitOrder". Renaming a key on one side breaks the other.
        Bundle bundle = new Bundle();
        bundle.putInt("channel", channel);
        bundle.putSerializable("PayBean", payBean);
        bundle.putSerializable("bindCardListBean", selectedBank);
        bundle.putSerializable("CommitOrder", commitOrder);
        openActivityWithBundle(PayValidateActivity.class, bundle);
        finish();
    }

    @Override
    public void showRealNameInfo(RealNameInfo userrealnameinfo) {
        // Reached after checkRealName succeeds, so adding a card opens AddCardActivity. The other
        // result, gotoRealName, opens the real-name screen instead.
        openActivity(AddCardActivity.class);
    }

    @Override
    protected void handleEvent(Result event) {
        switch (event.getCode()) {
            // Event 10012 repeats the card query from initListeners. The presenter's answer
            // refills the list through showBankList.
            case 10012:
                ((PaymentContract.CheckStandPresenter) presenter).loadBankCardsPage(App.getInfo().getBuyerId(), "1", "100");
                break;
        }
    }

    @Override
    public void queryOrderStatus(String message) {
        showToast(message);
    }

    @Override
    protected void initData() {
        binding.payText.setOnClickListener(this);
        binding.jumpPayText.setOnClickListener(this);
        binding.bankListLayout.setOnClickListener(this);
        binding.addCardLayout.setOnClickListener(this);
        binding.bankLayout.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
    }

    @Override
    public void cancelOrder(String message) {
        // The OK button opens the order list with status 0 and statuses {0, 1, 2}, then closes the
        // checkout.
        dialog = new CommonDialog(this).setMessage(message).setOkText("确认")
                .setOkListener(new CommonDialog.DialogButtonListener() {
                    @Override
                    public void onButtonClick(CommonDialog dialog) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", 0);
                        bundle.putIntArray("statusarray", new int[]{0, 1, 2});
                        openActivityWithBundle(OrderActivity.class, bundle);
                        finish();
                    }
                });
        dialog.show();
    }


    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // Without an intent or a "channel" extra, the screen only shows an error toast and loads
        // nothing.
        if (intent == null) {
            showToast(getString(R.string.pay_choose_system_error));
        } else {
            channel = intent.getIntExtra("channel", -1);
            if (channel == -1) {
                showToast(getString(R.string.pay_choose_system_error));
            } else {
                orderId = intent.getStringExtra("orderId");
                ((PaymentContract.CheckStandPresenter) presenter).initViews();
                // The adapter must exist before it is given to the card dialog and before the
                // first card load fills bankList.
                bankAdapter = new AddressListAdapter<BankListBean.DataListBean>(this,
                        R.layout.item_banklist, bankList) {
                    @Override
                    protected void convert(ViewHolder holder, final BankListBean.DataListBean data, int position) {
                        final String bankName = data.getBankName();
                        String cardId = data.getCardId();
                        final String bankNo = data.getBankNo();
                        final String prfString = data.getPreferential();
                        if (prfString == null || TextUtils.isEmpty(prfString)) {
                            holder.setVisible(R.id.tv_tip, false);
                        } else {
                            holder.setVisible(R.id.tv_tip, true);
                            holder.setText(R.id.tv_tip, prfString);
                        }
                        holder.setText(R.id.tv_bankname, bankName);
                        holder.setText(R.id.tv_bankno, "储蓄卡(" + bankNo.substring(bankNo.length() - 4, bankNo.length()) + ")");

                        // Marks the row whose card id matches selectedBank; every other row gets
                        // the empty check icon.
                        if (selectedBank.getCardId().equals(cardId)) {
                            holder.setImageResource(R.id.iv_bank_check, R.mipmap.shop_selected);
                        } else {
                            holder.setImageResource(R.id.iv_bank_check, R.mipmap.nocheck);
                        }

                        // Tapping a row copies the card into the summary row, closes the dialog
                        // and switches payment back to bank card, all in one step.
                        holder.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedBank = data;
                                binding.bankNameText.setText(bankName);
                                if (prfString == null || TextUtils.isEmpty(prfString)) {
                                    binding.priceText.setVisibility(View.GONE);
                                } else {
                                    binding.priceText.setVisibility(View.VISIBLE);
                                    binding.priceText.setText(prfString);
                                }
                                binding.bankNoText.setText("储蓄卡(" + bankNo.substring(bankNo.length() - 4, bankNo.length()) + ")");
                                bankListDialog.dismiss();
                                updatePayChannel(6, R.mipmap.shop_selected, R.mipmap.shop_unselected);
                            }
                        });
                    }
                };
                bankListDialog = new BankListDialogView(this);
                bankListDialog.initView(this);
                bankListDialog.setsetAdapter(bankAdapter);
                ((PaymentContract.CheckStandPresenter) presenter).loadBankCardsPage(App.getInfo().getBuyerId(), "1", "100");
            }
        }
    }

    @Override
    public String getTitleText() {
        return "收银台";
    }

    @Override
    protected Presenter detachView() {
        // Lets the base class get its presenter through newPresenter, which a subclass can
        // override.
        return newPresenter();
    }

    protected PaymentContract.CheckStandPresenter newPresenter() {
        return new CheckstandPresenter();
    }

    @Override
    public void onPaySuccess() {
        if (commitOrder != null) {
            // Posts event 10011 before leaving, then hands the order total to the success screen.
            EventBus.getDefault().post(new Result(10011));
            Bundle bundle = new Bundle();
            bundle.putDouble("payTotalAmount", commitOrder.getTotalAmount());
            openActivityWithBundle(PaySuccessActivity.class, bundle);
            finish();
        } else {
            showToast(getString(R.string.pay_choose_system_error));
        }
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    public void gotoRealName() {
        openActivity(RealNameActivity.class);
    }

    @Override
    public void onPayCancel() {
        showToast("支付取消");
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Called by the countdown view when it reaches zero. From then on payment stays blocked.
     */
    @Override
    public void onFinish() {
        binding.timeTipsText.setText("支付超时");
        timedOut = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 6. Result codes 101 and 103 cancel the order by its trade
        // code; any other result code only shows a payment-failed toast.
        if (requestCode == 6) {
            if (resultCode == 101 || resultCode == 103) {
                if (commitOrder != null) {
                    ((PaymentContract.CheckStandPresenter) presenter).cancelOrder(commitOrder.getTradeCode());
                } else {
                    showToast("系统异常,请稍后重试!");
                }
            } else {
                queryOrderStatus("支付失败");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The confirmation dialog appears only for channel 101 while the order has not timed out.
        // It is built on first use and reused afterwards. Confirming opens the order list with
        // status 1 and statuses {0, 1}.
        if (channel == 101 && !timedOut) {
            if (giveUpDialog == null) {
                giveUpDialog = new CommonDialog(this)
                        .setTitleText("温馨提示")
                        .setMessage(Html.fromHtml("您确定要放弃支付吗?未完成支付订单会为您保留一段时间,可在" +
                                "<font color='#FF7600'>我的-待付款</font>订单中再次支付."))
                        .setCancelText("取消")
                        .setOkText("确认")
                        .setCancelListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setOkListener(new CommonDialog.DialogButtonListener() {
                            @Override
                            public void onButtonClick(CommonDialog dialog) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("status", 1);
                                bundle.putIntArray("statusarray", new int[]{0, 1});
                                openActivityWithBundle(OrderActivity.class, bundle);
                                finish();
                            }
                        });
            }
            giveUpDialog.show();
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // The timeout check comes before the channel checks, so an expired order never
                // reaches the presenter.
                if (timedOut) {
                    showToast("支付超时");
                    return;
                }
                // Bank payment needs both a selected card and a loaded order. The presenter
                // receives the card's encrypted number and bank code.
                if (payType == 6) {
                    if (selectedBank != null) {
                        if (commitOrder != null) {
                            ((PaymentContract.CheckStandPresenter) presenter).payByBankCard(App.getInfo().getBuyerId(),
                                    commitOrder.getTradeCode(), selectedBank.getEncryptBankNo(),
                                    selectedBank.getBankCode());
                        } else {
                            showToast("系统异常,请退出重试!");
                        }
                    } else {
                        showToast("请选择银行卡");
                    }
                } else if (payType == 10) {
                    if (wechatPayStatus == 1) {
                        if (commitOrder != null) {
                            ((PaymentContract.CheckStandPresenter) presenter).payByWechat(payType, commitOrder.getTradeCode(), App.getInfo().getBuyerId() + "", "wechat");
                        } else {
                            showToast("系统异常,请退出重试!");
                        }
                    } else if (wechatPayStatus == 2) {
                        if (commitOrder != null) {
                            ((PaymentContract.CheckStandPresenter) presenter).payByWechat(payType, commitOrder.getTradeCode(), App.getInfo().getBuyerId() + "", "swechat");
                        } else {
                            showToast("系统异常,请退出重试!");
                        }
                    }
                }
                break;
            case R.id.tv_jump_pay:
                if (timedOut) {
                    showToast("支付超时");
                    return;
                }
                if (commitOrder != null) {
                    ((PaymentContract.CheckStandPresenter) presenter).payJump(commitOrder.getTradeCode(), UUID.randomUUID().toString(), payType);
                } else {
                    showToast("系统异常!");
                }
                break;
            case R.id.ll_banklist:
                bankListDialog.show();
                // Refreshes the rows after the dialog opens, so the check marks follow the current
                // selectedBank.
                bankAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_addcard:
                ((PaymentContract.CheckStandPresenter) presenter).checkRealName(App.getInfo().getBuyerId());
                break;
            case R.id.ll_bank:
                updatePayChannel(6, R.mipmap.shop_selected, R.mipmap.shop_unselected);
                break;
            case R.id.ll_wechat:
                updatePayChannel(10, R.mipmap.shop_unselected, R.mipmap.shop_selected);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog that is still showing and stops the countdown, so no callbacks
        // reach the finished screen.
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (giveUpDialog != null && giveUpDialog.isShowing()) {
            giveUpDialog.dismiss();
        }
        if (bankListDialog != null) {
            bankListDialog.dismissDialog();
        }
        if (binding.timeTipsText.isRunning()) {
            binding.timeTipsText.stop();
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The title-bar back button follows the same path as the system back button.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderId)) {
            ((PaymentContract.CheckStandPresenter) presenter).queryOrderStatus(orderId);
        }
    }
}
