/*
 * Registration screen that fetches a picture code and asks for an SMS code. initData requests the
 * image as a Base64 string, decodes it to a bitmap and shows it in imgCode; tapping the image runs
 * the same fetch again. The send-code button requires both the picture code and a phone number,
 * starts a 60-second countdown, and sends both values in the SMS-code request. The register
 * button's case has no statements.
 */
package com.garvario.study.activity.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CountDownTimerUtils;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.et_pic_code)
    EditText etPicCode;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.btn_register)
    Button btnRegister;

    /**
     * Holds the most recently decoded picture code. It is reset to null before each decode.
     */
    private Bitmap bitmap;

    @Override
    protected void init() {
        setTitleName("注册");
    }


    @Override
    protected void initData() {
        // Also runs when imgCode is tapped, so each tap replaces the image with a freshly fetched
        // one.
        HttpUtils.getCode(new RequestBack<String>() {
            @Override
            public void success(String data) {
                Log.e(TAG, "success: ------->" + data);
                // The reset makes a failed decode leave the image empty instead of showing the
                // previous code.
                bitmap = null;
                try {
                    // Base64.decode throws on malformed input, which the catch below absorbs.
                    // decodeByteArray returns null for bytes that are not an image. In both cases
                    // setImageBitmap receives null.
                    byte[] byteArray = Base64.decode(data, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imgCode.setImageBitmap(bitmap);
            }

            @Override
            public void error(String message) {
                showShortToast(message);
            }
        });
    }

    @OnClick({R.id.img_code, R.id.btn_send_code, R.id.btn_register})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.img_code:
                // Fetches and decodes a new picture code.
                initData();
                break;
            case R.id.btn_send_code:
                // The picture code is checked before the phone. When both are empty, only the
                // picture-code toast appears.
                if (TextUtils.isEmpty(etPicCode.getText().toString().trim())) {
                    showShortToast("请输入图形验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号");
                    return;
                }
                //开始倒计时
                new CountDownTimerUtils(btnSendCode, 60 * 1000, 1000).start();
                // The typed picture code goes in first position; LoginOnCodeActivity passes an
                // empty string there.
                HttpUtils.getPhoneCode(etPicCode.getText().toString().trim(), etPhone.getText().toString().trim(), new RequestBack<String>() {
                    @Override
                    public void success(String data) {

                    }

                    @Override
                    public void error(String message) {
                        showShortToast(message);
                    }
                });
                break;
            case R.id.btn_register:
                break;
        }
    }


    /**
     * Layout that must contain every id bound to this activity's fields.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_register;
    }
}
