// Plain stand-in for the WeChat pay module (a billing service that is not rebuilt): starts a
// payment through the launcher, which answers unpaid.
package com.veldevia.paylibrary;

import android.app.Activity;

import com.veldevia.paylibrary.callback.PayResultListener;
import com.veldevia.paylibrary.wechat.WechatLauncher;
import com.veldevia.paylibrary.wechat.WechatPayParams;

public class PayExecutor {
    public static void execute(Activity activity, WechatLauncher launcher, WechatPayParams params,
                               PayResultListener listener) {
        launcher.pay(params, listener);
    }
}
