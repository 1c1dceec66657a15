/*
 * Sets the payment password: the user asks for an SMS code for the logged-in phone, then enters an
 * 8-character password twice along with the code. The VerifyContract presenter sends phone, code,
 * password and a request id, and calls onPayPasswordSet on success, which opens the success
 * screen. One TextWatcher on the three inputs enables the submit view only while all three are
 * non-empty. initData reads the phone from App.getInfo and the request id from the "id" extra, so
 * the click handlers rely on it having run.
 */
package com.veldevia.b2b.ui.me.setting;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityPaypswBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.VerifyCodeTimer;

/**
 * 支付设置
 */

public class PayPswActivity extends BaseSwipeBackActivity<VerifyContract.View2, VerifyContract.Presenter> implements VerifyContract.View2 {

    private VerifyCodeTimer timer;
    private ActivityPaypswBinding binding;
    private EshopLogin login;
    private String phone;
    private String requestId;

    /**
     * Enabled and selected are always set together, so the submit view's state and its styling
     * stay in step. The return value says whether all three trimmed values are non-empty.
     */
    private boolean updateSubmitState(String pwd, String confirmPwd,String code) {
        boolean enable = true;
        if(TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)|| TextUtils.isEmpty(code)){
            binding.tvEnter.setEnabled(false);
            binding.tvEnter.setSelected(false);
            enable = false;
        }else {
            binding.tvEnter.setEnabled(true);
            binding.tvEnter.setSelected(true);
        }
        return enable;
    }

    /**
     * Shows a toast when the trimmed code is empty and otherwise sends the password with the code.
     */
    private void checkVerifyCode(){
        // The password is read again here and trimmed, the same way as in the length and equality
        // checks of the submit click.
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_vailcode_null));
        } else {
            presenter.setPayPassword(phone, code, binding.etPsw.getText().toString().trim(), requestId);
        }
    }

    // 输入变化时更新提交按钮状态
    private TextWatcher inputWatcher;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paypsw);
    }

    @Override
    protected void initListeners() {
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.initSecretKey(phone);
            }
        });

        binding.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = binding.etPsw.getText().toString().trim();
                String confirmPwd = binding.etAgainpsw.getText().toString().trim();
                // Length is checked before equality, so "1234567" against "12345678" reports the
                // 8-character rule, not the mismatch. Trimming means leading or trailing spaces do
                // not count toward the 8.
                if (pwd.length() != 8 || confirmPwd.length() != 8) {
                    showToast("请输入8位密码");
                    return;
                }

                if(!pwd.equals(confirmPwd)){
                    showToast("2次密码输入不一致");
                    return;
                }else {
                    checkVerifyCode();
                }
            }
        });


    }

    @Override
    protected void initData() {
        login = App.getInfo();
        // When no login info is stored, phone stays null and is passed to maskMiddle and to the
        // presenter as is.
        if (login != null) {
            phone = login.getPhone();
        }
        binding.tvPhone.setText("请输入手机" + StringUtils.maskMiddle(phone) + "收到短信验证码,设置成功后可在提现种使用");

        // The request id comes from the "id" extra and is passed unchanged to setPayPassword; it
        // is null when the extra is absent.
        requestId = getIntent().getStringExtra("id");

        // The watcher ignores which field changed and re-reads all three, so a single instance can
        // serve every input.
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit state changes only after an edit, so until the first keystroke the
                // view keeps whatever state the layout gives it.
                String code = binding.etCode.getText().toString().trim();
                String pwd = binding.etPsw.getText().toString().trim();
                String confirmPwd = binding.etAgainpsw.getText().toString().trim();
                updateSubmitState(pwd, confirmPwd, code);
            }
        };
        binding.etCode.addTextChangedListener(inputWatcher);
        binding.etPsw.addTextChangedListener(inputWatcher);
        binding.etAgainpsw.addTextChangedListener(inputWatcher);
    }

    @Override
    public String getTitleText() {
        return "支付设置";
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected VerifyContract.Presenter createPresenter() {
        return new VerifyPresenter();
    }

    @Override
    public void onPayPasswordSet() {
        openActivityAndFinish(PswSettingSuccessActivity.class, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.onFinish();
        }
    }


}
