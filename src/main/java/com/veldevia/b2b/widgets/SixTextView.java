/*
 * Inflates a fixed layout into this LinearLayout and exposes three of its text views, found by id,
 * through setters that replace their text.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

public class SixTextView extends LinearLayout{
	private TextView textOne;
	private TextView textTwo;
	private TextView textThree;
	public SixTextView(Context context) {
		// Delegates to the two-argument constructor with no attributes, so inflation happens once
		// on either path.
		this(context, null);
	}

	/**
	 * Both constructors inflate here, so the setters also work for an instance declared in a
	 * layout file.
	 */
	public SixTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.sixtextview, this, true);
		textOne = (TextView) findViewById(R.id.tv_2);
		textTwo = (TextView) findViewById(R.id.tv_4);
		textThree = (TextView) findViewById(R.id.tv_6);
	}
	public void setOneText(String text){
		textOne.setText(text);
	}
	public void setTwoText(String text){
		textTwo.setText(text);
	}
	public void setThreeText(String text){
		textThree.setText(text);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only defers to LinearLayout's own measuring.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
