/*
 * Stand-in for the Alipay SDK's AuthTask (sign-in with Alipay); Alipay can't be reached here and
 * no Alipay app is installed. authV2 answers the SDK's result map (resultStatus, result, memo):
 * "6001" (the user left without authorising), or "4000" when there is no auth string.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Runs off the main thread, as the real one blocks while the sign-in screen is open. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        boolean empty = authInfo == null || authInfo.trim().isEmpty();
        result.put("resultStatus", empty ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", empty ? "授权信息为空" : "用户中途取消");
        return result;
    }
}
