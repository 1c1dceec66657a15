/*
 * Shows a full-screen popup that lists the given order items, with a button that closes the popup
 * and then notifies an optional go-to-cart listener. Each show call builds a new window and stores
 * it in popupWindow, which the button's handler dismisses.
 */
package com.veldevia.b2b.widgets;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.ConfirmOrder;
import com.veldevia.b2b.ui.shopcar.DeleteGoodsAdapter;
import com.veldevia.base.utils.DensityUtils;

import java.util.ArrayList;

public class GoodsPopup {
    PopupWindow popupWindow;
    GoToCartListener listener;

    public void show(Activity activity, View selectView, ArrayList<ConfirmOrder> data, boolean canEdit) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.showgoods_dialog, null);
        // Sized to the whole screen and centred in selectView's window. It is focusable and
        // outside-touchable, with a background set.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(selectView, Gravity.CENTER, 0, 0);
        ListView listView = (ListView) view.findViewById(R.id.lv_deletegoods);
        // With three or more items, the list is fixed at 170dp and scrolls. With fewer items, it
        // keeps its layout height.
        if (data.size() >= 3) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = DensityUtils.dp2px(170.0F);
            listView.setLayoutParams(params);
        }
        listView.setAdapter(new DeleteGoodsAdapter(data, activity));
        TextView textView = (TextView) view.findViewById(R.id.tv_gocar);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the listener runs with the popup already
                // closed.
                popupWindow.dismiss();
                if (null != listener) {
                    listener.onGoToCart();
                }
            }
        });
    }

    public void setListener(GoToCartListener listener) {
        this.listener = listener;
    }

    //点击去购物车按钮时的回调接口
    public interface GoToCartListener {
        void onGoToCart();
    }
}
