/*
 * Writes Logcat messages gated by a numeric level, and prefixes each tag with the calling class,
 * method and line taken from the stack. The level is 7 when BaseApplications.isDebug is true and 0
 * otherwise, so debug and error output appear only in that case.
 */
package com.veldevia.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.veldevia.base.base.BaseApplications;

/**
 * 日志输出工具类。
 */
public class LogUtils {
    private static String TAG = "YGCloud";
    private static int logLevel = BaseApplications.isDebug() ? 7 : 0;
    private static long lastLogTime = 0;
    private static final Object lock = new Object();

    /**
     * Debug级别日志。
     */
    public static void logDebug(String message) {
        if (logLevel >= 2) {
            Log.d(buildCallerTag(TAG), message);
        }
    }

    /**
     * Error级别日志。
     */
    public static void logErrorWithTag(String tag, String message){
        if (logLevel >= 5) {
            Log.e(buildCallerTag(tag), message);
        }
    }
    public static void logError(String message) {
        if (logLevel >= 5) {
            Log.e(buildCallerTag(TAG), message);
        }
    }

    private static String buildCallerTag(String tag) {
        StackTraceElement[] stackElements = new Throwable().getStackTrace();
        // Index 0 is this method and index 1 the public log method, so index 2 is its caller;
        // calling this from any other depth would name the wrong frame.
        StackTraceElement caller = stackElements[2];
        String ownerClassName = caller.getClassName();
        String ownerName = ownerClassName.substring(ownerClassName.lastIndexOf(".") + 1);
        String location = String.format("%s.%s(L:%d)", ownerName, caller.getMethodName(), caller.getLineNumber());

        if(!TextUtils.isEmpty(tag)) {
            return tag + ":" + location;
        } else {
            return location;
        }
    }
}
