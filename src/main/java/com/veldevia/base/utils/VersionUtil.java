package com.veldevia.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本工具。
 */
public class VersionUtil {

    /**
     * @return -1 when the local version is older than the latest, 0 when equal, 1 when newer.
     */
    public static int compareVersion(int localVersion, int latestVersion) {
        if (localVersion < latestVersion) {
            return -1;
        }
        return localVersion == latestVersion ? 0 : 1;
    }

    /**
     * The app's versionCode, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
