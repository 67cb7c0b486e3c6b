/*
 * Runs a CountDownTimer that disables a TextView and shows the seconds left on each tick. When it
 * finishes, it restores the text captured at construction and enables the view again.
 */
package com.garvario.study.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送验证码的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private CharSequence mText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // Taken at construction, so the text at that moment is what onFinish puts back.
        this.mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Adding 999 rounds up: 59001 ms left shows 60, so the count never shows 0 before
        // onFinish.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setEnabled(true);
    }
}
