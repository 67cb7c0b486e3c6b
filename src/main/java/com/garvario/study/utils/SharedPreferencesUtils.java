/*
 * Stores string values in one private preferences file that every caller shares, so keys from
 * different features sit side by side. Each helper opens the same file by name on each call.
 */
package com.garvario.study.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_date";

    public static void setParam(Context context,
                                String key, String object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, object);
        // commit writes synchronously, so a getParam made right after sees the value. Passing a
        // null value to putString deletes the key instead of storing it.
        editor.commit();
    }

    public static String getParam(Context context,
                                  String key,
                                  String defaultObject) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString(key, defaultObject);
    }


    public static void clear(Context context) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // This wipes every key in the shared file, including the stored user info and the login
        // values written by other classes.
        sp.edit().clear().commit();
    }

}
