/*
 * Gson fills these private fields by reflection, so there are no setters; T names each call's
 * payload type.
 */
package com.garvario.study.base;

/**
 * 服务端返回的统一格式: status, message, data
 */
public class BaseJson<T> {

    private boolean status;
    private String message;
    private T data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
