// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// the app's registration with Weibo.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    /** Kept nowhere: the stand-in service signs nobody in. */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
