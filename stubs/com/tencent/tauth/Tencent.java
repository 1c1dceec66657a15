// Plain stand-in for the Tencent open SDK (QQ connect, a sign-in and share service that is not rebuilt):
// the service is unavailable: every share fails at once with onError, and no QQ answer arrives.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Hands a QQ answer to listener; the stand-in has none, so nothing is handed on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not available", null));
    }
}
