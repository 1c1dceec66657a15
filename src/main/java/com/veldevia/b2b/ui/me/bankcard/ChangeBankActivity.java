/*
 * Confirms the logged-in user's phone by SMS code through VerifyCodePresenter. The phone is read
 * from the login and shown masked. The code label asks the presenter to send a code to it. Next
 * stays enabled only while the code field has non-whitespace text, and it submits the phone and
 * code for verification.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityChangebankBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.VerifyCodeTimer;

/**
 * 描述: 修改银行卡信息
 */
public class ChangeBankActivity extends BaseSwipeBackActivity implements VerifyCodeContract.View2 {
    private ActivityChangebankBinding binding;
    private VerifyCodeTimer timer;
    private EshopLogin login;
    private String phone;
    private String bankId;
    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changebank);
    }

    @Override
    protected void initData() {
        //获取验证码
        binding.codeLabel .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VerifyCodeContract.Presenter) presenter).sendVerifyCode(phone);
            }
        });
        // Next is enabled only while the trimmed code is non-empty, so three spaces keep it
        // disabled.
        binding.chargeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString().trim();
                if (TextUtils.isEmpty(code)) {
                    binding.next.setEnabled(false);
                } else {
                    binding.next.setEnabled(true);
                }
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerifyCode();
            }
        });
    }

    @Override
    protected void initListeners() {
        login=App.getInfo();
       // Without a login, phone stays null and is still passed to maskMiddle and to both presenter
       // calls.
       if(login!=null){
           phone=login.getPhone();
       }
        //显示绑定手机号
        binding.phone.setText("请输入手机" + StringUtils.maskMiddle(phone) + "收到短信验证码");
        bankId=getIntent().getStringExtra("id");

    }

    @Override
    public String getTitleText() {
        return "修改银行卡";
    }

    /**
     * 创建Presenter
     */
    protected VerifyCodeContract.Presenter newPresenter() {
        return new VerifyCodePresenter();
    }


    private void submitVerifyCode() {
        String code = binding.chargeCode.getText().toString().trim();
        // The empty check here covers the button being enabled by its layout before any text
        // change has been seen.
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_vailcode_null));
        } else {
            ((VerifyCodeContract.Presenter) presenter).submitVerify(phone,code);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer!=null){
            timer.onFinish();
        }
    }
}
