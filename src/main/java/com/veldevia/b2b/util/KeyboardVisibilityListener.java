/*
 * Detects the soft keyboard opening and closing. After each layout pass it compares the root
 * view's height with the visible window frame, and tells the registered listeners when the state
 * changes. It registers itself with the view tree on construction, and keyboardShown stops it from
 * repeating a notification until the state flips.
 */
package com.veldevia.b2b.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private boolean keyboardShown;
    private int keyboardHeight;

    public KeyboardVisibilityListener(View rootView) {
        this(rootView, false);
    }

    public KeyboardVisibilityListener(View rootView, boolean hide) {
        this.rootView = rootView;
        // The flag sets the assumed starting state, so passing true means the first notification
        // can only be onKeyboardHidden.
        this.keyboardShown = hide;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyHidden() {
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyShown(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    private final List<Listener> listeners = new LinkedList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);

        int height = rootView.getRootView().getHeight();
        // Example: a root height of 1920 with a visible frame from 0 to 1100 gives 820, above the
        // 100 px threshold, so the keyboard counts as shown; exactly 100 changes nothing.
        int keyboardHeight = height - (rect.bottom - rect.top);

        if (!keyboardShown && keyboardHeight > 100) {
            keyboardShown = true;
            notifyShown(keyboardHeight);
        } else if (keyboardShown && keyboardHeight < 100) {
            keyboardShown = false;
            notifyHidden();
        }
    }

    public interface Listener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }
}
