package com.veldevia.base.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 状态栏文字/图标颜色模式。
 */
public class StatusBarCompat {

    /**
     * light true gives dark icons for a light status bar, false the default light icons. Only
     * API 23 and above can switch; older systems keep their icons.
     */
    public static void setStatusBarLightMode(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
