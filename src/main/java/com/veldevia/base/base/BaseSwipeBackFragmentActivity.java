/*
 * Adds the swipe-to-go-back gesture on top of BaseFragmentActivity. The helper is created only
 * after the parent's onCreate has already run initViews, the toolbar lookup and initData.
 * onPostCreate forwards to it, and findViewById falls back to it for ids that the activity does
 * not find.
 */
package com.veldevia.base.base;

import android.os.Bundle;
import android.view.View;

import com.veldevia.base.swipeback.SwipeBackHelper;
import com.veldevia.base.swipeback.SwipeBackLayout;

public abstract class BaseSwipeBackFragmentActivity extends BaseFragmentActivity {
	private SwipeBackHelper swipeBackHelper;

	/**
	 * 设置滑动返回是否可用
	 */
	public void setSwipeBackEnabled(boolean enabled) {
		// This goes through getSwipeBackLayout, so it must not be called before onCreate has
		// created the helper.
		getSwipeBackLayout().setEnableGesture(enabled);
	}

	/**
	 * @return the SwipeBackLayout associated with this activity.
	 */
	public SwipeBackLayout getSwipeBackLayout() {
		// The helper is null until onCreate finishes, so calling this earlier throws
		// NullPointerException.
		return swipeBackHelper.getSwipeBackLayout();
	}

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		// During the parent's onCreate the helper is still null, so the toolbar lookups there
		// never use this fallback.
		if (v == null && swipeBackHelper != null) {
			return swipeBackHelper.findViewById(id);
		}
		return v;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		swipeBackHelper = new SwipeBackHelper(this);
		swipeBackHelper.onActivityCreate();

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// This is forwarded after the activity has finished its own post-create step.
		swipeBackHelper.onPostCreate();
	}
}
