/*
 * Runs Alipay sign-in in three hops. authV2 gets an auth string from the server, runs Alipay's
 * AuthTask on a new thread and posts the result map to mHandler. The handler checks the status and
 * sends the result to the server's third-party login. It then either saves the session and opens
 * MainActivity, or opens LoginOnCodeActivity with the Alipay profile. The held Activity is used
 * for toasts and launches long after authV2 returns.
 */
package com.garvario.study.alipayapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.garvario.study.MainActivity;
import com.garvario.study.activity.login.LoginOnCodeActivity;
import com.garvario.study.bean.ThreeLoginBean;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.Map;

/**
 * Sign-in with Alipay: the auth string from the server, Alipay's AuthTask (off the main thread),
 * then the server's third-party login with the result; an unbound account goes on to bind a phone,
 * a bound one is logged in.
 */
public class ALiLoginUtils {
    private static final int SDK_AUTH_FLAG = 2;
    private final Activity activity;

    /**
     * Tied to the main looper so the result from the worker thread is handled where toasts and
     * startActivity may run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only messages tagged SDK_AUTH_FLAG come from authV2; any other is ignored.
            if (msg.what != SDK_AUTH_FLAG) {
                return;
            }
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            // Any resultStatus but "9000", a missing one included, ends with a toast and no server
            // call.
            if (!TextUtils.equals(authResult.getResultStatus(), "9000")) {
                Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
                return;
            }
            HttpUtils.getThreeLogin("", "", authResult.getResult(), 1, new RequestBack<ThreeLoginBean>() {
                @Override
                public void success(ThreeLoginBean bean) {
                    ThreeLoginBean.DataEntity data = bean.getData();
                    // Every value of other except the string "false", null included, counts as a
                    // bound account and logs the user straight in.
                    if (!TextUtils.equals(bean.getOther(), "false")) {
                        // The session is saved before MainActivity starts so that screen can read
                        // it, and finishing takes this screen off the back stack.
                        ShareRrefenceHelp.putBoolean(activity.getApplicationContext(), "isLogin", true);
                        ShareRrefenceHelp.putString(activity.getApplicationContext(), "token", data.getToken());
                        ShareRrefenceHelp.putString(activity.getApplicationContext(), "headPortrait", data.getHeadPortrait());
                        ShareRrefenceHelp.putString(activity.getApplicationContext(), "nickName", data.getNickName());
                        ShareRrefenceHelp.putString(activity.getApplicationContext(), "phone", data.getPhone());
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        return;
                    }
                    // This branch leaves the current activity open, so backing out of phone
                    // binding returns here; gender goes as a string.
                    Intent intent = new Intent(activity, LoginOnCodeActivity.class);
                    intent.putExtra("isRegister", bean.getOther());
                    intent.putExtra("clickType", 2);
                    intent.putExtra("loginType", 1);
                    intent.putExtra("nickname", data.getNickName());
                    intent.putExtra("gender", String.valueOf(data.getGender()));
                    intent.putExtra("headPort", data.getHeadPortrait());
                    intent.putExtra("aliOpenUserid", data.getAliOpenUserId());
                    intent.putExtra("alipayUserid", data.getAliPayUserId());
                    intent.putExtra("phone", data.getPhone());
                    activity.startActivity(intent);
                }

                @Override
                public void error(String message) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    public ALiLoginUtils(Activity activity) {
        this.activity = activity;
    }

    public void authV2() {
        HttpUtils.getAuthInfo(new RequestBack<String>() {
            @Override
            public void success(final String authInfo) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // authV2 blocks until Alipay returns an answer, so it must not run on the
                        // main thread.
                        Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                }).start();
            }

            @Override
            public void error(String message) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
