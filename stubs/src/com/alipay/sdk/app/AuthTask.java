/*
 * Stand-in for the Alipay SDK's AuthTask (sign-in with Alipay); Alipay can't be reached here and
 * no Alipay app is installed. authV2 answers the SDK's result map (resultStatus, result, memo):
 * "6001" (the user left without authorising), or "4000" when there is no auth string. Only a test
 * may make it answer authorised ("9000"), through answerAuthorisedForTests, which the app never
 * calls; the result then names that Alipay user as the SDK's does (auth_code, user_id).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * authV2 returns at once without opening any sign-in screen, unlike the SDK, which shows Alipay's
 * sign-in. The Activity and isShowLoading are ignored.
 */
public class AuthTask {
    private static volatile String authorisedUserId;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the Alipay user id authV2 answers authorised for, or null (the default) for cancelled. */
    public static void answerAuthorisedForTests(String alipayUserId) {
        authorisedUserId = alipayUserId;
    }

    /** Runs off the main thread, as the real one blocks while the sign-in screen is open. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        boolean empty = authInfo == null || authInfo.trim().isEmpty();
        String userId = authorisedUserId;
        if (!empty && userId != null) {
            result.put("resultStatus", "9000");
            result.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "") + "&user_id=" + userId);
            result.put("memo", "");
            return result;
        }
        result.put("resultStatus", empty ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", empty ? "授权信息为空" : "用户中途取消");
        return result;
    }
}
