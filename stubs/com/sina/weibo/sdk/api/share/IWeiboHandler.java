// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// receiver of the Weibo client's answers.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse baseResponse);
    }
}
