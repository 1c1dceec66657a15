/*
 * Builds its whole content in the constructor, with no layout file: a vertical, centred panel
 * holding a ProgressBar above a white caption, drawn on a rounded, translucent black
 * GradientDrawable.
 */
package com.veldevia.base.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevia.base.utils.DensityUtils;

/**
 * 网络请求时显示的加载框：a spinner and "加载中..." on a dark rounded panel. The back key
 * cancels it; a touch outside does not.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(16);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtils.dp2px(8));
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        panel.addView(message);

        setContentView(panel);
        if (getWindow() != null) {
            // Clears the window's own background so only the rounded panel shows, not a default
            // dialog frame around it.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }
}
