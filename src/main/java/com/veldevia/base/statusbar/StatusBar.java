/*
 * Colours or clears the status bar of one Activity. On API 21 and up it sets the window's status
 * bar colour directly; on API 19 and 20 it turns on the translucent status flag and adds a
 * coloured View, as tall as the status bar, to the top of the DecorView. Below 19 both entry paths
 * do nothing. The setColor paths keep content below the bar, while the setTransparent paths let
 * content extend under it.
 */
package com.veldevia.base.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBar {
    private Activity activity;

    public StatusBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建一个与状态栏等高、位于顶部、背景为指定颜色的View
     */
    private View createStatusBarView(Context context, @ColorInt int color) {
        View statusBarTintView = new View(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(context));
        lp.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(lp);

        statusBarTintView.setBackgroundColor(color);
        return statusBarTintView;
    }

    /**
     * 获取颜色的亮度值
     */
    public static int getColorBrightness(@ColorInt int color) {
        // The weights 38, 75 and 15 sum to 128, so shifting by 7 divides by 128 and gives a
        // brightness from 0 to 255; pure white gives 255 and pure black gives 0.
        return (Color.red(color) * 38 + Color.green(color) * 75 + Color.blue(color) * 15)
                >> 7;
    }

    /**
     * 按 alpha 比例加深颜色的 RGB 分量，结果完全不透明
     *
     * @param color 输入颜色
     * @param alpha 加深程度，0 ~ 255
     * @return 转换后的颜色值
     */
    @ColorInt
    public static int darkenColor(@ColorInt int color, int alpha) {
        // Each channel is scaled by 1 - alpha/255 and rounded; for example, alpha 51 gives a
        // factor of 0.8, so a red of 100 becomes 80, and alpha 255 gives black. The input's alpha
        // byte is dropped and 0xFF is forced.
        float affactor = 1 - (alpha / 255.0f);
        int r = (int) (((color >> 16) & 0xff) * affactor + 0.5);
        int g = (int) (((color >> 8) & 0xff) * affactor + 0.5);
        int b = (int) ((color & 0xff) * affactor + 0.5);
        return r << 16 | g << 8 | b | 0xFF << 24;
    }


    // 获取系统状态栏高度
    public int getStatusBarHeight(Context mContext) {
        int resourceId = mContext.getResources().
                getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android");
        return mContext.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 设置状态栏完全透明，内容延伸到状态栏下方
     */
    @TargetApi(19)
    public void setTransparent() {
        setTransparentColor(Color.TRANSPARENT, 0);
    }

    /**
     * 设置状态栏颜色
     *
     * @param status_color 状态栏颜色
     */
    @TargetApi(19)
    public void setColor(@ColorInt int status_color) {
        setColorWithAlpha(status_color, 0);
    }

    @TargetApi(19)
    public void setColorWithAlpha(@ColorInt int status_color, int alpha) {
        // Above 225 on that scale the colour counts as light, and that flag is passed to
        // StatusBarCompat for the icon mode.
        boolean light = getColorBrightness(status_color) > 225;
        // API LOLLIPOP 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // 由窗口绘制状态栏背景，并清除半透明状态栏与导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Here alpha darkens the colour instead of making it see-through; 0 keeps the colour
            // as given.
            if (alpha != 0) {
                window.setStatusBarColor(darkenColor(status_color, alpha));
            } else {
                window.setStatusBarColor(status_color);
            }

            // 根据状态栏颜色的亮度设置状态栏文字/图标模式
            StatusBarCompat.setStatusBarLightMode(window, light);
        }
        // API KITKAT 4.4
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarColor = status_color;
            if (alpha != 0) {
                statusBarColor = darkenColor(statusBarColor, alpha);
            }
            // 在 DecorView 中添加一个着色的View充当状态栏背景
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            decorView.addView(createStatusBarView(activity, statusBarColor));
            // The content root is told to fit system windows, so its padding keeps it below the
            // added bar View.
            setContentFitsSystemWindows(window, true);
        }
    }

    /**
     * 设置内容根布局是否为系统窗口留出空间
     */
    @TargetApi(14)
    public void setContentFitsSystemWindows(Window window, boolean fitSystemWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewGroup contentView = ((ViewGroup) window.findViewById(android.R.id.content));
            // Only the first child of the content frame, the layout set by setContentView, is
            // changed; nothing happens if no layout has been set yet.
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(fitSystemWindow);
            }
        }
    }


    /**
     * 设置透明或半透明的状态栏，内容延伸到状态栏下方
     *
     * @param statusColor int statusBar 颜色
     * @param alpha       int 透明度，为 0 时状态栏完全透明
     */
    @TargetApi(19)
    public void setTransparentColor(@ColorInt int statusColor, int alpha) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Content is laid out under the status bar while insets stay stable; here alpha is the
            // bar's opacity over the colour's RGB, so 128 gives a half-transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (alpha == 0) {
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(Color.argb(alpha, Color.red(statusColor),
                        Color.green(statusColor), Color.blue(statusColor)));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarAlpha = alpha;
            ViewGroup decorView = (ViewGroup) window.getDecorView();

            // With alpha 0 the added View gets colour 0, which is fully transparent; the content
            // root is not set to fit system windows, so content extends under the bar.
            int color = 0;
            if (statusBarAlpha != 0) {
                //半透明
                color = Color.argb(statusBarAlpha, Color.red(statusColor), Color.green(statusColor),
                        Color.blue(statusColor));
            }
            decorView.addView(createStatusBarView(activity, color));
        }
    }

}
