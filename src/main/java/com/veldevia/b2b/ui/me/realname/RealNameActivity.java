/*
 * Drives a two-step flow of phone binding and real-name verification. On start it masks the
 * account phone and asks RealNamePresenter for existing real-name info. If the server reports
 * error code 1, showPhoneBindDialog switches to the verify panel and checks the phone.
 * onPhoneBound then either finishes (status 0) or swaps to the name and identity fields. The
 * confirm button reads isPhoneVerifyStep to choose between bindPhone and initializeRealName, and
 * tapping outside a focused EditText hides the soft keyboard.
 */
package com.veldevia.b2b.ui.me.realname;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.databinding.ActivityRealnameBinding;
import com.veldevia.b2b.ui.me.bankcard.AddCardActivity;
import com.veldevia.base.loading.LoadingDialog;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.utils.StringUtils;
import com.veldevia.base.utils.ToastUtils;
import com.veldevia.base.utils.VerifyCodeTimer;

public class RealNameActivity extends BaseSwipeBackActivity implements RealNameContract.View {
    private ActivityRealnameBinding binding;
    private EshopLogin account;
    /**
     * Read from the status extra with default 1; only 0 changes the title and button text and
     * makes onPhoneBound close the screen.
     */
    private int status;//状态 0 绑定手机  1实名信息
    /**
     * From the isReal extra, default false; showRealNameInfo uses it to choose between displaying
     * the info and moving on to AddCardActivity.
     */
    private boolean isRealName;//判断是否是实名认证  如果实名了查看实名信息
    /**
     * At most one dialog is held: showPhoneBindDialog cancels any earlier one before creating
     * another, and onPhoneBound and onDestroy cancel and clear it.
     */
    private LoadingDialog loadingDialog;



    @Override
    public String getTitleText() {
        return "实名认证";
    }

    @Override
    protected void initViews() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_realname);
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // While the phone step is active, the entered code goes to bindPhone; an empty
                // code only shows a toast and sends nothing.
                if (isPhoneVerifyStep){
                    String code = binding.etCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)){
                        ((RealNamePresenter) presenter).bindPhone(account.getBuyerId(),account.getPhone(),code);
                    }else {
                        showToast("请输入验证码");
                    }
                }else {
                    String etr = binding.etRealName.getText().toString().trim();
                    String edr = binding.etIdentityNo.getText().toString().trim();
                    // validateInput shows its own toast on failure, so nothing more is done here;
                    // on success the credentials type is sent as the fixed string 0.
                    if (((RealNamePresenter) presenter).validateInput(etr,edr)){
                        ((RealNamePresenter) presenter).initializeRealName(account.getBuyerId(),etr,edr,"0",account.getPhone());
                    }
                }
            }
        });
        binding.tvSendCode.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                ((RealNamePresenter) presenter).sendVerifyCode(account.getBuyerId(),account.getPhone());
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListeners() {
        // Must be set before any click handler or callback runs, since they all read the buyer id
        // and phone from it.
        account=App.getInfo();
        binding.tvPhone.setText(StringUtils.maskMiddle(account.getPhone()));
        status = getIntent().getIntExtra("status",1);
        isRealName = getIntent().getBooleanExtra("isReal",false);
        if (status==0){
            setTitleText("绑定手机");
            binding.tvConfirm.setText("确定");
        }
        ((RealNamePresenter) presenter).loadRealNameInfo(account.getBuyerId());
    }

    @Override
    public void showRealNameInfo(RealNameInfo info) {
        if (info!=null){
            // Both loadRealNameInfo and initializeRealName deliver here, so the same isReal check
            // decides after a lookup and after a submission.
            if (isRealName){
                setStepVisibility(View.VISIBLE,View.GONE,View.GONE);
                setTitleText("实名信息");
                binding.tvRealName.setText(info.getRealName());
                binding.tvIdentityNo.setText(info.getIdentityNo());
            }else {
                // Without the isReal flag, a successful lookup or submission leaves this screen
                // for AddCardActivity and closes it.
                openActivity(AddCardActivity.class);
                finish();
            }
        }
    }


    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle,
     * bounds excluded. An EditText at left 40, top 300, 600 wide and 100 high spans to 640 and
     * 400, so a touch at (700, 350) or exactly at x 40 counts as outside. A null or non-EditText
     * view returns false.
     */
    public boolean isTouchOutside(View v, MotionEvent event){
        if ((v != null) && (v instanceof EditText)){
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom)){
                // 保留点击EditText的事件
                return false;
            }else{
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard check runs only on ACTION_DOWN, and the event still goes through normal
        // dispatch afterwards so the touched view receives it.
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            View view = getCurrentFocus();
            if (isTouchOutside(view, event)) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null){
                    imm.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected RealNamePresenter newPresenter() {
        return new RealNamePresenter();
    }


    /**
     * Replaces any earlier timer reference with a 60-second timer ticking each second, bound to
     * the send button and the code field; setTicking(true) follows start.
     */
    public void startCountDown() {
        countDownTimer = new VerifyCodeTimer(60*1000, 1000,binding.tvSendCode,binding.etCode);
        countDownTimer.start();
        countDownTimer.setTicking(true);
    }

    @Override
    public void onCodeSent() {
        showToast("发送成功");
        startCountDown();
    }

    @Override
    public void showPhoneBindDialog() {
        if (loadingDialog!=null){
            loadingDialog.cancel();
        }
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
        // Hides the first two panels and shows the verify panel before the phone check is
        // requested.
        setStepVisibility(View.GONE,View.GONE,View.VISIBLE);
        ((RealNamePresenter) presenter).checkPhoneVerified(account.getBuyerId());
    }

    @Override
    public void onPhoneBound() {
        if (loadingDialog!=null){
            loadingDialog.cancel();
            loadingDialog=null;
        }
        // With status 0 the phone binding is the whole task. Otherwise the phone and code rows are
        // swapped for the name and identity rows, and isPhoneVerifyStep is cleared so the next
        // confirm submits real-name data.
        if (status==0){
            ToastUtils.showToast("绑定成功",this);
            finish();
        }else {
            binding.tvTip.setText("认证信息已经认证,不可修改,请真实填写");
            binding.tvConfirm.setText("确定");
            binding.llPhone.setVisibility(View.GONE);
            binding.llCode.setVisibility(View.GONE);
            binding.llRealName.setVisibility(View.VISIBLE);
            binding.llIdentityNo.setVisibility(View.VISIBLE);
            isPhoneVerifyStep=false;
        }
    }


    /**
     * Held so onDestroy can cancel it; null until the first code is sent.
     */
    private VerifyCodeTimer countDownTimer;

    /**
     * 是否为绑定手机验证步骤(true)  实名认证步骤(false)
     */
    private boolean isPhoneVerifyStep=true;

    /**
     * Sets the three top-level panels in one call, in the order llRealNameInfo, llDefault,
     * llVerify.
     */
    public void setStepVisibility(int g_visibility, int v_visibility, int n_visibility) {
        binding.llRealNameInfo.setVisibility(g_visibility);
        binding.llDefault.setVisibility(v_visibility);
        binding.llVerify.setVisibility(n_visibility);
    }

    /**
     * Cancels the dialog, stops and drops the timer so neither stays tied to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // onFinish is called explicitly after cancel so the timer's finishing step runs even
            // though the countdown was cut short.
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        if (loadingDialog!=null){
            loadingDialog.cancel();
            loadingDialog=null;
        }
    }
}
