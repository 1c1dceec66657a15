/*
 * A ViewPager that catches the IllegalArgumentException the base class can throw while
 * intercepting touches, prints it, and returns false so the touch passes to the page's own views,
 * such as a zoomable image.
 */
package com.veldevia.b2b.ui.goodsdetail.viewbigimage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;

    }
}
