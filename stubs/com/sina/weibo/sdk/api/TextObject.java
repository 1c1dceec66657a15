// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// the text of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
