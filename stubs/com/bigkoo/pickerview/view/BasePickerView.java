// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): showing and hiding a picker,
// here an Android dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;

public abstract class BasePickerView {
    protected Dialog dialog;

    protected abstract Dialog createDialog();

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
