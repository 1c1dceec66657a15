package com.veldevia.base.utils;

import android.os.Environment;

import java.io.File;

/**
 * 存储相关工具帮助类。
 */
public class StorageUtils {
    public static final String APP_FOLDER = "Android/data/" + ContextUtils.getPackageName2();

    /**
     * Get the path to the application's disk based.
     * @param suffix Subdirectory name.
     * @return The path of the disk-based
     */
    public static String getDiskDirectory(String suffix) {
        StringBuilder sb = new StringBuilder();
        if (isExternalStorageMounted()) {
            sb.append(getExternalRootPath());
        } else {
            sb.append(getInternalCachePath());
        }

        sb.append(suffix).append(File.separator);
        String dirPath = sb.toString();
        if (!ensureDirectory(dirPath)) {
            dirPath = null;
        }
        return dirPath;
    }

    /**
     * Judge the sd card is available.
     * @return true: The sd card is available
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retrieving the application cache path .
     * @return The application cache path
     */
    public static String getCacheDirectory() {
        return getDiskDirectory("cache");
    }

    /**
     * Check the path is exist, you can create it if it can't found.
     * @param dirPath The directory path to check.
     * @return Whether to exist or create successfully
     */
    public static boolean ensureDirectory(final String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * Obtain the path of the sd card. The path is contain the application
     * package 
     * @return The path of the sd card
     */
    public static String getExternalRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + APP_FOLDER + File.separator;
    }

    /**
     * Obtain the path of the internal storage . The path is contain th
     * application package.
     * @return The path of the internal storage
     */
    public static String getInternalCachePath() {
        File internalFile = ContextUtils.getContext().getCacheDir();
        if (internalFile == null) {
            return null;
        } else {
            return internalFile.getAbsolutePath() + "/";
        }
    }
}
