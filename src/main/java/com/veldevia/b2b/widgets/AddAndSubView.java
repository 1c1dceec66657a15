/*
 * Quantity stepper that inflates two buttons around a numeric edit text and keeps the count in
 * num. The text watcher parses the text into num after every change, so each setText in the click
 * handler also resets num to the shown value. A click steps num by one, holds it between miniNum
 * and 999 with a toast, and calls OnNumChangeListener only when the step is accepted. Size setters
 * store dp values and call applyLayoutParams, which reapplies all stored sizes.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevia.b2b.R;

/**
 * 
 * 加减数量控件
 */
public class AddAndSubView extends LinearLayout {
	Button addButton;
	LinearLayout addButtonLayout;
	Button subButton;
	LinearLayout subButtonLayout;
	EditText editText;
	LinearLayout editTextLayout;
	LinearLayout viewsLayout;
	OnNumChangeListener numChangeListener;// 数量改变的监听器
	Context context;
	int num;// 当前数量
	/**
	 * Lower bounds in dp, set only by their setters with positive values, and used by
	 * applyLayoutParams to raise the matching sizes.
	 */
	int editTextMinimumHeight, editTextMinimumWidth;

	/**
	 * Fixed layout size in dp for the edit text and its container; zero leaves the layout alone.
	 */
	int editTextLayoutHeight, editTextLayoutWidth;

	int editTextHeight, editTextMinHeight;

	public AddAndSubView(Context context) {
		super(context);
		this.context = context;
		num = 0;// 初始数量
		init();
	}

	public AddAndSubView(Context context, int res) {
		super(context);
		this.context = context;
		num = res;// 初始数量
		init();
	}

