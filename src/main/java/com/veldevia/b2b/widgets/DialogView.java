/*
 * Shows a centered dialog as wide as the display, whose content is this view filled from
 * view_popuwindow with a title, a list and a close button. Each showDialog call builds a new
 * Dialog and keeps it in the dialog field. Both the close button and a touch outside the dialog
 * close it. The list, title and close views are looked up only in showDialog, so setsetAdapter
 * must be called after it.
 */
package com.veldevia.b2b.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.adapter.AddressListAdapter;

public class DialogView extends RelativeLayout {

    private Dialog dialog;
    private Display display;
    private ListView itemList;
    private TextView titleTextView;
    private TextView closeView;


    public DialogView(Context context) {
        super(context);
    }

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dismissDialog() {
        // Does nothing when there is no dialog or it is already hidden. After dismissal the field
        // is cleared, so a repeat call is a no-op.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog(Context context) {
        // With this as root, the layout is attached to this view and this view is returned, so the
        // dialog shows this view. A repeat call first takes back the earlier layout and this view
        // from the old dialog.
        removeAllViews();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        View rootView = View.inflate(context, R.layout.view_popuwindow, this);
        itemList = (ListView) findViewById(R.id.lv_item);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        closeView = (TextView) findViewById(R.id.tv_close);

        // The transparent selector hides the list's default highlight when a row is pressed.
        itemList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismissDialog();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wmlp = dialogWindow.getAttributes();
        // The width is set to the display's full pixel width, while the height keeps the window's
        // existing attribute.
        wmlp.width = (int) (display.getWidth());
        dialogWindow.setAttributes(wmlp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * itemList is null until showDialog runs, so calling this first throws a NullPointerException.
     */
    public void setsetAdapter(AddressListAdapter addressListAdapter) {
        itemList.setAdapter(addressListAdapter);
    }
}
