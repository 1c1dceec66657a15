/*
 * Base presenter that holds its MVP view through a weak reference, so a finished screen can be
 * collected while requests still run, and cancels its OkGo requests on detach; check
 * isViewAttached, or null from getView, before using the view.
 */
package com.veldevia.base.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lzy.okgo.OkGo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends MvpView> implements Presenter<T> {

    private Reference<T> viewRef;

    @Override
    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        //释放当前对象的所有请求资源
        OkGo.getInstance().cancelTag(this);
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public T getView() {
        return isViewAttached() ? viewRef.get() : null;
    }

    public Activity getActivity() {
        // The attached view must be a support Fragment or an Activity; any other view type makes
        // the cast fail.
        return isViewAttached() ? getView() instanceof Fragment ? ((Fragment) getView()).getActivity() : (Activity) getView() : null;
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
