// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// the content of a share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
