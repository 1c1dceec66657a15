// Plain stand-in for the WeChat pay module (a billing service that is not rebuilt): WeChat is never
// reached, so every payment through it answers unpaid (onFailed).
package com.veldevia.paylibrary.wechat;

import android.app.Activity;

import com.veldevia.paylibrary.callback.PayResultListener;

public class WechatLauncher {
    private static final int ERROR_UNAVAILABLE = -1;
    private static final String MESSAGE_UNAVAILABLE = "微信支付不可用";

    public static WechatLauncher getInstance(Activity activity, String appId) {
        return new WechatLauncher();
    }

    /** Pays the order in params in the WeChat app; answers unpaid. */
    public void pay(WechatPayParams params, PayResultListener listener) {
        listener.onFailed(ERROR_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }

    /** Pays through the WeChat mini program page at path; answers unpaid. */
    public void launchMiniProgram(Activity activity, PayResultListener listener, String path, String userName,
                                  String extraData) {
        listener.onFailed(ERROR_UNAVAILABLE, MESSAGE_UNAVAILABLE);
    }
}
