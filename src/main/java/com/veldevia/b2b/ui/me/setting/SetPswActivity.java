/*
 * Lets a user who has no username bind one with a password, or shows the stored username and phone
 * once one exists. The literal string "null" as the stored username marks an account with no
 * username bound. In that case initData keeps the four input rows; otherwise it swaps them for the
 * read-only name and phone rows. Saving validates the three trimmed fields through
 * BindAccountPresenter and binds them to the current account and buyer ids. onBindSuccess then
 * makes the same row swap and stores the new name in the saved login.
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
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.databinding.ActivitySetpswBinding;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.base.base.BaseSwipeBackActivity;

/**
 * 个人信息，用户名密码登录设置
 */

public class SetPswActivity extends BaseSwipeBackActivity<BindAccountContract.View2, BindAccountPresenter> implements
        BindAccountContract.View2{

    private ActivitySetpswBinding binding;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setpsw);
    }

    @Override
    protected void initListeners() {
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is used only by validateBindForm; bindAccount receives just the
                // username and password.
                String username = binding.etName.getText().toString().trim();
                String pwd = binding.etPsw.getText().toString().trim();
                String confirmPwd = binding.etEnterpsw.getText().toString().trim();
                if (presenter.validateBindForm(username, pwd, confirmPwd)) {
                    // App.getInfo must return a login here, because it is dereferenced twice
                    // without a check.
                    presenter.bindAccount(App.getInfo().getAccountId(), App.getInfo().getBuyerId(),
                            username, pwd);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Any value other than the literal "null", including an actual null reference, hides the
        // input rows. The "" + concatenation shows a null name or phone as the text "null".
        if(!"null".equals(App.getInfo().getUserName())){
            binding.llRowOne.setVisibility(View.GONE);
            binding.llRowTwo.setVisibility(View.GONE);
            binding.llRowThree.setVisibility(View.GONE);
            binding.llRowFour.setVisibility(View.GONE);
            binding.llName.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.tvName.setText(""+App.getInfo().getUserName());
            binding.tvPhone.setText(""+App.getInfo().getPhone());
        }
    }

    @Override
    public String getTitleText() {
        return "个人信息";
    }

    /**
     * 点击空白处隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN reaches the base class dispatch; other actions go directly to the
        // window and then to onTouchEvent.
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
        // Returns false for a null or non-EditText focus. The edges count as outside: with top 100
        // and height 50, a touch at y 150 hides the keyboard.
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
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter();
    }

    @Override
    public void onBindSuccess() {
        showToast("保存成功");
        binding.llRowOne.setVisibility(View.GONE);
        binding.llRowTwo.setVisibility(View.GONE);
        binding.llRowThree.setVisibility(View.GONE);
        binding.llRowFour.setVisibility(View.GONE);
        binding.llName.setVisibility(View.VISIBLE);
        binding.llPhone.setVisibility(View.VISIBLE);
        // The name is read from the input again after the request, so the field must keep its text
        // until this callback runs.
        String name = binding.etName.getText().toString().trim();
        binding.tvName.setText(""+name);
        binding.tvPhone.setText(""+App.getInfo().getPhone());
        // Updating the shared login object and persisting it through UserInfoStore means
        // SettingActivity's getUserName check then opens this screen directly instead of showing
        // the prompt.
        EshopLogin login = App.getInfo();
        login.setUserName(name);
        UserInfoStore.save(login);
    }

}
