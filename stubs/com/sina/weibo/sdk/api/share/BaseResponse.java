// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// the Weibo client's answer.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    /** 0 shared, 1 cancelled, 2 failed. */
    public int errCode;
}
