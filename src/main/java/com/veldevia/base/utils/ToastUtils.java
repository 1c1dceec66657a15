/*
 * Shows short toasts through one shared Toast that is created on first use and then reused with
 * new text. The work runs on the main thread via ContextUtils.runOnUiThread, so callers may call
 * it from any thread.
 */
package com.veldevia.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * toast工具类
 */

public class ToastUtils {
    private static Toast toast = null;
    public static void showToast(final String toastStr,Context context) {

        ContextUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(toast == null){
                    // Built from the application context, so the shared toast holds no reference
                    // to an activity.
                    toast = Toast.makeText(ContextUtils.getContext(), toastStr, Toast.LENGTH_SHORT);
                }else{
                    toast.setText(toastStr);
                }
                toast.show();
            }
        });

    }

}
