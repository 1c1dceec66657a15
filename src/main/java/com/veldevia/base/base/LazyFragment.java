/*
 * Fragment base for ViewPager pages that defers loading until the page has both run initData and
 * become visible to the user for the first time, in either order, and then calls lazyLoad.
 * Visibility changes from setUserVisibleHint and from pause and resume are mapped onto onVisible,
 * onInvisible and onFirstInvisible.
 */
package com.veldevia.base.base;

/**
 * Lazy Fragment
 * Used for ViewPager.
 * 用于 ViewPager 之Fragment懒加载.
 *
 */
public abstract class LazyFragment<V extends MvpView, P extends Presenter<V>> extends BaseFragment<V, P> {
    private boolean firstVisible = true;
    private boolean firstHidden = true;
    private boolean firstResume = true;
    /**
     * Set by the first loadData call, so every later call runs lazyLoad.
     */
    private boolean hasVisited;//是否被访问过

    @Override
    protected abstract void initViews();

    @Override
    protected void initData() {
        loadData();
    }

    public abstract void onVisible();

    public abstract void onFirstInvisible();

    public abstract void onInvisible();

    @Override
    protected abstract P createPresenter();

    /**
     * 当用户可见时加载数据,此时是第一次可见的时侯，允许执行耗时操作
     */
    public abstract void lazyLoad();

    /**
     * 第一次调用只做标记，第二次调用（界面数据初始化与首次可见都已发生）时执行 lazyLoad()
     */
    public synchronized void loadData() {
        // Two-call gate: for example, initData calls first and only marks the page as visited,
        // then the first visible hint calls again and lazyLoad runs.
        if (hasVisited) {
            lazyLoad();
        } else {
            hasVisited = true;//第一次调用，记为已访问
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 当前对用户可见时，暂停即视为不可见
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is ignored, so onVisible comes from onResume only when the fragment
        // returns to the foreground while its hint is true.
        if (firstResume) {
            firstResume = false;
            return;
        }
        // 非首次恢复且对用户可见时，视为重新可见
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    /**
     * 根据可见性分发回调：首次可见时调用 loadData()，之后可见时调用 onVisible()；
     * 首次不可见时调用 onFirstInvisible()，之后不可见时调用 onInvisible()。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisible) {//第一次可见
                firstVisible = false;
                loadData();
            } else {
                onVisible();
            }
        } else {//不可见的时候
            if (firstHidden) {
                firstHidden = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        }
    }
}
