/*
 * Shows a payment countdown in minutes and seconds. While running is true, it ticks once a second
 * by posting itself to its own message queue. When the count reaches zero, it shows a timeout
 * text, calls the optional finish listener and stops.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

public class TimeTextView extends AppCompatTextView implements Runnable{
    private boolean running = false;
    private int seconds;
    private int minutes;
    private OnFinishListener finishListener;
    public TimeTextView(Context context) {
        super(context);
        // The fields are still 0 here, so the text reads 0分0秒 until setTime is called.
        setText(Html.fromHtml("请您在<font color='#FF5600'>" + minutes + "分" + seconds + "秒</font>内完成支付，超时订单自动关闭!"));
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(Html.fromHtml("请您在<font color='#FF5600'>" + minutes + "分" + seconds + "秒</font>内完成支付，超时订单自动关闭!"));
    }

    private void refreshText() {
        // setTime also reaches this check, so setTime(0, 0) fires the finish listener at once.
        if (minutes == 0 && seconds == 0) {
            setText("支付超时");
            if (null != finishListener) {
                finishListener.onFinish();
            }
            stop();
        } else{
            setText(Html.fromHtml("请您在<font color='#FF5600'>" + minutes + "分" + seconds + "秒</font>内完成支付，超时订单自动关闭!"));
        }
    }

    private void tick() {
        if (minutes == 0 && seconds == 0) {
            return;
        }
        seconds--;
        // Borrows a minute, so 1分0秒 becomes 0分59秒.
        if (seconds < 0) {
            minutes --;
            seconds = 59;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        // Clears any pending post, so repeated start calls do not run two chains of ticks. run
        // ticks at once, so setTime(15, 0) followed by start shows 14分59秒 immediately.
        removeCallbacks(this);
        run();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        if (running) {
            tick();
            refreshText();
            // Still posted after refreshText stops the count; that next run sees running false and
            // removes the callbacks.
            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
        }
    }

    public void setOnFinishTimeListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    public void setTime(int minutes, int seconds) {
        this.minutes = minutes;
        this.seconds = seconds;
        refreshText();
    }

    public interface OnFinishListener {
        void onFinish();
    }

}
