// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// a request to the Weibo client.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    /** Identifies the request. */
    public String transaction;
}
