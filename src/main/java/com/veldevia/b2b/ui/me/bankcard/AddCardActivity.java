/*
 * Binds a bank card to the buyer in two steps, using SMS confirmation through BankInfoPresenter.
 * Next validates the card number and phone and calls initializeBank. The presenter's showBankInfo
 * callback then opens a code dialog with a countdown. The dialog's OK sends the code together with
 * that response's transaction number and bank id to acceptBank. onAcceptSuccess swaps the form for
 * a finished panel, onAcceptFailed closes the dialog, and onVerifyRequired hands over to real-name
 * verification. The buyer's real name is loaded at start for display, and taps outside a focused
 * EditText hide the keyboard.
 */
package com.veldevia.b2b.ui.me.bankcard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.veldevia.b2b.App;
import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.BankInfo;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.bean.RealNameInfo;
import com.veldevia.b2b.databinding.ActivityAddcardBinding;
import com.veldevia.b2b.ui.me.realname.RealNameActivity;
import com.veldevia.b2b.widgets.CodeDialog;
import com.veldevia.base.base.BaseSwipeBackActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.event.Result;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 添加银行卡
 */
public class AddCardActivity extends BaseSwipeBackActivity implements BankInfoContract.View2 {
    private ActivityAddcardBinding binding;
    /**
     * 是否同意通联云商通协议
     */
    private boolean agreementChecked = true;
    private EshopLogin login;
    /**
     * Created once in initListeners and reused for every code request and resend, so showBankInfo
     * must not run before it exists.
     */
    private CodeDialog smsDialog;
    private String realName;

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addcard);
    }

    @Override
    protected void initData() {
        binding.tvSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SupportBankActivity.class);
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankNo = binding.etBankNum.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                if (agreementChecked) {
                    // Bank initialization only goes ahead when the agreement is ticked and the
                    // presenter accepts both inputs; an unticked box only shows a toast.
                    if (((BankInfoPresenter) presenter).validateInput(bankNo, phone)) {
                        //验证通过
                        ((BankInfoPresenter) presenter).initializeBank(login.getBuyerId(), bankNo, phone,"0");
                    }
                } else {
                    showToast("请同意通联云商通协议");
                }
            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCardActivity.this, AgreementWebActivity.class);
                intent.putExtra("url", "file:///android_asset/agreement.html");
                startActivity(intent);
            }
        });

        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old flag before it flips, so the icon always matches
                // the new state.
                if (agreementChecked) {
                    binding.ivCheck.setImageResource(R.mipmap.shop_unselected);
                } else {
                    binding.ivCheck.setImageResource(R.mipmap.shop_selected);
                }
                agreementChecked = !agreementChecked;
            }
        });
    }

    @Override
    protected void initListeners() {
        // The login is read here and the real name requested; showRealName fills the name field
        // when it arrives.
        login = App.getInfo();
        ((BankInfoPresenter) presenter).loadRealName(login.getBuyerId());
        smsDialog = new CodeDialog(this);
    }

    @Override
    public String getTitleText() {
        return "添加银行卡";
    }

    @Override
    public void showBankInfo(final BankInfo data, final String phone) {
        showToast("验证码已发送");
        // The title uses the last four characters of the phone, so "12345678901" gives "8901". The
        // phone must hold at least four characters, or substring throws.
        smsDialog.setTitle(phone.substring(phone.length() - 4, phone.length()) + "接收到的短信验证码");
        // The listeners are reassigned on every call, so OK always uses the newest bank data and
        // phone from the latest code request.
        smsDialog.setCancelListener(new CodeDialog.ButtonListener() {
            @Override
            public void onConfirm(CodeDialog dialog) {
                dialog.dismiss();
                smsDialog.cancelCountdown();
            }
        }).setOkListener(new CodeDialog.ButtonListener() {
            @Override
            public void onConfirm(CodeDialog dialog) {
                String code = dialog.getCode();
                // An empty code only shows a toast; otherwise the code goes to acceptBank.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    ((BankInfoPresenter) presenter).acceptBank(login.getBuyerId(), data.getTranceNum(), phone, code,data.getBankId());
                }
            }
        }).setResendListener(new CodeDialog.ButtonListener() {
            @Override
            public void onConfirm(CodeDialog dialog) {
                // Resend restarts the countdown at once and requests a new code from the current
                // field values. The next showBankInfo finds the dialog open, so it neither reshows
                // it nor restarts the countdown again.
                smsDialog.cancelCountdown();
                smsDialog.startCountdown();
                String bankNo = binding.etBankNum.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                if (((BankInfoPresenter) presenter).validateInput(bankNo, phone)) {
                    //验证通过
                    ((BankInfoPresenter) presenter).initializeBank(login.getBuyerId(), bankNo, phone,"0");
                }
            }
        });
        // Only a request that finds the dialog closed shows it, focuses the code field and starts
        // the countdown.
        if (!smsDialog.isShowing()) {
            smsDialog.show();
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's code field bring up the soft
            // keyboard.
            smsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Focus and the keyboard are requested 100 ms later, as a post to the decor view, so
            // they run after show has been handled.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        smsDialog.getCodeInput().requestFocus();
                        imm.showSoftInput(smsDialog.getCodeInput(), 0);
                    }
                }
            }, 100);
            smsDialog.startCountdown();
        }
    }

    @Override
    public void showRealName(RealNameInfo data) {
        // Null data leaves realName unset and the name field as laid out.
        if (data != null) {
            realName = data.getRealName();
            binding.tvName.setText(realName);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the press falls outside the focused EditText,
        // and the event then goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v != null ? v.getWindowToken() : null, 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText counts, so null or other views give false and keep the keyboard.
        // For example, an EditText at left 40 and top 200 that is 300 wide and 50 high contains a
        // press only when 40 < x < 340 and 200 < y < 250, with the edges counting as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected BankInfoPresenter newPresenter() {
        return new BankInfoPresenter();
    }

    /**
     * Replaces this screen with RealNameActivity, so leaving that screen does not come back here.
     */
    @Override
    public void onVerifyRequired() {
        openActivity(RealNameActivity.class);
        finish();
    }

    @Override
    public void onAcceptFailed() {
        // Stops the countdown and closes the dialog, so the next code request shows it again with
        // a fresh countdown.
        if (smsDialog != null) {
            smsDialog.cancelCountdown();
            smsDialog.dismiss();
        }
    }

    @Override
    public void onAcceptSuccess() {
        // Posts a Result carrying 10012 on the default EventBus, then hides the form behind the
        // finished panel and closes the code dialog.
        EventBus.getDefault().post(new Result(10012));
        binding.llFinish.setVisibility(View.VISIBLE);
        binding.llAdd.setVisibility(View.GONE);
        smsDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (smsDialog != null) {
            smsDialog.cancelCountdown();
            smsDialog.dismiss();
            // The dialog reference is dropped after its countdown is cancelled and it is dismissed.
            smsDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
