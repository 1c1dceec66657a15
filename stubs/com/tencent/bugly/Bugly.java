// Plain stand-in for Tencent Bugly (a crash-report and upgrade service that is not rebuilt; the
// served AAR does not load under Robolectric): starting it does nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
