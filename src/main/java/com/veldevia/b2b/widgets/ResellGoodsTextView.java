/*
 * Builds a fixed 14sp grey label and a darker value in code; only the label is read from the
 * layout, and the value is set only through setText.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Row of the resell goods form: a fixed label (app:rgtv_title in the layout) followed by the
 * value that setText shows.
 */
public class ResellGoodsTextView extends LinearLayout {

    private TextView labelTextView;
    private TextView valueTextView;

    public ResellGoodsTextView(Context context) {
        this(context, null);
    }

    public ResellGoodsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        labelTextView = new TextView(context);
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelTextView.setTextColor(Color.parseColor("#999999"));
        // At least 6 ems wide, so stacked rows with shorter labels start their values at the same
        // x.
        labelTextView.setMinEms(6);
        addView(labelTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        valueTextView = new TextView(context);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        valueTextView.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 lets the value take all the width left after the label.
        addView(valueTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ResellGoodsTextView);
        // Only the title attribute is read; a value for the right side cannot come from the
        // layout.
        labelTextView.setText(a.getText(R.styleable.ResellGoodsTextView_rgtv_title));
        a.recycle();
    }

    /**
     * Sets only the value view; the label keeps what the layout gave it.
     */
    public void setText(String text) {
        valueTextView.setText(text);
    }
}
