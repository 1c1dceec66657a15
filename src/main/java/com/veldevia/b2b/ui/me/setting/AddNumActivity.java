/*
 * Collects a new shop sub-account's nickname, phone, SMS code, real name and password, and hands
 * them to AddNumPresenter, which validates and saves them and calls onSaveSuccess back through the
 * View2 contract. The click listeners read the bound fields only when clicked, so they need
 * initViews to have created the binding first. initData loads the logged-in user and an optional
 * address extra, then focuses the nickname field with the keyboard open. Touching outside a
 * focused EditText hides the keyboard, and the screen closes with result code 7 once saving
 * succeeds.
 */
package com.veldevia.b2b.ui.me.setting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressList;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivityAddnumBinding;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.utils.VerifyCodeTimer;

/**
 * 添加店铺子账号
 */

public class AddNumActivity extends BaseSwipeBackActivity<AddNumContract.View2, AddNumPresenter> implements
        AddNumContract.View2 {

    private ActivityAddnumBinding binding;
    private VerifyCodeTimer timer;
    private EshopLogin login;
    private AddressList.ContentBean address;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addnum);
    }

    @Override
    protected void initListeners() {

        binding.saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six fields are trimmed, so leading and trailing spaces never reach
                // validation. The confirmation password is checked only by validateRegisterForm
                // and is not passed to saveAccount.
                String nick = binding.etName.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                String smsCode = binding.etCode.getText().toString().trim();
                String realName = binding.etPersonnelName.getText().toString().trim();
                String pwd = binding.etPsw.getText().toString().trim();
                String confirmPwd = binding.etEnterPsw.getText().toString().trim();
                if (presenter.validateRegisterForm(nick, phone, smsCode, realName, pwd, confirmPwd)) {
                    presenter.saveAccount(nick, phone, smsCode, realName, pwd);
                }
            }
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString().trim();
                // Only a phone that passes validatePhone reaches the registration check; an
                // invalid one sends no request from here.
                if (presenter.validatePhone(phone)) {
                    presenter.checkPhoneRegistered(phone);
                }
            }
        });
    }

    @Override
    protected void initData() {
        login = App.getInfo();
        // getSerializableExtra returns null when the caller sent no "address" extra, so address
        // may be null.
        address = (AddressList.ContentBean) getIntent().getSerializableExtra("address");
        // The 100 ms delay lets the window finish attaching before focus and the soft keyboard are
        // requested. When the input service is unavailable, the null check skips both the focus
        // and the keyboard.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    binding.etName.requestFocus();
                    imm.showSoftInput(binding.etName, 0);
                }
            }
        }, 100);
    }

    @Override
    public String getTitleText() {
        return "添加店铺帐号";
    }

    /**
     * 点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN goes through the base class dispatch, after the keyboard may have been
        // hidden. Every other action goes straight to the window and then to onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(
                            v != null ? v.getWindowToken() : null, 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean isOutside = false;
        // A null or non-EditText focus always yields false, so the keyboard is never hidden while
        // such a view has focus. The bounds are strict: with left 40 and width 200, right is 240,
        // and a touch at x 240 counts as outside.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isOutside = false;
            } else {
                isOutside = true;
            }
        }
        return isOutside;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected AddNumPresenter createPresenter() {
        return new AddNumPresenter();
    }

    /**
     * ShopNumActivity reloads its list on result code 7.
     */
    @Override
    public void onSaveSuccess() {
        showToast("添加成功");
        setResult(7);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.onFinish();
        }
    }


}
