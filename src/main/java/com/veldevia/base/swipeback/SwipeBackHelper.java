/*
 * Owns one SwipeBackLayout for an activity, and the calls must come in order: onPostCreate uses
 * the layout made by onActivityCreate, and findViewById returns null until then.
 */
package com.veldevia.base.swipeback;

import android.app.Activity;
import android.view.View;

/**
 * Gives an activity swipe-back: onActivityCreate makes the SwipeBackLayout, onPostCreate moves the
 * window's content into it.
 */
public class SwipeBackHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public View findViewById(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
