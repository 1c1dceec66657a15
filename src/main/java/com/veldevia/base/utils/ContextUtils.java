package com.veldevia.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import com.veldevia.base.base.BaseApplications;

/**
 * 全局应用程序上下文相关工具。
 */
public class ContextUtils {
    /**
     * 获取全局应用程序上下文。
     * @return 全局应用程序上下文。
     */
    public static Context getContext() {
        return BaseApplications.getContext();
    }

    /**
     * 获取字符串资源
     *
     * @param id 资源Id
     * @return 字符串
     */
    public static String getStringRes(int id) {
        return getResources2().getString(id);
    }

    /**
     * 获取格式化的字符串资源
     *
     * @param id         资源Id
     * @param formatArgs 格式化参数
     * @return 字符串
     */
    public static String getFormattedString(int id, Object... formatArgs) {
        return getResources2().getString(id, formatArgs);
    }

    /**
     * 在主线程中运行
     *
     * @param runnable 要执行的Runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        if (android.os.Process.myTid() == getMainThreadId()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    /**
     * 获取Resources对象
     *
     * @return 资源对象
     */
    public static Resources getResources2() {
        return getContext().getResources();
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public static String getPackageName2() {
        return getContext().getPackageName();
    }

    /**
     * 获取主线程Id
     *
     * @return 线程Id
     */
    public static long getMainThreadId() {
        return BaseApplications.getMainThreadId();
    }

    /**
     * 获取主线程handle
     *
     * @return handle
     */
    public static Handler getHandler() {
        return BaseApplications.getHandler();
    }
}
