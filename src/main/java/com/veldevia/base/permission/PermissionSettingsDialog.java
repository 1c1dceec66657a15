/*
 * Builds an alert that touching outside cannot cancel and that sends the user to this app's system
 * settings page after a permission was denied. The Builder collects the host, the message and
 * optional texts, a listener and a request code; build creates the AlertDialog at once, and show
 * displays it. The positive button starts the settings screen for a result on the host, so the
 * host gets the request code back in onActivityResult when the user returns.
 */
package com.veldevia.base.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

/**
 * 权限设置dialog
 */

public class PermissionSettingsDialog {

    /**
     * Created in the constructor, so show can be called any time after build.
     */
    private AlertDialog dialog;

    private PermissionSettingsDialog(@NonNull final Object host, @NonNull final Context context,
                                     @NonNull String message, @Nullable String title, @Nullable String positiveText,
                                     @Nullable String negativeText, @Nullable DialogInterface.OnClickListener negativeListener,
                                     int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        // Null or empty button texts fall back to fixed default labels.
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = "确定";
        }

        if (TextUtils.isEmpty(negativeText)) {
            negativeText = "取消";
        }

        // Zero or negative codes, including the Builder's default of -1, become the fixed code
        // 16061, which the host must then match in onActivityResult.
        if (requestCode <= 0) {
            requestCode = 16061;
        }

        final int finalRequestCode = requestCode;
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Opens the details page of the app that owns context, addressed by a package URI.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                startSettingsForResult(host, intent, finalRequestCode);
            }
        });
        // A null listener still shows the negative button, which then just dismisses the dialog.
        builder.setNegativeButton(negativeText, negativeListener);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
    }

    @TargetApi(11)
    private void startSettingsForResult(Object object, Intent intent, int requestCode) {
        // Hosts of any other type start nothing; the framework Fragment branch cannot be reached
        // from the two Builder constructors.
        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(intent, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).startActivityForResult(intent, requestCode);
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private Object host;
        private Context context;

        private String title;
        private String positiveText;
        private String negativeText;
        private String message;
        /**
         * Stays at -1 unless setRequestCode is called, which makes the dialog use its fallback
         * code.
         */
        private int requestCode = -1;

        private DialogInterface.OnClickListener negativeListener;

        public Builder(@NonNull Activity host, @NonNull String message) {
            this.host = host;
            this.context = host;
            this.message = message;
        }

        public Builder(@NonNull Fragment host, @NonNull String message) {
            this.host = host;
            // The dialog's context is the fragment's context, so the fragment should be attached
            // when the Builder is created.
            this.context = host.getContext();
            this.message = message;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener onClickListener) {
            this.negativeText = negativeText;
            this.negativeListener = onClickListener;
            return this;
        }

        public PermissionSettingsDialog build() {
            return new PermissionSettingsDialog(this.host, this.context, this.message, this.title, this.positiveText,
                    this.negativeText, this.negativeListener, this.requestCode);
        }
    }

}
