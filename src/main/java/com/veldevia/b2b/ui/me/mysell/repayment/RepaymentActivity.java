/*
 * Loads one supplier's repayment figures, lets the buyer type an amount or fill in the whole
 * amount due, and submits it before handing the returned trade code to PayManager. loadRepayment
 * passes the bean to showRepayment, which stores it with the derived dueAmount. submitRepayment
 * and the all-repayment button both read that state. PayManager reports back through the
 * PayCallback methods, and commitPayResult sends the result to the server before the detail screen
 * opens with the same repaymentId.
 */
package com.veldevia.b2b.ui.me.mysell.repayment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.RepaymentBean;
import com.veldevia.b2b.databinding.IncludePayTypeBinding;
import com.veldevia.b2b.databinding.RepaymentBinding;
import com.veldevia.b2b.net.DialogCallback;
import com.veldevia.b2b.ui.pay.PayManager;
import com.veldevia.b2b.util.CalcUtils;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;
import com.veldevia.base.utils.SystemUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * 立即还款 for one supplier ("merchantId" extra). The amount due is the current credit total less
 * the amount frozen by returns; a repayment lies between the minimum payment (or the whole amount
 * due, if that is smaller) and the amount due. Only WeChat (10) can pay here, through PayManager.
 * A finished payment posts event 10002 and opens RepaymentSuccessActivity.
 */
public class RepaymentActivity extends BaseSwipeBackActivity implements View.OnClickListener, PayManager.PayCallback {

    private RepaymentBinding binding;
    private IncludePayTypeBinding payTypeBinding;
    private String merchantId;
    /**
     * Stays null until the info request returns data. submitRepayment does nothing while it is
     * null, and commitPayResult later reads its repaymentId.
     */
    private RepaymentBean repayment;
    /**
     * Set only in showRepayment and 0 before that. Both checkAmount and the all-repayment button
     * read this value, not the server total.
     */
    private double dueAmount;
    /**
     * Starts as the WeChat code. selectPayType changes it, and submitRepayment sends it as the
     * payType parameter.
     */
    private int payType = 10;

