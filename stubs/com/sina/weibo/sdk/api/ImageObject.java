// Plain stand-in for the Weibo share SDK 3.x (a sign-in and share service that is not rebuilt):
// the image of a share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    /** Kept nowhere: the stand-in service sends no image. */
    public void setImageObject(Bitmap bitmap) {
    }
}
