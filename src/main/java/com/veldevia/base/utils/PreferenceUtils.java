/*
 * Stores and reads single values in one private SharedPreferences file, choosing the typed put or
 * get call from the runtime class of the value or default. putValue always writes asynchronously
 * through apply. putValueCommit can instead commit synchronously and report whether the write
 * succeeded. getValue returns a value of the same type as its default.
 */
package com.veldevia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference工具类
 */

public class PreferenceUtils {
    private static final String PREFERENCES_NAME = "preferences_data";
    /**
     * 保存数据到SharedPreference
     * @param context 外部传入的Context,用于获取SharedPreferences
     * @param key Key
     * @param value Value
     */
    public static void putValue(Context context, String key, Object value) {
        putValueCommit(context, key, value, false);
    }

    /**
     * 保存数据到SharedPreference
     * @param context 外部传入的Context,用于获取SharedPreferences
     * @param key Key
     * @param value Value
     */
    public static boolean putValueCommit(Context context, String key, Object value, boolean onlyCommit) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types are stored by their toString text, so reading them back needs a String
            // default; a null value reaches this branch and throws NullPointerException.
            editor.putString(key, value.toString());
        }

        boolean result = false;
        // apply gives no outcome, so the result stays false on that path; only commit reports real
        // success.
        if(onlyCommit) {
            result = editor.commit();
        } else {
            editor.apply();
        }

        return result;
    }

    /**
     * 从SharedPreference读取数据
     * @param context 外部传入的Context,用于获取SharedPreferences
     * @param key Key
     * @param defaultValue Value的默认值
     * @return Value
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Context context, String key, T defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Object result = null;
        // A null default, or one of any other type, matches no branch, and null is returned.
        if (defaultValue instanceof String) {
            result = preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            result = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            result = preferences.getLong(key, (Long) defaultValue);
        }
        // If the stored value has a different type than the default, the typed getter throws
        // ClassCastException instead of returning the default.
        return (T) result;
    }
}
