/*
 * Caps a RecyclerView's height with an attribute read from the MaxHeightRecyclerView styleable.
 * When the value is positive, onMeasure measures with AT_MOST that height, so the list wraps its
 * content up to the cap and scrolls beyond it.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.veldevia.b2b.R;

/**
 * @Description: 限制最大高度的RecyclerView
 */

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    /**
     * Reads no attributes, so maxHeight stays 0 and there is no cap.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2); neither is
        // positive, so they leave the height uncapped.
        maxHeight = arr.getLayoutDimension(0, maxHeight);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive cap replaces the incoming height spec entirely rather than being combined
        // with it.
        heightMeasureSpec = maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
