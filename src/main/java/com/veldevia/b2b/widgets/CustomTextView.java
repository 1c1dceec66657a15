/*
 * Builds a two-text row by inflating customtextview into itself and configuring it from the
 * CustomTextview styleable attributes, which the two-argument constructor reads by index. The left
 * label and the right value take their text and color from the attributes, and index 4 decides
 * whether the end image is shown. Afterwards, callers set and read the right-hand value and attach
 * a click listener to the inner clickLayout rather than to the whole row.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;

/**
 * Row with a left label, a right value, an optional end image and a clickable area, set up from
 * R.styleable.CustomTextview.
 */
public class CustomTextView extends LinearLayout {

	private TextView leftTextView;
	private TextView rightTextView;
	private ImageView endImageView;
	private LinearLayout clickLayout;

	public CustomTextView(Context context) {
		this(context, null);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.customtextview, this, true);

		leftTextView = (TextView) findViewById(R.id.tv_l);
		rightTextView = (TextView) findViewById(R.id.tv_r);
		endImageView = (ImageView) findViewById(R.id.iv_e);
		clickLayout = (LinearLayout) findViewById(R.id.ll);

		TypedArray types = context.obtainStyledAttributes(attrs,
				R.styleable.CustomTextview);

		if (null != types) {

			String leftText = types.getString(2);

			if (!TextUtils.isEmpty(leftText)) {
				leftTextView.setText(leftText);

				// The left color defaults to black and the right to gray, and each is applied only
				// when its text is given.
				int leftColor = types.getColor(3, Color.BLACK);
				leftTextView.setTextColor(leftColor);
			}

			String rightText = types.getString(0);
			if (!TextUtils.isEmpty(rightText)) {
				rightTextView.setText(rightText);

				int rightColor = types.getColor(1, Color.GRAY);
				rightTextView.setTextColor(rightColor);
			}

			// Only the value 1 shows the end image. 0, which is the default when the attribute is
			// unset, and every other value hide it with GONE, so it takes no space.
			int value = types.getInt(4, 0);
			if (value == 1) {
				endImageView.setVisibility(View.VISIBLE);
			} else {
				endImageView.setVisibility(View.GONE);
			}
			types.recycle();
		}
	}

	public String getText() {
		// Returns the right-hand value trimmed, so " 12 " gives "12".
		return rightTextView.getText().toString().trim();
	}

	// 测量
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	// 设置文本
	public void setText(String text) {
		rightTextView.setText(text);
	}

	// 设置点击事件
	public void setllClickListener(OnClickListener onClickListener) {
		// A null listener is ignored, so any listener set earlier on clickLayout stays in place.
		if (null != onClickListener) {
			clickLayout.setOnClickListener(onClickListener);
		}
	}
}
