// Replacement for android-zxingLibrary (com.uuzuche.lib_zxing): library start-up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    /**
     * The library sizes its camera viewfinder from the display here; the camera preview is a
     * plain stand-in (see CaptureFragment), so there is nothing to measure.
     */
    public static void initDisplayOpinion(Context context) {
    }
}
