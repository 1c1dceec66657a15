/*
 * Stores the application context, a main-thread Handler and the main thread's id in static fields
 * during onCreate, so static helpers can reach them without a Context of their own; all three stay
 * null or 0 until onCreate has run.
 */
package com.veldevia.base.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import com.veldevia.base.utils.DebugUtils;

/**
 * 基础Application：保存全局Context、主线程Handler与主线程Id，供ContextUtils等工具类使用。
 */
public class BaseApplications extends Application {

    private static Context context;
    private static Handler handler;
    private static long mainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before subclasses continue their onCreate, which already reads the context.
        context = this;
        // Created on the main thread in onCreate, so anything posted to this handler runs on the
        // main thread.
        handler = new Handler();
        // Compared with Process.myTid() by ContextUtils.runOnUiThread.
        mainThreadId = Process.myTid();
        DebugUtils.initDebuggable(this);
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    public static boolean isDebug() {
        return DebugUtils.isDebuggable();
    }
}
