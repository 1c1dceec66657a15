/*
 * Gives callers one text setter per TextView in the fourtextview layout, so they never touch its
 * ids. setFiveText and setSixText also force their views VISIBLE, so a call to either shows that
 * view whatever its state was before.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Wraps the fourtextview layout of six TextViews. Both constructors inflate it and
 * look up the views, and the setters rely on those views.
 */
public class FourTextView extends LinearLayout {
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    public FourTextView(Context context) {
        // Passes null attributes so this path inflates and binds the same views.
        this(context, null);
    }

    public FourTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById on it finds them at once.
        LayoutInflater.from(context).inflate(R.layout.fourtextview, this, true);
        tv_1= (TextView) findViewById(R.id.tv_1);
        tv_2= (TextView) findViewById(R.id.tv_2);
        tv_3= (TextView) findViewById(R.id.tv_3);
        tv_4= (TextView) findViewById(R.id.tv_4);
        tv_5= (TextView) findViewById(R.id.tv_5);
        tv_6= (TextView) findViewById(R.id.tv_6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds nothing to LinearLayout's measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置文字
     */
    public void setFiveText(String tv_5text) {
        // Makes the fifth view visible before its text is set.
        tv_5.setVisibility(VISIBLE);
        tv_5.setText(tv_5text);
    }
    /**
     * 设置文字
     */
    public void setFourText(String tv_4text) {
        tv_4.setText(tv_4text);
    }
    /**
     * 设置文字
     */
    public void setOneText(String text) {
        tv_1.setText(text);
    }
    /**
     * 设置文字
     */

    public void setSixText(String text) {
        // Makes the sixth view visible before its text is set, as setFiveText does.
        tv_6.setVisibility(VISIBLE);
        tv_6.setText(text);
    }
    /**
     * 设置文字
     */
    public void setThreeText(String tv_3text) {
        tv_3.setText(tv_3text);
    }
    /**
     * 设置文字
     */
    public void setTwoText(String tv_2text) {

        tv_2.setText(tv_2text);
    }
}
