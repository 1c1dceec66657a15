package com.veldevia.base.utils;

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
}
