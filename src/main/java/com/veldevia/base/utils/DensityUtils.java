package com.veldevia.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * dip和px转换工具。
 */
public final class DensityUtils {

	private static float cachedDensity = -1;
	private static int cachedScreenWidth = -1;
	private static int cachedScreenHeight = -1;
	private static int cachedDpi = -1;

	/**
	 * 获取密度值
	 */
	public static float getDensity(){
		if(cachedDensity<=0){
			cachedDensity=ContextUtils.getResources2().getDisplayMetrics().density;
		}
		return cachedDensity;
	}

	/**
	 * dip 转为 px
	 */
	public static int dp2px(float dp) {
		return (int) (getDensity() * dp + 0.5f);
	}

	/**
	 * dip 转为 px, with the given context's display density.
	 */
	public static int dp2px(Context context, float dp) {
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	/**
	 * sp 转为 px, with the display's font scale.
	 */
	public static int sp2px(Context context, float sp) {
		return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
	}

	/**
	 * 屏幕大小（px）：x is the width and y the height.
	 */
	public static Point getScreenSize(Context context) {
		Point size = new Point();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
		return size;
	}
}
