// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): hook for a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called with the inflated custom layout, so its buttons can be wired. */
    void customLayout(View v);
}
