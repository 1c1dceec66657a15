/*
 * Extends BaseCallback with a loading dialog built from the given Activity. The dialog is shown
 * when a request starts and dismissed when the request finishes.
 */
package com.veldevia.b2b.net;

import android.app.Activity;

import com.veldevia.base.loading.LoadingDialog;
import com.lzy.okgo.request.base.Request;

public abstract class DialogCallback<T> extends BaseCallback<T> {

    private LoadingDialog loadingDialog;

    public DialogCallback(android.app.Activity activity) {
        initLoadingDialog(activity);
    }


    private void initLoadingDialog(Activity activity) {
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onFinish() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        showLoadingDialog(true);
    }

    /**
     * The dialog shows only when asked and not already visible, so repeated starts do not stack
     * dialogs.
     */
    public void showLoadingDialog(boolean isShowLoading) {
        if (loadingDialog != null && !loadingDialog.isShowing() && isShowLoading) {
            loadingDialog.show();
        }
    }
}
