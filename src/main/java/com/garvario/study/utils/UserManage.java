/*
 * Keeps the signed-in user as JSON under one key of the shared preferences file, reached through a
 * single instance created eagerly. isLogin is worked out from whether that stored JSON parses, not
 * from the islogin field, which is only ever written.
 */
package com.garvario.study.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garvario.study.MyApplication;
import com.garvario.study.bean.User;


public class UserManage {
    private boolean islogin = false;
    private String SP_KEY_USER = "user_info";
    private static UserManage instance = new UserManage();

    private UserManage() {
    }

    public static UserManage getInstance() {
        return instance;
    }

    public boolean isLogin() {
        User user = getUser();
        return user != null;
    }

    public void logout() {
        islogin = false;
        // Saving null removes the key, so getUser returns null afterwards.
        saveUser(null);
    }

    public void loginSucceed(User data) {
        islogin = true;
        String json = new Gson().toJson(data.getData());
        Log.d("userinfo", json);
        saveUser(json);
    }

    private void saveUser(String json) {
        SharedPreferencesUtils.setParam(MyApplication.getInstance(), SP_KEY_USER, json);
    }

    public void changeUser(User user) {
        SharedPreferencesUtils.setParam(MyApplication.getInstance(), SP_KEY_USER, new Gson().toJson(user.getData()));
    }

    public User getUser() {
        // A missing key comes back as null, and String.valueOf turns it into the text "null". That
        // text is not empty, but Gson parses it to null, so getUser still returns null.
        String json = String.valueOf(SharedPreferencesUtils.getParam(MyApplication.getInstance(), SP_KEY_USER, null));
        if (TextUtils.isEmpty(json))
            return null;
        return new Gson().fromJson(json, User.class);
    }
}
