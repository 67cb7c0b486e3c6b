/*
 * Stand-in for the Alipay SDK's PayTask; Alipay is a billing service that can't be reached here.
 * payV2 answers the SDK's result map (resultStatus, result, memo). Nothing is ever paid: it
 * answers "6001" (the user left without paying), or "4000" when there is no order to pay. Only a
 * test may make it answer paid ("9000"), through answerPaidForTests, which the app never calls.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 returns at once and opens no payment screen. Its result is empty even for 9000, whereas
 * the SDK's success result carries Alipay's signed payment response.
 */
public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether payV2 answers paid (true) or cancelled (false, the default). */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /** Runs off the main thread, as the real one blocks while the payment screen is open. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单信息为空");
        } else if (!answerPaid) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }
}
