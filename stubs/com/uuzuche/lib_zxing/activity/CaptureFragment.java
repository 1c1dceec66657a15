// Replacement for android-zxingLibrary (com.uuzuche.lib_zxing): the scanner fragment. The camera is
// a device, so its preview is a plain stand-in: the fragment shows the layout given by
// CodeUtils.setFragmentArgs and reports no result by itself.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {
    /** Where a camera preview would report each result; the stand-in reports none. */
    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args != null ? args.getInt(CodeUtils.LAYOUT_ID, -1) : -1;
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Resumes scanning after a result; the stand-in preview has no decoding to restart. */
    public void restartScan() {
    }
}
