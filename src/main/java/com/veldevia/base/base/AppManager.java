/*
 * Keeps one static list of live activities so that all of them can be finished in one call.
 * BaseFragmentActivity adds each activity in onCreate and removes it in onDestroy. The singleton
 * is built lazily with double-checked locking, and the list is static, so every caller works on
 * the same list.
 */
package com.veldevia.base.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理 Activity
 *
 */
public class AppManager {

	private static final String TAG = AppManager.class.getSimpleName();

	private static AppManager instance = null;

	private static List<Activity> activities = new LinkedList<Activity>();

	private AppManager() {}

	/**
	 * 单例模式，获得AppManager对象
	 *
	 * @return instance
	 */
	public static AppManager getInstance() {
		if (instance == null) {
			synchronized (AppManager.class) {
				if (instance == null) {
					instance = new AppManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 添加Activity到activities
	 *
	 * @param activity
	 */
	public synchronized void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 遍历所有Activity并finish
	 */
	public synchronized void finishAllActivities() {
		int size = activities.size();
		// The size is read again after each removal, so the loop works from the end. With three
		// entries, i goes 2, 1, 0, and then size 0 makes i equal -1, which stops the loop.
		for (int i = size - 1; i > -1; i = activities.size() - 1) {
			Activity activity = activities.get(i);
			removeActivity(activity);
			activity.finish();
		}
	}

	/**
	 * 从activities中移除Activity
	 *
	 * @param activity
	 */
	public synchronized void removeActivity(Activity activity) {
		// remove(Object) drops only the first matching entry, so an activity added twice needs two
		// calls.
		if (activities.contains(activity)) {
			activities.remove(activity);
		}
	}

}
