/*
 * Builds its two TextViews in code, both 14sp: a grey label sized to its text and a darker value
 * that fills the rest of the row with its text aligned to the end. Both texts start from the
 * layout attributes and can be replaced later through the two setters.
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
 * Detail row: a label on the left (app:rl_left_text in the layout, or setLText) and a value
 * aligned to the right (app:rl_right_text, or setRText).
 */
public class RAndLTextView extends LinearLayout {

    private TextView leftTextView;
    private TextView rightTextView;

    public RAndLTextView(Context context) {
        // Passes null attributes, so neither text comes from a layout.
        this(context, null);
    }

    public RAndLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftTextView.setTextColor(Color.parseColor("#666666"));
        addView(leftTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView.setGravity(Gravity.END);
        // Width 0 with weight 1 gives the value all the width left after the label, and END
        // gravity puts its text against the right edge.
        addView(rightTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RAndLTextView);
        leftTextView.setText(a.getText(R.styleable.RAndLTextView_rl_left_text));
        rightTextView.setText(a.getText(R.styleable.RAndLTextView_rl_right_text));
        // The TypedArray has to be recycled once both texts are read.
        a.recycle();
    }

    public void setLText(String text) {
        // Replaces the label, including one set by rl_left_text.
        leftTextView.setText(text);
    }

    public void setRText(String text) {
        // Replaces the value, including one set by rl_right_text.
        rightTextView.setText(text);
    }
}