    @Override
    public String getTitleText() {
        return "立即还款";
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repayment);
        payTypeBinding = binding.payType;
        binding.tvJumpPay.setVisibility(View.GONE);
        // Stays hidden unless showRepayment finds a positive minimum payment.
        binding.llMinPaymentTips.setVisibility(View.GONE);
        // Draws the selected icon for the starting payType, so the icons match the field before
        // any tap.
        selectPayType(payType);
    }

    @Override
    protected void initListeners() {
        payTypeBinding.alipayLayout.setOnClickListener(this);
        payTypeBinding.wechatLayout.setOnClickListener(this);
        payTypeBinding.bankAbcLayout.setOnClickListener(this);
        payTypeBinding.unionLayout.setOnClickListener(this);
        binding.tvAllRepayment.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        merchantId = getIntent().getStringExtra("merchantId");
        // Without a merchant id no request is made and repayment stays null, so the pay button has
        // no effect.
        if (!TextUtils.isEmpty(merchantId)) {
            loadRepayment();
        }
    }

    private void loadRepayment() {
        OkGo.<Model<RepaymentBean>>get("https://mapi.shop.example/buyer/sell/repayment/info")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("merchantId", merchantId)
                .execute(new DialogCallback<Model<RepaymentBean>>(this) {
                    @Override
                    public void onSuccess(Response<Model<RepaymentBean>> response) {
                        // A body with null data leaves the screen at its initial state and
                        // repayment null.
                        if (response.body().data != null) {
                            showRepayment(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        // DialogCallback's own error handling runs first; then the server message
                        // is toasted.
                        super.onError(call, code, message);
                        showToast(message);
                    }
                });
    }

    private void showRepayment(RepaymentBean data) {
        repayment = data;
        // The amount due is the total less the frozen amount. For example, a total of 1000.00 with
        // 150.50 frozen gives 849.5.
        dueAmount = CalcUtils.subtract2(data.getSellTotal(), data.getBackFrozenAmount());
        binding.tvTotalSellAmount.setText(SystemUtils.formatAmount("" + data.getSellTotal()));
        binding.tvBackFrozenAmount.setText(SystemUtils.formatAmount("" + data.getBackFrozenAmount()));
        binding.repaymentAmount.setText(SystemUtils.formatAmount("" + dueAmount));
        // A minimum of 0 or less keeps the tips hidden. checkAmount then needs only an amount
        // above 0.
        if (data.getMinPayment() > 0) {
            // Shown as the raw number behind a currency sign, not through formatAmount like the
            // other amounts.
            binding.tvMinPayment.setText("¥" + data.getMinPayment());
            binding.llMinPaymentTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the error text for the typed amount, or null when it can be paid.
     */
    private String checkAmount(String text) {
        // The checks run in order and the first failure wins: empty, not a number, not positive,
        // above the amount due, below the minimum.
        if (TextUtils.isEmpty(text)) {
            return "请输入还款金额";
        }
        double amount;
        try {
            // Text that parseDouble rejects, such as "12..5", returns the format error instead of
            // throwing.
            amount = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return "请输入正确的还款金额";
        }
        if (amount <= 0) {
            return "还款金额必须大于0";
        }
        if (amount > dueAmount) {
            return "还款金额不能大于待还款金额";
        }
        // The lower bound is the smaller of the minimum and the amount due. With a minimum of 200
        // and 849.5 due, 199.99 fails and 200 passes. With a minimum of 200 and only 150 due, 150
        // is the only accepted amount.
        if (amount < Math.min(repayment.getMinPayment(), dueAmount)) {
            return "还款金额不能小于最低还款金额";
        }
        return null;
    }

    private void submitRepayment() {
        if (repayment == null) {
            return;
        }
        // The trimmed text is both validated and sent unchanged, so the server gets the typed
        // string rather than the parsed double.
        final String amount = binding.etRepaymentAmount.getText().toString().trim();
        String error = checkAmount(amount);
        if (error != null) {
            showToast(error);
            return;
        }
        // The pay type is checked only after the amount is valid.
        if (payType != 10) {
            showToast("暂不支持该支付方式,请选择微信支付");
            return;
        }
        OkGo.<Model<CommitOrder>>post("https://mapi.shop.example/buyer/sell/repayment/submit")
                .tag(this)
                .params("accountId", App.getInfo().getAccountId())
                .params("buyerId", App.getInfo().getBuyerId())
                .params("merchantId", merchantId)
                .params("repaymentId", repayment.getRepaymentId())
                .params("repaymentAmount", amount)
                .params("payType", payType)
                .execute(new DialogCallback<Model<CommitOrder>>(this) {
                    @Override
                    public void onSuccess(Response<Model<CommitOrder>> response) {
                        if (response.body().data != null) {
                            // A new PayManager is made for each submit, with this activity as its
                            // callback, so onSuccess, onFailed and commitPayResult all come back
                            // here.
                            PayManager payManager = new PayManager(RepaymentActivity.this);
                            payManager.setCallback(RepaymentActivity.this);
                            // amount is the final string captured before the request, so later
                            // edits to the field do not change what is paid.
                            payManager.pay(payType, "wechat", amount, response.body().data.getTradeCode(), App.getInfo().getBuyerId());
                        }
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * WeChat came back without paying.
     */
    @Override
    public void onSuccess() {
        showToast("还款未完成");
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void commitPayResult(String tradeCode, String requestId, int payType) {
        // The success screen and event follow only if the server accepts the trade code and
        // request id. If this call fails, the buyer stays here with a toast.
        OkGo.<Model<Object>>post("https://mapi.shop.example/app/order/pay/result")
                .tag(this)
                .params("tradeCode", tradeCode)
                .params("requestId", requestId)
                .params("payType", payType)
                .execute(new DialogCallback<Model<Object>>(this) {
                    @Override
                    public void onSuccess(Response<Model<Object>> response) {
                        // Posted on the default EventBus; any handler must check for this same
                        // code.
                        EventBus.getDefault().post(new Result(10002));
                        Bundle bundle = new Bundle();
                        // repayment cannot be null here, because submitRepayment returned early
                        // without it.
                        bundle.putString("repaymentId", repayment.getRepaymentId());
                        openActivityWithBundle(RepaymentSuccessActivity.class, bundle);
                        // Finishing means Back from the detail screen does not return to an
                        // already paid form.
                        finish();
                    }

                    @Override
                    public void onError(Call call, int code, String message) {
                        super.onError(call, code, message);
                        showToast(message);
                    }
                });
    }

    /**
     * Stores the type and marks the matching icon: 8 Alipay, 10 WeChat, 6 the ABC bank row, 7
     * UnionPay. Any other value leaves all four unselected.
     */
    private void selectPayType(int type) {
        payType = type;
        payTypeBinding.ivAlipay.setImageResource(type == 8 ? R.mipmap.readed : R.mipmap.shop_unselected);
        payTypeBinding.ivWechat.setImageResource(type == 10 ? R.mipmap.readed : R.mipmap.shop_unselected);
        payTypeBinding.ivBankAbc.setImageResource(type == 6 ? R.mipmap.readed : R.mipmap.shop_unselected);
        payTypeBinding.ivUnion.setImageResource(type == 7 ? R.mipmap.readed : R.mipmap.shop_unselected);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alipay_layout:
                selectPayType(8);
                break;
            case R.id.wechat_layout:
                selectPayType(10);
                break;
            case R.id.bank_abc_layout:
                selectPayType(6);
                break;
            case R.id.union_layout:
                selectPayType(7);
                break;
            case R.id.tv_all_repayment:
                // Uses the double's own string, so 849.5 appears rather than 849.50. Amounts of
                // ten million or more appear in E notation, which parseDouble still accepts.
                binding.etRepaymentAmount.setText("" + dueAmount);
                // Moves the cursor to the end of the filled text.
                binding.etRepaymentAmount.setSelection(binding.etRepaymentAmount.getText().length());
                break;
            case R.id.tv_pay:
                submitRepayment();
                break;
            default:
                break;
        }
    }

    @Override
    protected Presenter createPresenter() {
        // There is no presenter; the activity makes its requests directly through OkGo.
        return null;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }
}
