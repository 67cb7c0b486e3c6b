/*
 * Callback with a success hook receiving the parsed result and an error hook receiving a message
 * string.
 */
package com.garvario.study.http;

/**
 * 网络请求回调
 */
public interface RequestBack<T> {

    void success(T t);

    void error(String error);
}
