/*
 * Shows a full-screen search popup below an anchor layout, opens the keyboard on its input, and
 * reports either a trimmed keyword or a scan request to an optional listener. The search text and
 * the keyboard's search action run the same check. An empty keyword shows a toast and keeps the
 * popup open. A non-empty keyword goes to onSearch, and the popup is dismissed. The scan icon
 * calls onScan and dismisses. Each show builds a new window in popupWindow, which the handlers
 * close.
 */
package com.veldevia.b2b.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevia.b2b.R;

//搜索的popwindow
public class SearchPopup {
    SearchListener searchListener;
    PopupWindow popupWindow;
    private ImageView scanButton;

    public void show(Activity activity, LinearLayout selectView) {
        int[] margin = {0, 0, 0, 0};
        // Shorthand that passes an offset of 1 and four zero margins.
        show(activity, selectView, 1, margin);
    }

    public void show(final Activity activity, LinearLayout selectView, int offset, int[] margin) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.pop_search, null);
        final EditText editText = (EditText) view.findViewById(R.id.searchEditText);
        TextView textView = (TextView) view.findViewById(R.id.searchTextView);
        scanButton = (ImageView) view.findViewById(R.id.iv_scan);
        // Posted 100 ms ahead, so it runs after showAsDropDown below has shown the popup. The
        // input is focused before the keyboard is requested for it.
        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != inputMethodManager) {
                    editText.requestFocus();
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }
        }, 100);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Anchored below selectView. It is focusable so the input can take keyboard focus, and
        // outside-touchable with a background set.
        popupWindow.showAsDropDown(selectView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing, not even the empty-keyword toast.
                if (searchListener != null) {
                    String keyword = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        Toast.makeText(activity, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    } else {
                        searchListener.onSearch(keyword);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
            }
        });
        //点击扫码
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike search, scan dismisses the popup even when no listener is set.
                if (searchListener != null) {
                    searchListener.onScan();
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled and consumed by returning true. Any
                // other action returns false, so the default handling applies. The keyboard is
                // hidden first, even when the keyword turns out to be empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    String keyword = editText.getText().toString().trim();
                    if (searchListener != null) {
                        if (TextUtils.isEmpty(keyword)) {
                            Toast.makeText(activity, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        } else {
                            searchListener.onSearch(keyword);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    }
                    flag = true;
                }
                return flag;
            }
        });
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        void onSearch(String keyWords);

        void onScan();
    }
}
