/*
 * A single-method callback taking one boolean, so it can be given as a lambda.
 */
package com.garvario.study.utils;

/**
 * 输入框内容变化回调，isHasContent 为所有输入框都有内容
 */
public interface IEditTextChangeListener {
    void textChange(boolean isHasContent);
}
