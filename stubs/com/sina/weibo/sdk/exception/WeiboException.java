// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// a failure.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
