/*
 * Builds an alert dialog in builder style, where each setter stores its value and returns the
 * dialog for chaining. The views exist only after onCreate has inflated the layout, so setters
 * called before showing only record values. onCreate then replays the title, message, cancel and
 * ok setters so the stored values reach the views. A button becomes visible when its text is set,
 * and the button row shows when either button is visible. The divider shows only when both buttons
 * are. Clicks go to the matching listener, and the dialog is dismissed when no listener is set.
 */
package com.veldevia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.base.AppResource;

/**
 * 自定义公共的AlertDialog对象
 *
 */
public class CommonDialog extends Dialog implements
		android.view.View.OnClickListener {
	private String title;
	private CharSequence message;
	private String cancelText;
	private String okText;
	/**
	 * The show flags start false, so a button counts as hidden until its text is set once the
	 * views exist.
	 */
	private boolean showCancel;
	private boolean showOk;
	private boolean showContent;
	private boolean showTitle;
	private TextView titleView;
	private TextView contentView;
	private Button cancelButton;
	private Button okButton;
	private ImageView closeButton;
	private View divider;
	private DialogButtonListener cancelListener;
	private DialogButtonListener okListener;
	private RelativeLayout buttonLayout;

	public interface DialogButtonListener {
		void onButtonClick(CommonDialog dialog);
	}

	public CommonDialog(Context context) {
		super(context, AppResource.StyleResources.alert_dialog);
		setCancelable(true);
		// A touch outside does not dismiss the dialog, but the back key does because the dialog is
		// cancelable.
		setCanceledOnTouchOutside(false);

	}

	private void updateButtonLayout() {
		if (buttonLayout != null){
			// For example, with only ok text set, the row is visible and the divider is hidden.
			// With both texts set, both are visible.
			buttonLayout.setVisibility(showOk || showCancel ? View.VISIBLE : View.GONE);
		}
	}

	private void updateDivider() {
		if (divider != null) {
			divider.setVisibility(showOk && showCancel ? View.VISIBLE : View.GONE);
		}
	}

	public CommonDialog setCancelListener(DialogButtonListener listener) {
		this.cancelListener = listener;
		return this;
	}

	public CommonDialog setMessage(CharSequence message) {
		this.message = message;
		if (contentView != null) {
			// The content view is shown whenever it exists, even for a null message, whereas the
			// title needs non-null text.
			setShowContent(true);
			contentView.setText(this.message);
		}
		return this;
	}

	public CommonDialog setTitleText(String title) {
		this.title = title;
		// A null title leaves the title view in the state given by the layout.
		if (titleView != null && this.title != null) {
			setShowTitle(true);
			titleView.setText(this.title);
		}
		return this;
	}

	public CommonDialog setShowCancel(boolean isShow) {
		showCancel = isShow;
		if (cancelButton != null) {
			cancelButton.setVisibility(showCancel ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public CommonDialog setOkListener(DialogButtonListener listener) {
		this.okListener = listener;
		return this;
	}

	public CommonDialog setCancelText(String text) {
		cancelText = text;
		if (cancelButton != null && cancelText != null) {
			// Setting the text turns the cancel button on. A setShowCancel(false) made before the
			// dialog is shown is undone here when onCreate replays a non-null cancel text.
			setShowCancel(true);
			cancelButton.setText(cancelText);
		}
		// The row and divider are recomputed after each text change. Before onCreate their views
		// are null, so these calls do nothing.
		updateButtonLayout();
		updateDivider();
		return this;
	}

	public CommonDialog setShowOk(boolean isShow) {
		showOk = isShow;
		if (okButton != null) {
			okButton.setVisibility(showOk ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public CommonDialog setOkText(String text) {
		this.okText = text;
		if (okButton != null && this.okText != null) {
			setShowOk(true);
			okButton.setText(okText);
		}
		updateButtonLayout();
		updateDivider();
		return this;
	}

	public CommonDialog setShowContent(boolean isShow) {
		showContent = isShow;
		if (contentView != null) {
			contentView.setVisibility(showContent ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	public CommonDialog setShowTitle(boolean isShow) {
		this.showTitle = isShow;
		if (titleView != null) {
			titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
		}
		return this;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResource.IdResources.cancel) {
			if (cancelListener != null) {
				// A listener replaces the default dismissal, so the listener must dismiss the
				// dialog itself when it should close.
				cancelListener.onButtonClick(this);
			} else {
				dismiss();
			}
		} else if (v.getId() == AppResource.IdResources.ok) {
			if (okListener != null) {
				okListener.onButtonClick(this);
			} else {
				dismiss();
			}
		} else if (v.getId() == AppResource.IdResources.close) {
			// The close icon always dismisses the dialog and has no listener of its own.
			dismiss();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResource.LayoutResources.alert_dialog);
		titleView = (TextView)  findViewById(AppResource.IdResources.title_text);
		contentView = (TextView)  findViewById(AppResource.IdResources.content_text);
		buttonLayout = (RelativeLayout) findViewById(AppResource.IdResources.btn_layout);
		divider = findViewById(AppResource.IdResources.line2);
		okButton = (Button)  findViewById(AppResource.IdResources.ok);
		cancelButton = (Button)  findViewById(AppResource.IdResources.cancel);
		closeButton = (ImageView)  findViewById(AppResource.IdResources.close);
		// The dialog handles all three clicks itself and routes them by view id in onClick.
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		// Replaying in this order sets ok last, so the button row and divider reflect both buttons
		// once both texts are applied.
		setTitleText(title);
		setMessage(message);
		setCancelText(cancelText);
		setOkText(okText);
		
	}
	
}
