/*
 * Empties the app's internal cache, files and external cache directories while keeping the
 * directories themselves. Each entry point resolves a directory and passes its absolute path to
 * deleteContents. That method deletes files, recurses into subdirectories, and removes each
 * emptied subdirectory through deleteFileSafely.
 */
package com.veldevia.b2b.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {

    public static void clearCache(Context context){
        File file = context.getCacheDir();
        clearDir(file);
    }

    private static void clearDir(File file){
        deleteContents(file.getAbsolutePath());
    }



    public static boolean deleteContents(String path) {
        File dir = new File(path);
        boolean result = false;
        if (!dir.exists() || !dir.isDirectory())
            return result;
        for (String file : dir.list()) {
            // Builds the child path without doubling the separator when the path already ends with
            // one.
            File file1 = path.endsWith(File.separator) ? new File(path + file)
                    : new File(path + File.separator + file);
            if (file1.isFile()) {
                file1.delete();
            }
            if (file1.isDirectory()) {
                deleteContents(path + "/" + file);// 先删除目录下的文件
                deleteFileSafely(path + "/" + file);
                result = true;
            }
        }
        return result;
    }

    public static void clearFilesDir(Context context){
        File file = context.getFilesDir();
        clearDir(file);
    }

    public static void deleteFileSafely(String path) {
        try {
            File file = new File(path);
            // The directory is first renamed to its own path plus the current time in
            // milliseconds, then emptied and deleted under that new name.
            String temPath = file.getAbsolutePath()+ System.currentTimeMillis();
            file.renameTo(new File(temPath));
            deleteContents(temPath);
            File temFile = new File(temPath.toString());
            temFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearExternalCache(Context context){
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            clearDir(context.getExternalCacheDir());
        }
    }
}
