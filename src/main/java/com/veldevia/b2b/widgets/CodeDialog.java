/*
 * Shows a verification-code entry dialog whose cancel, confirm and resend buttons pass the dialog
 * to caller-supplied listeners. If a listener is not set, the button dismisses the dialog instead.
 * Text set through the chained setters before the dialog is created is kept in fields and applied
 * in onCreate, once the views exist. startCountdown builds a countdown object on the resend button
 * and the code input, and cancelCountdown tears it down. onStop also calls cancelCountdown, so
 * stopping the dialog ends any running countdown.
 */
package com.veldevia.b2b.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.utils.VerifyCodeTimer;

//输入验证码的弹窗
public class CodeDialog extends AlertDialog implements View.OnClickListener {
    private ButtonListener cancelListener;
    private ButtonListener okListener;
    private ButtonListener resendListener;
    private Button cancelButton;
    private Button okButton;
    private EditText codeInput;
    private TextView resendButton;//重发验证码的按钮
    private String titleText;
    private String cancelText;
    private String okText;
    private TextView titleView;
    private ImageView closeButton;
    private boolean titleVisible;
    private VerifyCodeTimer timer; // 验证码倒计时器

    public CodeDialog(Context context) {
        // Back can cancel the dialog, but a touch outside it cannot, so a stray tap does not lose
        // the typed code.
        super(context, R.style.alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public CodeDialog setCancelListener(ButtonListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public CodeDialog setTitle(String title) {
        this.titleText = title;
        // Before onCreate, titleView is null, so only the field is stored. A null title leaves the
        // current text and visibility as they are.
        if (titleView != null && null != this.titleText) {
            setTitleVisible(true);
            titleView.setText(this.titleText);
        }
        return this;
    }

    public void startCountdown() {
        // Runs for 120000 ms in 1000 ms steps, which is 120 ticks, on the resend button and the
        // code input. Both views are null until onCreate has run, so call this after the dialog is
        // shown.
        timer = new VerifyCodeTimer(120000L, 1000L, resendButton, codeInput);
        timer.start();
        timer.setTicking(true);
    }

    public void setTitleVisible(boolean visible) {
        titleVisible = visible;
        if (null != titleView) {
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        }
    }

    public CodeDialog setOkListener(ButtonListener okListener) {
        this.okListener = okListener;
        return this;
    }

    public CodeDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (null != cancelButton && null != this.cancelText) {
            cancelButton.setText(this.cancelText);
        }
        return this;
    }

    // 结束并清除倒计时，再次使用需要重新开始倒计时
    public void cancelCountdown() {
        // Stops the timer, runs its finish handling directly to reset its views, then drops it, so
        // the next startCountdown builds a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            timer = null;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Clears the countdown whenever the dialog stops, so showing it again needs another
        // startCountdown.
        cancelCountdown();
    }

    public CodeDialog setResendListener(ButtonListener resendListener) {
        this.resendListener = resendListener;
        return this;
    }

    public CodeDialog setOkText(String okText) {
        this.okText = okText;
        if (null != okButton && null != this.okText) {
            okButton.setText(this.okText);
        }
        return this;
    }

    public String getCode() {
        // Returns the trimmed text. codeInput is only set in onCreate, so the dialog must have
        // been created first.
        return codeInput.getText().toString().trim();
    }

    public EditText getCodeInput() {
        return codeInput;
    }

    @Override
    public void onClick(View v) {
        // Each button hands this dialog to its listener and leaves dismissal to that listener.
        // With no listener, cancel, ok and resend just dismiss, and close always dismisses.
        if (v.getId() == R.id.cancel) { // 取消按钮
            if (null != cancelListener) {
                cancelListener.onConfirm(this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.ok) { // 确定按钮
            if (null != okListener) {
                okListener.onConfirm(this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.tv_code) { // 发送验证码
            if (null != resendListener) {
                resendListener.onConfirm(this);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.close) { // 关闭按钮
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.code_dialog);
        titleView = (TextView) findViewById(R.id.title_text);
        resendButton = (TextView) findViewById(R.id.tv_code);
        codeInput = (EditText) findViewById(R.id.et_code);
        okButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);
        closeButton = (ImageView) findViewById(R.id.close);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        // These setters run again here because calls made before onCreate found null views and
        // only stored the values.
        setTitle(titleText);
        setCancelText(cancelText);
        setOkText(okText);
    }

    /**
     * Receives the dialog itself, so a listener can read getCode, start the countdown or dismiss.
     */
    public interface ButtonListener {
        void onConfirm(CodeDialog dialog);
    }
}
