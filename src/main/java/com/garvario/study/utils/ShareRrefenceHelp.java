/*
 * Thin static wrappers that open the private "share_date" preferences on every call, then either
 * read one value or write one value and commit it at once.
 */
package com.garvario.study.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in "share_date", the same SharedPreferences file that
 * SharedPreferencesUtils uses, so a value saved by either is read by both.
 */
public class ShareRrefenceHelp {

    private static final String FILE_NAME = "share_date";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // commit() writes synchronously, so the caller waits until the file is saved; its boolean
        // result is not passed back.
        getSp(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        // The default comes back only when the key is absent; a key stored under another type
        // makes the typed getter throw ClassCastException.
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }
}
