/*
 * Shows caller content in a bottom sheet inside an AppCompatDialog. Every setContentView overload
 * goes through wrapContent. wrapContent inflates the design bottom-sheet shell and puts the
 * caller's view, or a layout inflated from its id, into the sheet frame. It binds a
 * BottomSheetBehavior to that frame and, when the theme allows it, lets taps outside the sheet
 * cancel the dialog. The behavior field only exists after a setContentView call, and onStart uses
 * it to expand the sheet. The shared callback dismisses the dialog once the sheet reaches the
 * hidden state.
 */
package com.veldevia.b2b.widgets.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.veldevia.b2b.R;

/**
 * 底部显示的Dialog
 */

public class BottomSheetDialog extends AppCompatDialog {

    /**
     * Replaced on each setContentView call and null before the first, so content must be set
     * before the dialog starts.
     */
    private BottomSheetBehavior behavior;

    public BottomSheetDialog(@NonNull Context context) {
        // A theme id of 0 makes resolveTheme take the theme from the context.
        this(context, 0);
    }

    public BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, resolveTheme(context, theme));
        // Requested in the constructor because Android only accepts window feature requests before
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    /**
     * An explicit nonzero id wins; otherwise the context theme's bottomSheetDialogTheme attribute
     * is used, and if that is unset the light design style is the fallback. Example: theme 0 with
     * the attribute unset gives Theme_Design_Light_BottomSheetDialog.
     */
    private static int resolveTheme(Context context, int defaultTheme) {
        if (defaultTheme != 0) {
            return defaultTheme;
        }
        TypedValue outValue = new TypedValue();
        if (context.getTheme().
                resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
            return outValue.resourceId;
        }
        return R.style.Theme_Design_Light_BottomSheetDialog;
    }

    private View wrapContent(int layoutResId, View view, ViewGroup.LayoutParams params) {
        //先添加一层外壳
        FrameLayout container = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
        // A layout id is inflated only when no view was passed. Inflating against the container
        // with attachToRoot false resolves the layout's root params without adding the view yet.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, container, false);
        }
        FrameLayout bottomSheet = (FrameLayout) container.findViewById(R.id.design_bottom_sheet);
        // The behavior comes from the sheet frame in the inflated shell, and the shared callback
        // is attached to each new behavior.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(bottomSheetCallback);


        // With no params the view gets the sheet frame's default layout params.
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }

        // 点击外部Dialog是否消失
        if (isCancelableOnTouchOutside()) {
            container.findViewById(R.id.touch_outside).
                    setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancels only while the dialog is showing, so a late tap after
                            // closing has no effect.
                            if (isShowing()) {
                                cancel();
                            }
                        }
                    });
        }
        return container;
    }


    /**
     * Shared by every behavior that wrapContent creates; when the sheet is dragged to hidden, the
     * dialog is dismissed instead of leaving an empty window.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    /**
     * On API 11 and above this reads windowCloseOnTouchOutside from the context theme: a missing
     * attribute gives false and nonzero data gives true. Below API 11 it always returns true.
     */
    private boolean isCancelableOnTouchOutside() {
        if (Build.VERSION.SDK_INT >= 11) {
            TypedValue value = new TypedValue();
            if (getContext().getTheme().
                    resolveAttribute(android.R.attr.windowCloseOnTouchOutside, value, true)) {
                return value.data != 0;
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen so the shell's outside area and the sheet can span the whole
        // display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The sheet is shown expanded on every start, whatever state it was left in.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // The shell returned by wrapContent becomes the dialog's real content, with the caller's
        // view nested inside it.
        super.setContentView(wrapContent(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapContent(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapContent(0, view, layoutParams));
    }

}
