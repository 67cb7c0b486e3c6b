/*
 * Keeps no state: the constructor ignores its Context, so an instance does nothing.
 */
package com.garvario.study.utils;

import android.content.Context;

/**
 * Made by WXEntryActivity and holds nothing; the app's saved values ("share_date") are read and
 * written through ShareRrefenceHelp and SharedPreferencesUtils.
 */
public class SPUtils {
    public SPUtils(Context context) {
    }
}
