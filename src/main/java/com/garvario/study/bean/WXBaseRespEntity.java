/*
 * Gson target that keeps only code from the JSON; any other keys are skipped.
 */
package com.garvario.study.bean;

/**
 * WeChat's answer to the app (SendAuth.Resp as JSON): code is the sign-in code.
 */
public class WXBaseRespEntity {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
