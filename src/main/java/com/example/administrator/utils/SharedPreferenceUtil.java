/*
 * Wraps one SharedPreferences file behind static put and get methods. getInstance must run before
 * any other call, because it is the only place the static sp field is assigned, and each call
 * replaces it. putData picks the typed setter from the runtime class of the value. getData picks
 * the typed getter from the class of the default, so a key must be read with a default of the same
 * type it was written with.
 */
package com.example.administrator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储工具类。getInstance 在 Application 启动时调用，之后按 key 读写；
 * 读取时按默认值的类型取值，其它对象以其文本保存。
 */
public class SharedPreferenceUtil {

    private static SharedPreferenceUtil instance;
    /**
     * Shared by all the static methods. It is null until getInstance runs, so an earlier putData
     * or getData throws NullPointerException.
     */
    private static SharedPreferences sp;

    private SharedPreferenceUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Binds the helper to the application's preference file; MyApplication calls it once at start.
     */
    public static SharedPreferenceUtil getInstance(Context context, String fileName) {
        // Builds a new helper and rebinds sp on every call; the last file name passed wins.
        instance = new SharedPreferenceUtil(context, fileName);
        return instance;
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings, null and any other type go through putString; a Double 1.5, for example, is
            // stored as "1.5". A null value is treated by SharedPreferences as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but getData sees the new value in memory at
        // once.
        editor.apply();
    }

    public static Object getData(String key, Object defValue) {
        if (defValue instanceof Integer) {
            // If the key was written as a Long, reading it with an Integer default throws
            // ClassCastException.
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A Double default of 1.5 falls through to getString with "1.5", so the caller gets a
        // String back, not a Double.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void clearSharedPreference() {
        // Removes every key in the file, not only the keys this class wrote.
        sp.edit().clear().apply();
    }
}
