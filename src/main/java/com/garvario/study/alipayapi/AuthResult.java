/*
 * Copies resultStatus and result once out of the map that ALiLoginUtils gets from AuthTask.authV2;
 * a key absent from the map leaves its getter returning null.
 */
package com.garvario.study.alipayapi;

import java.util.Map;

/**
 * Reads the result map that Alipay's PayTask.payV2 returns: resultStatus ("9000" means paid)
 * and result.
 */
public class AuthResult {

    private String resultStatus;
    private String result;

    /**
     * removeBrackets is taken for the callers' signature. The values of payV2's map come without
     * the braces of the old string form, so nothing is stripped.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
