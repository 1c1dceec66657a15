/*
 * Wires an MVP presenter into the activity base class and answers the MvpView calls through the
 * parent's toast and loading helpers. onCreate gets the presenter from detachView() and attaches
 * this activity before the parent's onCreate runs. The parent's onCreate calls initViews and
 * initData, so the presenter is already attached by then. The event bus, transitions and
 * translucent status bar are switched off, and the loading target is null. Every loading call
 * therefore throws unless a subclass overrides getLoadingTarget.
 */
package com.veldevia.base.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.veldevia.base.event.Result;

/**
 * MVP Activity的父类，负责创建并绑定Presenter
 */

public abstract class BaseActivity<V extends MvpView, T extends Presenter<V>> extends BaseFragmentActivity
        implements MvpView {
    protected T presenter;


    // 是否处理事件事件
    @Override
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Despite its name, this is the presenter factory. Returning null skips attaching and
     * detaching.
     */
    protected abstract T detachView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so that initViews and initData in the parent can already
        // use the presenter.
        presenter = detachView();

        if (presenter != null) {
            presenter.attachView((V) this);
        }

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only after the parent has cleaned up its AppManager entry,
        // event bus and toast.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setEmptyClickListener(final View.OnClickListener listener) {
        toggleLoading(true, listener);
    }

	public void showEmpty(View view) {
		toggleLoading(true, view);
	}

	@Override
    public void showLoading(String msg) {
        toggleLoading(true, msg);
    }

    @Override
	public void showEmptyState(@DrawableRes int icon, String msg) {
		// This passes a null click listener through the four-argument overload, which is the only
		// activity overload that takes an icon.
		toggleLoading(true, icon, msg, null);
	}

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

	@Override
	public void showActionMessage(String message, View.OnClickListener listener) {
		toggleLoading(true, message, listener);
	}


	@Override
    public void hideLoading() {
        // The cast picks the String overload, and with false that overload only hides the helper.
        toggleLoading(false, (String) null);
    }


	@Override
	protected TransitionMode getTransitionMode() {
		// hasTransition returns false, so the parent never switches on this null value. Switching
		// on a null enum would throw NullPointerException.
		return null;
	}

	@Override
	protected boolean hasTransition() {
		return false;
	}

    @Override
    protected boolean needTranslucentStatusBar() {
        return false;
    }

    @Override
    protected boolean needStatusBarTint() {
        return true;
    }

    @Override
    protected View getLoadingTarget() {
        // A null target means the parent never builds a LoadingHelper, so every show or hide call
        // here throws IllegalArgumentException.
        return null;
    }


	@Override
	protected void handleEvent(Result res) {
		
	}
	
	@Override
	protected void handleExtras(Bundle extras) {
		
	}
}
