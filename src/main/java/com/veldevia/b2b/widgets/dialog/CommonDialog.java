/*
 * Builds an alert-style dialog through its nested Builder. The Builder collects texts, listeners,
 * an optional custom view and a cancelable flag through chained setters. create inflates the base
 * layout and shows or hides the title, each button and its divider line depending on which values
 * were set. It then fills the content area with either the message or the custom view. The dialog
 * itself overrides dismiss so that nothing happens when no context is held or the owning activity
 * is finishing.
 */
package com.veldevia.b2b.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * the Custom Ui Alert Dialog
 */

public class CommonDialog extends Dialog {

    /**
     * Kept so dismiss can check the activity; the cast there requires this context to be an
     * Activity.
     */
    private Context context;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    @Override
    public void dismiss() {
        // Returns without dismissing when the context is null or its activity is already
        // finishing.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        private String positiveText;
        private String title;
        private String message;
        private View contentView;

        /**
         * Defaults to true, which also lets the title show when one is set.
         */
        private boolean cancelable = true;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * A null listener leaves the button visible with its text but with no click handler from
         * create.
         */
        public Builder setPositiveButton(String positiveText, OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText, OnClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds and shows in one step; the created dialog is not returned.
         */
        public void show2() {
            create().show();
        }

        public CommonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // Uses the inputDialog style for every dialog this builder makes.
            final CommonDialog dialog = new CommonDialog(context, R.style.inputDialog);
            View layout = inflater.inflate(R.layout.dialog_base_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The title shows only when it is set and the dialog is cancelable, so a
            // non-cancelable dialog hides the title even when one was given.
            if (title != null && cancelable) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
                layout.findViewById(R.id.title).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }

            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener receives the dialog and BUTTON_NEGATIVE; nothing here
                            // dismisses the dialog, so the listener has to do that if needed.
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                // The divider line2 is hidden together with the button, so a one-button dialog has
                // no stray separator.
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                layout.findViewById(R.id.line2).setVisibility(View.GONE);
            }
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // The same pairing applies here: hiding the positive button also hides line1.
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                layout.findViewById(R.id.line1).setVisibility(View.GONE);
            }

            // A message takes precedence; the custom view is used only when the message is null,
            // and it replaces all default children of the content area.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            // A false flag stops the back key and outside taps from cancelling the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }


    }
}
