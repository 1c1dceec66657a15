/*
 * Rewrites the density and scaledDensity of the application's and each created activity's display
 * metrics, so that dp sizes scale with the screen width relative to a design width. Nothing
 * changes until register, which adapts the application at once and hooks lifecycle callbacks. The
 * callbacks reapply the scaling to the application and to the new activity in onActivityCreated,
 * and they keep a count of started activities.
 */
package com.veldevia.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 屏幕适配工具。
 */
public class ScreenAdapter {
    private int startedActivityCount = 0;
    private float designWidth = 720f;
    private float designHeight = 1280f;
    private Application application;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * 构造函数。
     * @param application 应用程序上下文。
     */
    public ScreenAdapter(Application application, float designWidth, int designHeight) {
        this.application = application;
        this.designWidth = designWidth;
        this.designHeight = designHeight;

        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Both the application and the activity metrics are rewritten on every activity
                // creation, so both stay at the adapted values.
                adaptDisplay(ScreenAdapter.this.application, ScreenAdapter.this.designWidth, ScreenAdapter.this.designHeight);
                adaptDisplay(activity, ScreenAdapter.this.designWidth, ScreenAdapter.this.designHeight);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of zero means no activity was started, so this logs on the first start
                // after all were stopped.
                if (ScreenAdapter.this.startedActivityCount == 0) {
                    LogUtils.logError("onActivityStarted");
                }

                ScreenAdapter.this.startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ScreenAdapter.this.startedActivityCount--;

                // Clamps at zero so a stop without a matching start cannot leave the count
                // negative.
                if(ScreenAdapter.this.startedActivityCount < 0) {
                    ScreenAdapter.this.startedActivityCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    /**
     * 根据密度将dp尺寸转换为像素尺寸表示。
     * @param context 上下文。
     * @param dpValue dp尺寸。
     * @return 像素尺寸。
     */
    public static float dpToPx(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the context's current metrics, so after adaptDisplay it converts with the adapted
        // density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
    }

    private static void adaptDisplay(Context context, float designWidth, float designHeight) {
        Point displaySize = new Point();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(displaySize);

        // The metrics object is modified in place. For example, a 1080 px wide screen with design
        // width 720 gives 1080/720*2 = 3.0, so 360 dp spans the full width.
        context.getResources().getDisplayMetrics().density = ((float)displaySize.x) / designWidth * 2;
        context.getResources().getDisplayMetrics().scaledDensity = ((float)displaySize.x) / designWidth * 2;
    }

    /**
     * 注册。
     */
    public void register() {
        adaptDisplay(application, designWidth, designHeight);
        // Only activities created after this call are adapted, so it must run before the first
        // activity is created.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
