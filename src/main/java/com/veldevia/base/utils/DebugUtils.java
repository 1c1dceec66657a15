/*
 * Caches once whether the application info carries the debuggable flag; isDebuggable reports false
 * until initDebuggable has run.
 */
package com.veldevia.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 调试与开发工具类
 *
 */
public class DebugUtils {
    private static Boolean debuggable =null;

    public static void initDebuggable(Context context){
        // Only the first call sets the value; later calls with any context are ignored.
        if(debuggable == null){
            debuggable=context.getApplicationContext()!=null&&
                    (context.getApplicationInfo().flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        }
    }
    public static boolean isDebuggable(){
        return debuggable==null?false:debuggable.booleanValue();
    }
}
