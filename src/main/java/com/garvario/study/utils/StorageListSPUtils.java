/*
 * Saves typed lists as JSON strings under a name in a chosen preferences file, and loads them back
 * by rebuilding the element type at runtime. The preferences handle is static, so every instance
 * reads and writes the file opened by whichever instance was constructed last.
 */
package com.garvario.study.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StorageListSPUtils {
    private static SharedPreferences mSharedPreferences;

    public StorageListSPUtils(Context context, String sp_name) {
        mSharedPreferences = context.getSharedPreferences(sp_name,
                Context.MODE_PRIVATE);
    }

    public <T> void saveDataList(String name, List<T> datalist) {
        // A null or empty list is ignored, so saving an empty list leaves any older list under
        // that name in place; removeDateList is the way to drop it.
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(name);
        editor.putString(name, strJson);
        editor.apply();
    }

    public <T> List<T> loadDataList(String name, Class<T> type) {
        List<T> datalist = new ArrayList<T>();
        String strJson = mSharedPreferences.getString(name, null);
        // A name that was never saved returns a new empty list rather than null.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // TypeToken builds List<type> at runtime, because with a plain List type Gson would return
        // generic maps instead of T objects.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, type).getType());
        return datalist;

    }

    public <T> void removeDateList(String name) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(name);
        editor.apply();
    }
}
