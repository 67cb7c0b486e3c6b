/*
 * Keeps the running Application in a static field set by onCreate, so getInstance returns null
 * before that call.
 */
package com.garvario.study;

import android.app.Application;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
