/*
 * Builds a labelled text-input row by inflating customedittext into itself, then configuring the
 * title and the EditText from the CustomEditText styleable attributes, which the two-argument
 * constructor reads by index. The attributes set the title width and color, the input type, an
 * optional character filter, a maximum length and the hint. After construction, callers read and
 * write the field through getEtText, setText and setHintText, or reach the EditText itself through
 * getEtTextView.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.utils.ScreenAdapter;

/**
 * Labelled input row: a title TextView beside an EditText, both taken from the customedittext
 * layout and set up from R.styleable.CustomEditText attributes.
 */
public class CustomEditText extends LinearLayout {

	private TextView titleView;

	private EditText editText;

	public CustomEditText(Context context) {
		this(context, null);
	}

	/**
	 * This constructor inflates the layout and reads the attributes; the one-argument constructor delegates here.
	 */
	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing true for attachToRoot adds the layout's views under this LinearLayout, which is
		// why the findViewById calls below can find them.
		inflater.inflate(R.layout.customedittext, this, true);

		//  先 获取字段
		editText = (EditText) findViewById(R.id.et);
		titleView = (TextView) findViewById(R.id.tv);

		//  获取自定义样式
		TypedArray types = context.obtainStyledAttributes(attrs,
				R.styleable.CustomEditText);

		if (null != types) {

			// Index 4 holds a width in dp as text: "80" is parsed to 80f and passed to dpToPx. A
			// non-numeric value makes Float.parseFloat throw, so construction fails.
			String alignStr = types.getString(4);
			if (!TextUtils.isEmpty(alignStr)) {
				LayoutParams newParams = (LayoutParams) titleView
						.getLayoutParams();
				newParams
						.width = (int) ScreenAdapter.dpToPx(context, Float.parseFloat(alignStr));
				titleView.setLayoutParams(newParams);
			}

			String title = types.getString(6);
			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);

				// The color at index 7 is applied only when a title is given, so without a title
				// the layout's own color stays.
				int titleColor = types.getColor(7, Color.BLACK);
				titleView.setTextColor(titleColor);
			}

			// Index 1 holds a raw InputType integer as text, for example "2" for
			// TYPE_CLASS_NUMBER; without it the field is plain text.
			String inputType = types.getString(1);
			if (!TextUtils.isEmpty(inputType)) {
				editText.setInputType(Integer.parseInt(inputType));
			} else {
				editText.setInputType(InputType.TYPE_CLASS_TEXT);
			}

			// Index 3 selects a filter: 1 adds the CJK-only watcher, 2 calls
			// setEnglishandNumListion, and 0 (the default) or any other value adds nothing.
			int inputLimit_Type = types.getInt(3, 0);
			if (inputLimit_Type == 1) {
				setChineseListion();
			} else if (inputLimit_Type == 2) {
				setEnglishandNumListion();
			}

			// With nothing at index 2 the cap is Integer.MAX_VALUE, so length is in effect
			// unlimited. setFilters replaces any filters the layout had set.
			int maxLength = types.getInt(2, Integer.MAX_VALUE);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					maxLength) });

			String hint = types.getString(0);
			if (!TextUtils.isEmpty(hint)) {
				editText.setHint(hint);

				int hintColor = types.getColor(5, Color.BLACK);
				editText.setHintTextColor(hintColor);
			}
			// Every read from types happens before this call, because a recycled TypedArray must
			// not be used again.
			types.recycle();
		}
	}

	public EditText getEtTextView() {
		return editText;
	}

	public String getEtText() {
		// The text is trimmed, so "  ab " returns "ab".
		return editText.getText().toString().trim();
	}

	// 设置文本
	public void setText(String text) {
		editText.setText(text);
	}

	// 设置hint
	public void setHintText(String text) {
		editText.setHint(text);
	}

	// 测量
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	// 只能中文
	public void setChineseListion() {
		// Each call adds another watcher, and none is ever removed.
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					for (int i = 0; i < s.length(); i++) {
						char c = s.charAt(i);
						// Only characters in 0x4E00 to 0x9FFF, the CJK Unified Ideographs block,
						// are kept, so in "a中" the 'a' is deleted. Each deletion from s inside
						// afterTextChanged calls this watcher again on the shorter text.
						if (c < 0x4e00 || c > 0x9fff) {
							s.delete(i, i + 1);
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {

			}
		});
	}

	public void setEnglishandNumListion() {
	}

	public void setTitleClickListener(OnClickListener onclickListener) {
	}
}
