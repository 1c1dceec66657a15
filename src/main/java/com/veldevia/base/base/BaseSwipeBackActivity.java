/*
 * Wires an MVP presenter into the swipe-back activity base and answers MvpView calls through the
 * inherited toast and loading helpers. The presenter comes from createPresenter, is attached
 * before the parent's onCreate and is detached after the parent's onDestroy. Pages slide in and
 * out from the right, the status bar is tinted and event handling is off. getLoadingTarget is left
 * to subclasses, and a null target makes every loading call throw.
 */
package com.veldevia.base.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.veldevia.base.event.Result;

public abstract class BaseSwipeBackActivity<V extends MvpView, T extends Presenter<V>>
		extends BaseSwipeBackFragmentActivity
		implements MvpView {

    protected T presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // This is created before super.onCreate so that the presenter is ready when the parent
        // calls initViews and initData.
        presenter = createPresenter();

        if (presenter != null) {
            presenter.attachView((V) this);
        }

		super.onCreate(savedInstanceState);

	}

	// 是否处理事件事件
	@Override
	protected boolean needEventBus() {
		return false;
	}

    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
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
		// A null listener picks the four-argument overload, which carries the icon.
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
        // The cast chooses the String overload, and with false it only hides the helper.
        toggleLoading(false, (String) null);
    }


	@Override
	protected TransitionMode getTransitionMode() {
		// Together with hasTransition returning true, this makes both onCreate and finish use the
		// right-side animation pair.
		return TransitionMode.RIGHT;
	}

	@Override
	protected boolean hasTransition() {
		return true;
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
	protected void handleEvent(Result res) {
		
	}
	
	@Override
	protected void handleExtras(Bundle extras) {
		
	}

}
