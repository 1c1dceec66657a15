/*
 * Drives the resend countdown on a text view. Each tick disables the view and shows the remaining
 * whole seconds. Finishing restores the "重新获取" text, an orange color and the enabled state. The
 * ticking flag is true while ticks arrive and becomes false when the timer finishes.
 */
package com.veldevia.base.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 获取验证码的倒计时器。
 */
public class VerifyCodeTimer extends CountDownTimer {
    private TextView targetView;
    private boolean ticking = false;

    /**
     * 构造函数。
     * @param millisInFuture 总共的时间。
     * @param countDownInterval 间隔回调时间。
     * @param viewTimer 展示时间的控件。
     * @param viewCode 验证码输入控件。
     */
    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView viewTimer, EditText viewCode) {
        super(millisInFuture, countDownInterval);
        this.targetView = viewTimer;
    }

    @SuppressLint("NewApi")
    public void resetText(){
        // Also called by onFinish, and callable directly to restore the view before the countdown
        // ends.
        this.targetView.setText("重新获取");
        this.targetView.setTextColor(Color.parseColor("#FF7600"));
        this.targetView.setEnabled(true);
    }

    public void setTicking(boolean value) {
        ticking = value;
    }

    @Override
    @SuppressLint("NewApi")
    public void onFinish() {
        resetText();

        cancel();
        setTicking(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        targetView.setEnabled(false);
        this.setTicking(true);
        if (millisUntilFinished / 1000 > -1){
            // Integer division drops the fraction, so 59800 ms left shows "59s再次获取".
            targetView.setText(millisUntilFinished / 1000 + "s再次获取");
            targetView.setTextColor(Color.parseColor("#666666"));
        }
    }
}
