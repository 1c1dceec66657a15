/*
 * Contract the presenter uses to drive its screen: an empty-state page with an image resource and
 * text, short messages with an optional action, and a loading indicator with show and hide calls.
 */
package com.veldevia.base.base;

import android.support.annotation.DrawableRes;
import android.view.View;

public interface MvpView {

    /**
     * 显示空状态的页面布局
     */
    void showEmptyState(@DrawableRes int resId, String msg);

    /**
     * 设置空状态页面的点击事件
     */
    void setEmptyClickListener(View.OnClickListener onEmptyClickListener);

    void showMessage(String message);

    void showActionMessage(String message, View.OnClickListener onActionClickListener);

    void showLoading(String msg);


    void hideLoading();
}
