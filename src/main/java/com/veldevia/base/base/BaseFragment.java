/*
 * Provides the MVP fragment base. It creates and attaches a presenter, keeps the inflated root
 * view and wraps that view in a LoadingHelper for the MvpView loading calls. The lifecycle runs in
 * this order: onCreate builds the presenter, stores the activity as context and optionally
 * registers with EventBus. Then onCreateView delegates to createView, onViewCreated runs initViews
 * and then builds the helper, and onActivityCreated runs initData. Every toggleLoading overload
 * throws until the helper exists. Result events arrive on the main thread and are forwarded to
 * handleEvent. onDestroy unregisters and detaches.
 */
package com.veldevia.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.veldevia.base.event.Result;
import com.veldevia.base.loading.LoadingHelper;
import com.veldevia.base.utils.TextHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<V extends MvpView, P extends Presenter<V>> extends Fragment implements MvpView{

    /**
     * One Toast is reused, so a new message replaces the text of the visible toast instead of
     * queueing another one.
     */
    private Toast toast = null;
	protected P presenter;
    protected View rootView;
	// 程序的Context对象
	protected Context context = null;
	// 保存最顶层的Activity名
	protected static String className = null;

	/**
	 * This stays null until onViewCreated, and it stays null for good if createView returned null.
	 */
	private LoadingHelper loadingHelper = null;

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
		// This calls the three-argument overload, which has no retry listener.
		toggleLoading(true, icon, msg);
	}

    @Override
	public void showActionMessage(String message, View.OnClickListener listener) {
		toggleLoading(true, message, listener);
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
    public void hideLoading() {
        // The cast chooses the String overload, and with false it only hides the helper.
        toggleLoading(false, (String) null);
    }

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before the helper is built, so any loading call made inside initViews
        // throws.
        initViews();
        if (getRootView() != null) {
			// The helper wraps whatever createView returned, because getRootView returns the
			// stored rootView unless a subclass overrides it.
			loadingHelper = new LoadingHelper(getRootView());
        }
    }

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        return rootView;
    }

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    protected void handleEvent(Result result){}


	/**
	 * 跳转到某个activity
	 *
	 * @param cls
	 */
	protected void openActivity(Class<?> cls) {
		Intent intent = new Intent(getActivity(), cls);
		startActivity(intent);
	}

	/**
	 * 跳转到某个activity，带有参数
	 *
	 * @param cls
	 * @param bundle
	 */
	protected void openActivityWithBundle(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(getActivity(), cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	protected void toggleLoading(boolean loading, @DrawableRes int icon, String msg) {
		if (loadingHelper == null) {
			// Each overload guards in the same way. A missing helper is reported as
			// IllegalArgumentException rather than NullPointerException.
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showEmpty(icon, msg);
		} else {
			loadingHelper.hide();
		}
	}

	protected void toggleLoading(boolean loading, View.OnClickListener listener) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showEmpty(listener);
		} else {
			loadingHelper.hide();
		}
	}

	protected void toggleLoading(boolean loading, View empty) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showEmpty(empty);
		} else {
			loadingHelper.hide();
		}
	}

	protected void toggleLoading(boolean loading, String msg) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showLoading(msg);
		} else {
			loadingHelper.hide();
		}
	}

	protected void toggleLoading(boolean loading, String msg, View.OnClickListener listener) {
		if (loadingHelper == null) {
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		if (loading) {
			loadingHelper.showMessage(msg, listener);
		} else {
			loadingHelper.hide();
		}
	}


    protected abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs after onViewCreated, so the loading methods work here provided the root
        // view was not null.
        initData();
    }

    /**
	 * 弹出系统的提示语
	 *
	 * @param msg
	 *            ：提示语的内容
	 */
	protected void showToast(String msg) {
		// A null message, or one that TextHelper reports as empty, shows nothing.
		if (msg != null && !TextHelper.isEmpty(msg)) {
			if (toast == null) {
				// The first toast is built from the activity stored in onCreate and is then reused
				// with setText.
				toast = Toast.makeText((Activity)context, msg, Toast.LENGTH_SHORT);
			} else {
				toast.setText(msg);
			}
			toast.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // className is static, so it holds the simple name of whichever fragment was created most
        // recently.
        className = this.getClass().getSimpleName();
        presenter = createPresenter();
        if (presenter != null) {
            // The presenter is attached before the view exists, so the presenter must not touch
            // views until initViews has run.
            presenter.attachView((V) this);
        }

        context = getActivity();

		if (needEventBus()) {
			// This registers the @Subscribe method onMessageEvent. needEventBus must give the same
			// answer here and in onDestroy so that registration and unregistration pair up.
			EventBus.getDefault().register(this);
        }
    }

    protected abstract P createPresenter();

    @Override
	public void onDestroy() {
		super.onDestroy();
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // Detaching comes last, after unregistering, so no event reaches handleEvent once the
            // presenter has been released.
            presenter.detachView();
        }
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/*
	 * 隐藏加载的重试 图标
	 */
	protected void dismissLoading() {
		if (loadingHelper == null) {
			// This applies the same rule as toggleLoading: dismissing before onViewCreated, or
			// without a root view, throws.
			throw new IllegalArgumentException("You must return a right target view for loading");
		}
		loadingHelper.hide();
	}

    protected boolean needEventBus(){
        return false;
    }
    
    /**
     * 获取fragment的根view
     * @return
     */
    protected View getRootView() {
    	return rootView;
	}

	/**
	 * Events are delivered on the main thread, and a null event is dropped before handleEvent.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(Result event) {
		if (event != null) {
			handleEvent(event);
		}
	}
}
