/*
 * Registration screen that takes a phone number and an SMS code. The code button validates the
 * phone and asks the presenter to check whether it is already registered; onSmsCodeSent then
 * starts a 60-second countdown and focuses the code field. The next button validates both fields
 * and registers. showRegisterResult then opens AuditActivity with the new account id and closes
 * this screen. The screen also opens the bundled agreement page, sends its title's right action to
 * LoginActivity, and focuses the phone field on start.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopRegister;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.databinding.RegisterBinding;
import com.veldevia.b2b.ui.me.bankcard.AgreementWebActivity;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.utils.ToastUtils;
import com.veldevia.base.utils.VerifyCodeTimer;

/**
 * 注册
 */
public class RegisterActivity extends BaseSwipeBackActivity implements RegisterContract2.RegisterViewContract {

    private RegisterBinding binding;
    /**
     * Null until the first code is sent, which is why onDestroy checks it before cancelling.
     */
    private VerifyCodeTimer countDownTimer;
    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
    }


    private void startCountDown() {
        // 60000 ms with 1000 ms ticks gives 60 ticks. The timer gets the code button and the phone
        // widget's inner EditText.
        countDownTimer = new VerifyCodeTimer(60000L, 1000L, binding.tvCode, binding.cetPhone.getEtTextView());
        countDownTimer.start();
        countDownTimer.setTicking(true);
    }

    @Override
    public void showRegisterResult(Model<EshopRegister> data) {
        ToastUtils.showToast(getString(R.string.register_regsucess), this);
        Bundle bundle = new Bundle();
        // Uses the "accountid" key, the same key LoginActivity and AuditStatusActivity use when
        // opening AuditActivity.
        bundle.putString("accountid",data.data.getAccountId());
        openActivityWithBundle(AuditActivity.class,bundle);
        // Closes registration so that Back from AuditActivity does not return here.
        finish();
    }

    @Override
    protected void initData() {
        // 发送验证码
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String phoneNumber = binding.cetPhone.getEtText();
                // A valid phone leads to a registration check, not a direct send. The countdown
                // starts only when onSmsCodeSent is called back.
                if(((RegisterPresenter2) presenter).validatePhone(phoneNumber)){
                    ((RegisterPresenter2) presenter).checkPhoneRegistered(phoneNumber);
                }
            }
        });

        // 下一步
        binding.next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String phone = binding.cetPhone.getEtText();
                String code = binding.cetCode.getEtText();

                // Registration runs only when the presenter accepts both the phone and the code.
                if(((RegisterPresenter2) presenter).validateRegisterInput(phone,code)){
                    ((RegisterPresenter2) presenter).register(phone,code);
                }
            }
        });


        //网页打开
        binding.llHtml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AgreementWebActivity receives a title under "name" and a page from the app's
                // assets under "url".
                Intent intent = new Intent(RegisterActivity.this, AgreementWebActivity.class);
                intent.putExtra("name", "示例平台服务协议");
                intent.putExtra("url", "file:///android_asset/register.html");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initListeners() {
        // 输入框获取焦点弹出键盘
        getWindow().getDecorView().postDelayed(new Runnable()  {
            @Override
            public void run() {
                InputMethodManager immService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (immService != null) {
                    binding.cetPhone.getEtTextView().requestFocus();
                    immService.showSoftInput(binding.cetPhone.getEtTextView(), 0);
                }
            }
        }, 100);
    }

    @Override
    protected com.veldevia.base.base.Presenter createPresenter() {
        return newPresenter();
    }

    protected RegisterPresenter2 newPresenter() {
        return new RegisterPresenter2();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.regist_title);
    }

    @Override
    public String getRightText() {
        return getString(R.string.regist_login);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    public void onRightClick(View view) {
        // Opens login without finishing, so this screen stays on the back stack.
        openActivity(LoginActivity.class);
    }

    @Override
    public void onSmsCodeSent() {
        // 发信息码开始倒计时
        startCountDown();

        // 获取验证码
        showToast(getString(R.string.login_vailcode_send));

        // 输入框获取焦点弹出键盘
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager immService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (immService != null) {
                    binding.cetCode.getEtTextView().requestFocus();
                    immService.showSoftInput(binding.cetCode.getEtTextView(), 0);
                }
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating the code button after destroy.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
}