	public AddAndSubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Inflated from XML the count starts at 1, the default miniNum, while the code
		// constructors start at 0 or the given value.
		num = 1;// 初始数量
		init();
	}

	private int dp2px(Context context, float dp) {
		// Rounds to the nearest pixel: density 1.5 and 7 dp give 10.5 + 0.5 = 11.
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	private void init() {
		initViews();// 初始化控件
		initListeners();// 添加监听事件
	}


	private void initViews() {
		// Attaching to this view makes the layout's children its own, so the findViewById calls
		// below find them.
		LayoutInflater.from(context).inflate(R.layout.addandsubview, this,
				true);
		addButton = (Button) findViewById(R.id.add);
		subButton = (Button) findViewById(R.id.sub);
		viewsLayout = (LinearLayout) findViewById(R.id.views_layout);
		addButtonLayout = (LinearLayout) findViewById(R.id.add_layout);
		subButtonLayout = (LinearLayout) findViewById(R.id.sub_layout);
		editTextLayout = (LinearLayout) findViewById(R.id.edittext_layout);

		editText = (EditText) findViewById(R.id.edittext);

		// ButtonClickListener branches on these tags rather than on which button was pressed, so
		// each button steps in the direction of its tag.
		addButton.setTag("-");
		subButton.setTag("+");

		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText.setText(String.valueOf(num));
		editText.setTextColor(Color.BLACK);
		// Four digits keep a typed value at 9999 or less, so parseInt cannot overflow; only the
		// buttons hold the 999 ceiling.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		editText.setSingleLine();
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field leaves num at its last value, while getNum reports 0 for it.
				if (!TextUtils.isEmpty(s.toString())) {
					num=Integer.parseInt(s.toString());
				}
			}
		});

	}

	/**
	 * Each block takes the larger of the set size and its minimum; for example layout height 30
	 * with minimum height 40 gives 40 dp.
	 */
	private void applyLayoutParams() {
		if (editTextMinimumWidth < 0) {
			editTextMinimumWidth = dp2px(context, 20);
		}
		editText.setMinimumWidth(dp2px(context, editTextMinimumWidth));
		editTextLayout.setMinimumWidth(dp2px(context, editTextMinimumWidth));

		// 取大
		if (editTextHeight > 0) {
			if (editTextMinHeight >= 0) {
				if (editTextMinHeight > editTextHeight) {
					editTextHeight = editTextMinHeight;
				}
			}
			editText.setHeight(dp2px(context, editTextHeight));
		}

		// 取大
		if (editTextLayoutHeight > 0) {
			if (editTextMinimumHeight > 0) {
				if (editTextMinimumHeight > editTextLayoutHeight) {
					editTextLayoutHeight = editTextMinimumHeight;
				}
			}
			// The edit text's own params object is changed and then given to the container as
			// well, so both views share one instance and later width or height changes reach both;
			// the cast needs a LinearLayout parent.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText
					.getLayoutParams();
			params.height = dp2px(context, editTextLayoutHeight);
			editText.setLayoutParams(params);
			editTextLayout.setLayoutParams(params);
		}

		// 取大
		if (editTextLayoutWidth > 0) {
			if (editTextMinimumWidth > 0) {
				if (editTextMinimumWidth > editTextLayoutWidth) {
					editTextLayoutWidth = editTextMinimumWidth;
				}
			}
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText
					.getLayoutParams();
			params.width = dp2px(context, editTextLayoutWidth);
			editText.setLayoutParams(params);
			editTextLayout.setLayoutParams(params);
		}
	}


	private void initListeners() {
		addButton.setOnClickListener(new ButtonClickListener());//点击事件
		subButton.setOnClickListener(new ButtonClickListener());//点击事件
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Only an empty field is refilled, and the new text runs the watcher, which sets
				// num to miniNum.
				if (!hasFocus && TextUtils.isEmpty(editText.getText())) {
					editText.setText(miniNum + "");
				}
			}
		});

	}
	public void requestEditTextFocus() {
		editText.requestFocus();
	}

	public int getEditTextId() {
		return this.editText.getId();
	}
	public int getNum() {
		return !TextUtils.isEmpty(editText.getText().toString()) ? Integer.parseInt(editText.getText().toString()):0;
	}

	public void setButtonBgColor(int color1, int color2) {
		addButton.setBackgroundColor(color1);
		subButton.setBackgroundColor(color2);
	}
	@SuppressWarnings("deprecation")
	public void setButtonBgDrawable(Drawable bg1, Drawable bg2) {
		addButton.setBackgroundDrawable(bg1);
		subButton.setBackgroundDrawable(bg2);
		addButton.setText("");
		subButton.setText("");
	}

	public void setButtonBgResource(int resid1, int resid2) {
		addButton.setBackgroundResource(resid1);
		subButton.setBackgroundResource(resid2);
		addButton.setText("");
		subButton.setText("");
	}

	public void setButtonLayoutParm(int width, int height) {
		// One params object, sized in dp, is shared by both buttons and both button containers.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				dp2px(context, width), dp2px(context, height));
		addButton.setLayoutParams(lp);
		subButton.setLayoutParams(lp);

		addButtonLayout.setLayoutParams(lp);
		subButtonLayout.setLayoutParams(lp);
	}

	public void setEditTextHeight(int editTextMinimumHeight) {
		this.editTextHeight = editTextMinimumHeight;
		applyLayoutParams();
	}

	public void setEditTextId(int id) {
		editText.setId(id);
	}

	public void setEditTextLayoutHeight(int editTextLayoutHeight) {
		this.editTextLayoutHeight = editTextLayoutHeight;
		applyLayoutParams();
	}

	public void setEditTextLayoutWidth(int editTextLayoutWidth) {
		this.editTextLayoutWidth = editTextLayoutWidth;

		applyLayoutParams();
	}

	public void setEditTextMinHeight(int editTextMinimumHeight) {
		if (editTextMinimumHeight > 0) {
			this.editTextMinHeight = editTextMinimumHeight;
			editText.setMinHeight(dp2px(context, editTextMinimumHeight));
		}
	}

	public void setEditTextMinimumHeight(int editTextMinimumHeight) {
		if (editTextMinimumHeight > 0) {
			this.editTextMinimumHeight = editTextMinimumHeight;
			editText.setMinimumHeight(dp2px(context, editTextMinimumHeight));
		}
	}

	public void setEditTextMinimumWidth(int editTextMinimumWidth) {
		if (editTextMinimumWidth > 0) {
			this.editTextMinimumWidth = editTextMinimumWidth;
			editText.setMinimumWidth(dp2px(context, editTextMinimumWidth));
		}
	}
	public void setImeOptions(int type) {
		editText.setImeOptions(type);
	}
	/**
	 * Floor for button steps and for refilling an empty field; changing it does not touch the
	 * current count or text.
	 */
	int miniNum = 1;
	public void setMiniNum(int minNum) {
		this.miniNum = minNum;
	}
	@Override
	public void setNextFocusDownId(int id) {
		editText.setNextFocusDownId(id);
	}

	public void setNum(int num) {
		this.num = num;
		editText.setText(String.valueOf(num));
	}

	public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		editText.setOnEditorActionListener(listener);
	}

	public void setOnNumChangeListener(OnNumChangeListener numChangeListener) {
		this.numChangeListener = numChangeListener;
	}

	public void setTextSize(int size) {
		editText.setTextSize(size);
	}
	public void setViewsLayoutParm(int width, int height) {
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
				dp2px(context, width), dp2px(context, height));
		viewsLayout.setLayoutParams(lp2);
	}
	//点击
	class ButtonClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			String string = editText.getText().toString();
			// With an empty field either button sets the count to miniNum without calling the
			// listener.
			if (string == null || "".equals(string)) {
				num = miniNum;
				editText.setText(""+miniNum);
			}else {
				// The step is applied first and undone when out of range; for example at 999 a "+"
				// step gives 1000, is taken back, shows 999 with a toast and skips the listener.
				if (("+".equals(v.getTag()))) {
					num++;
					// num can be below miniNum after typing or setMiniNum; with miniNum 5 and text
					// 2, "+" gives 3, so the field is reset to 5 and the watcher makes num 5.
					if (num >=miniNum) {
						if (num > 999) {
							num--;
							Toast.makeText(context, "亲，数量至大为999哦~", Toast.LENGTH_SHORT).show();
							editText.setText("999");
						}else {
							editText.setText(String.valueOf(num));
							if(null != numChangeListener){
								numChangeListener.onNumChange(AddAndSubView.this, num);
							}
						}
					}else {
						num--;
						Toast.makeText(context, "亲，数量至少为"+miniNum+"哦~", Toast.LENGTH_SHORT).show();
						editText.setText(String.valueOf(miniNum));
					}
				
				}else if (("-".equals(v.getTag()))) {
					num--;
					if (num >=miniNum) {
						// Reached only when the typed value is above 1000; for example 1500 drops
						// to 1499 and the field is clamped to 999.
						if (num > 999) {
							num++;
							Toast.makeText(context, "亲，数量至大为999哦~", Toast.LENGTH_SHORT).show();
							editText.setText("999");
						}else {
							editText.setText(String.valueOf(num));
							if(null != numChangeListener){
								numChangeListener.onNumChange(AddAndSubView.this, num);
							}
						}
					}else {
						num++;
						Toast.makeText(context, "亲，数量至少为"+miniNum+"哦~", Toast.LENGTH_SHORT).show();
						editText.setText(String.valueOf(miniNum));
					}
				}
				
			}
		}
	}
	//数量改变监听接口
	public interface OnNumChangeListener {
		/**
		 * Receives this view and the new count, and only after a button step lands inside the
		 * allowed range.
		 */
		public void onNumChange(View v, int num);
	}

}
