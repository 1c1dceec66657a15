/*
 * Login screen with two modes: an SMS code sent to a phone number, or a username and password. It
 * skips straight to MainActivity when stored user info has a buyer id and a token. Sending codes
 * and logging in go through LoginPresenter, which reports back through the LoginContract.View2
 * callbacks. onSmsSent keeps the buyer id that a later SMS login sends, and starts a 60-second
 * resend countdown. onAuditStatusReceived routes by audit status to AuditActivity, to saving the
 * user and loading area info, or to AuditStatusActivity. The screen also hides the keyboard on
 * touches outside the focused field, checks for app updates and requests permissions.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.veldevia.b2b.App;
import com.veldevia.b2b.MainActivity;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.SmsBean;
import com.veldevia.b2b.databinding.ActivityLoginBinding;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.update.UpdateListener;
import com.veldevia.base.update.UpdateManager;
import com.veldevia.base.update.bean.AppInfoModel;
import com.veldevia.base.utils.ToastUtils;
import com.veldevia.base.utils.VerifyCodeTimer;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.View2 {

    private ActivityLoginBinding binding;
    /**
     * toggleLoginMode flips this flag, and doLogin and sendVerifyCode pass it to the presenter's
     * account validation.
     */
    private boolean isSmsMode = true; // 默认是验证码登录模式
    /**
     * Empty until onSmsSent stores the id from the code response. A login made before any code is
     * sent passes "".
     */
    private String buyerId= "";
    /**
     * Null until the first code is sent, which is why onDestroy checks it.
     */
    private VerifyCodeTimer countDownTimer;

    // App更新
    private void checkAppUpdate() {
        // Every listener callback below is empty, so this screen does nothing with the outcome of
        // the check itself.
        UpdateManager updateManager = UpdateManager.getInstance(this);
        updateManager.setCheckUrl("https://api.shop.example/buyer/app/version/check");
        HashMap<String, String> params = new HashMap<>();
        params.put("app", "1");
        updateManager.setParams(params);
        updateManager.setListener(new UpdateListener() {
            @Override public void onStart() {}
            @Override public void onResponse(AppInfoModel appInfo) {}
            @Override public void onVersionCompared(AppInfoModel appInfo, int apiVersionCode) {}
            @Override public void onError(Throwable e) {}
            @Override public void onFinish() {}
        });
        updateManager.checkUpdate();
    }

    // 切换登录模式
    private void toggleLoginMode() {
        // Clears both fields so that a phone number or code is not carried into the username or
        // password field, or the reverse.
        binding.phoneEditText.setText("");
        binding.codeEditText.setText("");

        if (isSmsMode) {
            // 切换到密码登录
            isSmsMode = false;

            // 账号输入配置
            binding.phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.phoneEditText.setHint("用户名");
            // Length limits by mode: 20 characters for the username and the password, 11 digits
            // for the phone number and 6 digits for the code.
            binding.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

            // 验证码/密码输入配置
            binding.codeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.codeEditText.setHint("请输入密码");

            // UI状态更新
            binding.getCodeText.setVisibility(View.GONE);
            binding.modeText.setText("手机验证码登录");
            binding.phoneLabel.setText("用户名");
            binding.codeLabel.setText("密码");
        } else {
            // 切换到验证码登录
            isSmsMode = true;

            // 手机号输入配置
            binding.phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.phoneEditText.setHint("请输入手机号码");
            binding.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

            // 验证码输入配置
            binding.codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            binding.codeEditText.setHint("请输入验证码");

            // UI状态更新
            binding.getCodeText.setVisibility(View.VISIBLE);
            binding.modeText.setText("账号密码登录");
            binding.phoneLabel.setText("手机号");
            binding.codeLabel.setText("验证码");
        }
    }

    // 处理登录提交
    private void doLogin() {
        String password = binding.codeEditText.getText().toString().trim();
        String account = binding.phoneEditText.getText().toString().trim();

        // The presenter validates the account against the current mode first. The password or code
        // is then checked for being empty, with a message that matches the mode.
        if (!((LoginPresenter) presenter).validateLoginInput(account, isSmsMode)) return;

        if (TextUtils.isEmpty(password)) {
            showToast(isSmsMode ? getString(R.string.login_vailcode_null) : "请输入密码");
            return;
        }

        // SMS login sends the code together with the buyer id kept from onSmsSent.
        if (isSmsMode) {
            ((LoginPresenter) presenter).login(account, true, password, buyerId);
        } else {
            // The 6-character minimum applies only to passwords. For example, "12345" stops here
            // with a toast, while "123456" goes on to the login call.
            if (password.length() < 6) {
                showToast("密码不能低于6位");
                return;
            }
            ((LoginPresenter) presenter).login(account, isSmsMode, password, buyerId);
            // This toast appears as soon as the request starts, before any result.
            showToast("登录");
        }
    }

    // 发送验证码
    private void sendVerifyCode() {
        String phone = binding.phoneEditText.getText().toString().trim();
        // Uses the same account validation as doLogin. The code request goes out only if the phone
        // passes, and the countdown starts later, in onSmsSent.
        if (((LoginPresenter) presenter).validateLoginInput(phone, isSmsMode)) {
            ((LoginPresenter) presenter).sendSmsCode(phone);
        }
    }

    // 开始发验证码倒计时
    private void startCountDown() {
        // 60000 ms total with 1000 ms ticks gives 60 one-second ticks. The timer receives the
        // get-code button and the phone field to drive.
        countDownTimer = new VerifyCodeTimer(
                60000L, 1000L,
                binding.getCodeText, binding.phoneEditText);
        countDownTimer.start();
        countDownTimer.setTicking(true);
    }

    // 动态申请权限
    private void requestPermissions() {
        // Request code 101 links this request to the @OnPermissionGranted and @OnNeverAskAgain
        // handlers below, which get their result through onRequestPermissionsResult.
        PermissionRequest.from(this)
                .setRequestCode(101)
                .setPermissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    @Override
    protected void initViews() {
        // Stored info counts as a session only if the buyer id is not the literal string "null"
        // and the token is non-empty; otherwise it is cleared. finish() only schedules closing, so
        // the layout below is still inflated and binding is set in both branches.
        if(App.getInfo() != null && !"null".equals(App.getInfo().getBuyerId()) &&
                !TextUtils.isEmpty(App.getInfo().getToken())){
            openActivity(MainActivity.class);
            finish();
        }else {
            UserInfoStore.clear();
        }
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        requestPermissions();
    }

    @Override
    public void onLoginSuccess(EshopLogin loginData) {
        // Saves the login before MainActivity is opened 200 ms later, after the success toast.
        UserInfoStore.save(loginData);
        showToast(getString(R.string.loginactivity_title));
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                openActivity(MainActivity.class);
                finish();
            }
        }, 200);
    }

    /**
     * The buyer id from this response is kept in buyerId and sent with the SMS login in doLogin.
     */
    @Override
    public void onSmsSent(SmsBean data) {
        // 获取信息码回调
        buyerId = data.getBuyerId();

        // 发信息码开始倒计时
        startCountDown();


        // 获取验证码
        showToast(getString(R.string.login_vailcode_send));

        // 输入框获取焦点弹出键盘
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after the post, then moves focus to the code field and opens the
                // keyboard on it.
                InputMethodManager immService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (immService != null) {
                    binding.codeEditText.requestFocus();
                    immService.showSoftInput(binding.codeEditText, 0);
                }
            }
        }, 100);
    }

    // 判断是否隐藏键盘
    public boolean shouldHideKeyboard(View v, MotionEvent ev) {
        // Returns false for a null or non-EditText view. Otherwise it tests the touch against the
        // view's window rectangle. For example, a field at left 40, top 300, 200 wide and 50 high:
        // a touch at (100, 320) is inside and keeps the keyboard, while (100, 400) is outside and
        // hides it. The comparisons are strict, so a touch exactly on an edge counts as outside.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                    && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 分发触摸事件时判断是否隐藏键盘
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, against the view that had focus before this touch was
        // dispatched. Other actions take the same window-then-onTouchEvent path as Activity's
        // default dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because shouldHideKeyboard returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void initData() {
        binding.getCodeText.setOnClickListener(this);
        binding.loginText.setOnClickListener(this);
        binding.registerText.setOnClickListener(this);
        binding.modeText.setOnClickListener(this);
    }

    @Override
    public void onAuditStatusReceived(EshopLogin data) {
        // 审核状态回调
        if(data != null){
            // Status 1 opens AuditActivity with the account id. Status 2 saves the user and asks
            // the presenter for area info. Any other value opens AuditStatusActivity with the
            // whole login under "statusinfo", the key that activity reads.
            int auditStatus = data.getAuditStatus();
            if(auditStatus == 1){
                ToastUtils.showToast(getString(R.string.register_no),this);
                Bundle bundle = new Bundle();
                bundle.putString("accountid",data.getAccountId());
                openActivityWithBundle(AuditActivity.class,bundle);
            }else if(auditStatus == 2){
                UserInfoStore.save(data);
                ((LoginPresenter) presenter).loadAreaInfo(data);
            }else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("statusinfo",data);
                openActivityWithBundle(AuditStatusActivity.class,bundle);
            }
        }
    }


    @Override
    protected void initListeners() {
        // An extra instance started from the launcher icon on top of an existing task closes
        // itself at once. The return skips the update check and the status bar setup.
        if(!isTaskRoot()){
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        checkAppUpdate();
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    protected com.veldevia.base.base.Presenter detachView() {
        return newPresenter();
    }

    /**
     * Every cast of presenter to LoginPresenter in this class relies on the presenter being the
     * type returned here.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }


    @Override
    public void onBackPressed() {
        // Back exits the app instead of returning to an earlier screen.
        exitApp();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    // 权限回调
    @OnPermissionGranted(requestCode = 101)
    public void onBasicPermissionSuccess() {
    }

    @OnNeverAskAgain(requestCode = 101)
    public void onBasicPermissionFailed() {
        // Shown only after the user has chosen not to be asked again for the request 101
        // permissions.
        ToastUtils.showToast(getString(R.string.updata_request_external_storage), this);
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getcode_textview_logincode: // 发送验证码
                sendVerifyCode();
                break;

            case R.id.login_tv: // 登录
                doLogin();
                break;

            case R.id.regsiter_login: // 注册
                openActivity(RegisterActivity.class);
                break;

            case R.id.tv_mode: // 切换登录模式
                toggleLoginMode();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the running countdown so it stops driving views after the activity is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionRequest, which invokes the handlers annotated with the
        // matching request code.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the code or password every time the screen returns to the foreground.
        binding.codeEditText.setText("");
    }
}
