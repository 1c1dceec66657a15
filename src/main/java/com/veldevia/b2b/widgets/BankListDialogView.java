/*
 * Bottom dialog holding a titled list and a close button, built around this view. initView must
 * run before show, dismiss or setsetAdapter, since they use the dialog and list it creates.
 * dismissDialog clears the dialog, so showing again needs a new initView.
 */
package com.veldevia.b2b.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.adapter.AddressListAdapter;

/**
 * 弹出框封装
 *
 */
public class BankListDialogView extends RelativeLayout {
	private  ListView listView;
	private TextView titleView;
	private ImageView closeButton;
	private Dialog dialog;
	public BankListDialogView(Context context) {
		super(context);
	}

	public BankListDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private Display display;

	public void show() {
		dialog.show();
	}
	public void initView(Context mContext) {
		// The layout is inflated into this view, and then this view becomes the dialog's content.
		// A repeat call first takes back the earlier layout and this view from the old dialog.
		removeAllViews();
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
		View view = View.inflate(mContext, R.layout.view_banklist, this);
		listView= (ListView) findViewById(R.id.lv_item);
		titleView= (TextView) findViewById(R.id.tv_title);
		closeButton= (ImageView) findViewById(R.id.iv_close);
		// A transparent selector, so pressed rows get no highlight.
		listView.setSelector(new ColorDrawable(0));
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close button only hides the dialog; it stays set for another show.
				dismiss();
			}
		});
		dialog = new Dialog(mContext, R.style.AppBottomTranslucent);
		dialog.setContentView(view);
		WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		display=windowManager.getDefaultDisplay();
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取窗口对话框当前的参数值

		// The window spans the full display width and sits at the bottom.
		lp.width = display.getWidth();
		dialogWindow.setAttributes(lp);
		// A touch outside the window cancels it.
		dialog.setCanceledOnTouchOutside(true);
	}


	/**
	 * 取消
	 */
	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * 主动调用销毁dialog
	 */
	public void dismissDialog() {
		// Dismisses only a showing dialog, and only then clears it; a hidden dialog is kept.
		if (null != dialog && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}
	public void setsetAdapter(AddressListAdapter adapter) {
		listView.setAdapter(adapter);
	}
}
