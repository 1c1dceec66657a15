/*
 * Lets a parent take over horizontal drags only at the ends of the scroll range. On each move
 * event, if the scroll position has not changed since the last check, the parent may intercept at
 * the left edge or the right end and is refused in between. If the position has changed, only the
 * stored position is updated.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 带判断是否允许父控件拦截scrollview 处理touch事件的功能
 */

public class HorizontalScrollViewCustom extends HorizontalScrollView {
    private int contentWidth = 0;
    private int lastScrollX;


    public HorizontalScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sums the child widths once they are known. Widths are 0 before layout, so this retries on
     * every call while the total is still 0 or less.
     */
    private void computeContentWidth() {
        if (contentWidth <= 0) {
            for (int i = 0; i < getChildCount(); i++) {
                contentWidth += getChildAt(i).getWidth();
            }
        }
    }

    public void updateParentIntercept() {
        int scrollX = this.getScrollX();

        //滚动位置未变化时，到达两端才允许父控件拦截
        if ((lastScrollX - scrollX) == 0) {
            Rect rect = new Rect();
            this.getDrawingRect(rect);
            if (getScrollX() == 0) {
                getParent().requestDisallowInterceptTouchEvent(false);

            } else if ((contentWidth + getPaddingLeft() + getPaddingRight()) == rect.right) {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                getParent().requestDisallowInterceptTouchEvent(true);

            }
        } else {
            lastScrollX = this.getScrollX();
        }
        computeContentWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            updateParentIntercept();
        }
        return super.onTouchEvent(ev);
    }
}
