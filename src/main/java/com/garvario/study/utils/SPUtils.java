package com.garvario.study.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values ("share_date", the file ShareRrefenceHelp and SharedPreferencesUtils use).
 */
public class SPUtils {
    private SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences("share_date", Context.MODE_PRIVATE);
    }
}
