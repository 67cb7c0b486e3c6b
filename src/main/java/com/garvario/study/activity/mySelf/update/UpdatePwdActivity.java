/*
 * Screen for changing a password with a verification code. init reads the token and phone number
 * from the launching intent. Tapping the send-code label starts a countdown on it and asks
 * HttpUtils for a code for that phone. The title-bar button submits the code and new password once
 * the three text fields are reported filled. A checkbox toggles masking of both password fields. A
 * failed update is shown as a toast, while a failed code request is only logged.
 */
package com.garvario.study.activity.mySelf.update;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CountDownTimerUtils;
import com.garvario.study.utils.IEditTextChangeListener;
import com.garvario.study.utils.WorksSizeCheckUtil;

public class UpdatePwdActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R.id.et_update_code)
    EditText etUpdateCode;
    @BindView(R.id.tv_update_send_code)
    TextView tvUpdateSendCode;
    @BindView(R.id.et_update_new)
    EditText etUpdateNew;
    @BindView(R.id.et_update_renew)
    EditText etUpdateRenew;
    @BindView(R.id.ck_box)
    CheckBox ckBox;
    /**
     * Title-bar action returned by setRight in init; the text-change callback changes its colour
     * and its click listener.
     */
    private Button button;
    /**
     * token and phone come only from intent extras, and getStringExtra leaves them null if the
     * launcher omitted them; token goes with the update, phone with the code request.
     */
    private String token;
    private String phone;

    @Override
    protected int setLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void init() {
        setTitleName("修改密码");
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        phone = intent.getStringExtra("phone");
        Log.e(TAG, "init: ------>修改密码--------<" + phone);
        tvUpdateSendCode.setOnClickListener(this);
        ckBox.setOnCheckedChangeListener(this);
        button = setRight("完成");
        // The watcher reports through the callback passed to the static setChangeListener below,
        // not through this instance.
        new WorksSizeCheckUtil.textChangeListener(button).addAllEditText(etUpdateCode, etUpdateNew, etUpdateRenew);
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean hasAllWriter) {
                // Each true report turns the button blue and sets a new submit listener, which
                // replaces any earlier one.
                if (hasAllWriter) {
                    button.setTextColor(getResources().getColor(R.color.blue));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both fields are compared after trimming, so "abc1 " and "abc1" count
                            // as equal; on a mismatch a toast is shown and no request is sent.
                            if (!etUpdateNew.getText().toString().trim().equals(etUpdateRenew.getText().toString().trim())) {
                                showShortToast("两次输入的密码不一致");
                                return;
                            }
                            // The repeat field, equal to the new one, is sent as the new password,
                            // trimmed, along with the trimmed code and the token from the intent.
                            HttpUtils.updatePwd(etUpdateRenew.getText().toString().trim(), etUpdateCode.getText().toString().trim(), token, new RequestBack<String>() {
                                @Override
                                public void success(String response) {
                                    Log.e(TAG, "success: ------->" + response);
                                    // The response is only logged; finishing closes this screen
                                    // once the change succeeds.
                                    finish();
                                }

                                @Override
                                public void error(String msg) {
                                    // The message from RequestBack.error is shown, and the fields
                                    // keep what the user typed so they can retry.
                                    showShortToast(msg);
                                }
                            });
                        }
                    });
                } else {
                    button.setTextColor(getResources().getColor(R.color.baixue_view));
                }
            }
        });
    }

    /**
     * Nothing is loaded up front; both requests start from user actions.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows both password fields as plain text, unchecked masks them again; the code
        // field is left alone.
        if (isChecked) {
            etUpdateNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etUpdateRenew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etUpdateNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etUpdateRenew.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send-code label is given this listener, so every other id falls to the empty
        // default.
        switch (v.getId()) {
            case R.id.tv_update_send_code:
                // The countdown starts before the request and runs whether or not sending
                // succeeds.
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvUpdateSendCode, 60000, 1000);
                countDownTimerUtils.start();
                getCode();
                break;
            default:
                break;
        }
    }

    private void getCode() {
        // Sends the intent's phone with an empty first argument; both outcomes are only logged, so
        // the user sees nothing if the code is not sent.
        HttpUtils.getPhoneCode("", phone, new RequestBack<String>() {
            @Override
            public void success(String response) {
                Log.e(TAG, "success发送成功-------->: " + response);
            }

            @Override
            public void error(String msg) {
                Log.e(TAG, "error发送验证码: ------------>" + msg);
            }
        });
    }
}
