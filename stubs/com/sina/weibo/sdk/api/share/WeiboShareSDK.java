// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// the service is unavailable: nothing registers, no answer arrives, and every share request fails
// at once with onWeiboException.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboShareSDK {
    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
                                       WeiboAuthListener authListener) {
                if (authListener != null) {
                    authListener.onWeiboException(new WeiboException("Weibo is not available"));
                }
                return false;
            }
        };
    }
}
