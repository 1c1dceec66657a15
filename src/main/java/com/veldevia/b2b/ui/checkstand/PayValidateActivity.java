/*
 * Runs the SMS verification step of a bank-card payment. The intent brings the chosen card, the
 * PayBean and the order from the checkout screen, and a two-minute resend countdown starts as soon
 * as the screen opens. Submitting the code sends the PayBean's business order number and trade
 * number with it to the presenter. A successful answer arrives in showEnterPay, which swaps the
 * verification layout for a result layout with links to orders or home. The resend button and the
 * presenter's onCodeRequired callback both ask for a new code with the order's trade code and the
 * card's encrypted number.
 */
package com.veldevia.b2b.ui.checkstand;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankListBean;
import com.veldevia.b2b.bean.CommitOrder;
import com.veldevia.b2b.bean.EnterPayBean;
import com.veldevia.b2b.bean.PayBean;
import com.veldevia.b2b.databinding.ActivityPayvalidateBinding;
import com.veldevia.b2b.ui.me.order.OrderActivity;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.VerifyCodeTimer;

public class PayValidateActivity extends BaseActivity implements CheckstandContract.View2 {
    private ActivityPayvalidateBinding binding;
    private int channel;
    private BankListBean.DataListBean selectedBank;
    private VerifyCodeTimer countDownTimer;
    private CommitOrder commitOrder;
    private PayBean payBean;


    private void startCountDown() {
        // 2 * 60 * 1000 ms is 120000 ms, ticking every 1000 ms, and the timer drives both the
        // resend button and the code field. Each call creates a new timer.
        countDownTimer = new VerifyCodeTimer(2 * 60 * 1000L, 1000, binding.tvCode, binding.etCode);
        countDownTimer.start();
        countDownTimer.setTicking(true);
    }


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payvalidate);
    }

    @Override
    public void showEnterPay(EnterPayBean enterPayBean) {
        // Turns the screen into a transaction-details view: a title, a "完成" action on the right,
        // the result sections shown and the code input hidden.
        setTitleText("交易详情");
        setRightText("完成");
        setRightVisible(true);
        binding.llSuccessbt.setVisibility(View.VISIBLE);
        binding.llSuccessinfo.setVisibility(View.VISIBLE);
        binding.llValidate.setVisibility(View.GONE);
        if (enterPayBean != null) {
            // The discount text is parsed as a number and shown only when it is above zero. For
            // example, "5.00" is displayed as 银行卡优惠 ¥5.00.
            if (Double.parseDouble(enterPayBean.getPreferential()) > 0.0) {
                binding.tvBankcoupon.setText("银行卡优惠 ¥" + enterPayBean.getPreferential());
                binding.tvBankcoupon.setVisibility(View.VISIBLE);
            }
            binding.tvPayPrice.setText("¥" + enterPayBean.getPayAmount());
        }
    }

    @Override
    public void showPay(PayBean payBean) {
        // Replaces the PayBean that came from the intent, so the next submit uses the newer order
        // and trade numbers.
        this.payBean = payBean;
    }

    @Override
    protected void initData() {
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.etCode.getText().toString().trim();
                // An empty code, after trimming, only shows a toast. Without a PayBean, the tap
                // sends nothing.
                if (!TextUtils.isEmpty(code)) {
                    if (payBean != null) {
                        ((CheckstandContract.Presenter) presenter).payByBankCard(App.getInfo().getBuyerId(), payBean.getBizOrderNo(),
                                payBean.getTradeNo(), code);
                    }
                } else {
                    showToast("请输入验证码");
                }
            }
        });

        binding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the order list with status 2 and statuses {0, 1, 2}.
                bundle.putInt("status", 2);
                bundle.putIntArray("statusarray", new int[]{0, 1, 2});
                openActivityWithBundle(OrderActivity.class, bundle);
                finish();
            }
        });

        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MainActivity.class);
                finish();
            }
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the countdown before asking for a new code.
                startCountDown();
                ((CheckstandContract.Presenter) presenter).loadBankCardsPage(App.getInfo().getBuyerId(),
                        commitOrder.getTradeCode(), selectedBank.getEncryptBankNo());
            }
        });
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // The countdown starts on opening, whether or not an intent is present.
        startCountDown();
        if (intent != null) {
            // Defaults to 102 when the extra is missing. Only 103 changes where the left and right
            // title buttons lead.
            channel = intent.getIntExtra("channel", 102);
            selectedBank = (BankListBean.DataListBean) intent.getSerializableExtra("bindCardListBean");
            String phone = selectedBank.getPhone();
            // Shows the last four digits of the card's phone number as the place the code was
            // sent.
            binding.tvPhone.setText(phone.substring(phone.length() - 4, phone.length()) + "接收到的短信验证码");

            payBean = (PayBean) intent.getSerializableExtra("PayBean");
            commitOrder = (CommitOrder) intent.getSerializableExtra("CommitOrder");
        }
    }


    @Override
    public String getTitleText() {
        return "支付短信验证";
    }

    @Override
    protected Presenter detachView() {
        return newPresenter();
    }

    @Override
    public void onCodeRequired() {
        ((CheckstandContract.Presenter) presenter).loadBankCardsPage(App.getInfo().getBuyerId(), commitOrder.getTradeCode(), selectedBank.getEncryptBankNo());
    }

    protected CheckstandContract.Presenter newPresenter() {
        return new QuickPayPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onLeftClick(View v) {
        // For channel 103, leaving opens the order list at status 1; the right button in
        // onRightClick uses status 2. Every channel then closes this screen.
        if (channel == 103) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 1);
            bundle.putIntArray("statusarray", new int[]{0, 1, 2});
            openActivityWithBundle(OrderActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        if (channel == 103) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 2);
            bundle.putIntArray("statusarray", new int[]{0, 1, 2});
            openActivityWithBundle(OrderActivity.class, bundle);
        }
        finish();
    }
}
