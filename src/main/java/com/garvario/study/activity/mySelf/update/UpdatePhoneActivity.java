/*
 * Changes the account's phone number in two steps on one screen. In step one, a code is sent to
 * the current phone, and once the code field has content the right-hand button verifies it with
 * the token. On success the first panel is hidden, the second is shown, and the button is rewired
 * to submit the new phone number and its code. Each send-code label starts a CountDownTimerUtils
 * on itself, with 60000 and 1000, before requesting a code. The button's color and click listener
 * are set from the WorksSizeCheckUtil callback, which each step sets anew.
 */
package com.garvario.study.activity.mySelf.update;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CountDownTimerUtils;
import com.garvario.study.utils.IEditTextChangeListener;
import com.garvario.study.utils.WorksSizeCheckUtil;

public class UpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.et_one_code)
    EditText etOneCode;
    @BindView(R.id.tv_one_send_code)
    TextView tvOneSendCode;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.et_two_phone)
    EditText etTwoPhone;
    @BindView(R.id.tv_two_send_code)
    TextView tvTwoSendCode;
    @BindView(R.id.et_two_code)
    EditText etTwoCode;
    @BindView(R.id.lly_one)
    LinearLayout llyOne;
    @BindView(R.id.lly_two)
    LinearLayout llyTwo;
    /**
     * Replaced on each send-code tap, so only the latest timer is held here.
     */
    private CountDownTimerUtils countDownTimerUtils;
    private Button button;
    /**
     * Tracks which edit texts gate the button; step two adds the new-phone and code fields to it.
     */
    private WorksSizeCheckUtil.textChangeListener textChangeListener;
    private String phone;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void init() {
        setTitleName("修改手机帐号");
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
        phone = intent.getStringExtra("phone");
        tvBindingPhone.setText(phone);
        button = setRight("下一步");
        textChangeListener = new WorksSizeCheckUtil.textChangeListener(button);
        textChangeListener.addAllEditText(etOneCode);
        // Set through a static call; checkPhoneCode sets a different callback once step one
        // passes.
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHasContent) {
                if (isHasContent){
                    button.setTextColor(getResources().getColor(R.color.blue));
                    // The click listener is attached only once the watched field reports content;
                    // setRight's button gets no listener here before that.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkPhoneCode();

                        }
                    });

                }else{
                    // With no content, a toast is shown and the button is greyed, but no listener
                    // is set.
                    showShortToast("请输入正确的验证码");
                    button.setTextColor(getResources().getColor(R.color.text_enable));
                }
            }
        });


    }

    private void checkPhoneCode() {
        HttpUtils.checkPhoneCode(etOneCode.getText().toString().trim(), token, new RequestBack<String>() {

            @Override
            public void success(String bean) {
                // After the code is accepted, the button shows 完成 and stays grey until the
                // step-two fields report content.
                button.setText("完成");
                button.setTextColor(getResources().getColor(R.color.text_enable));
                llyOne.setVisibility(View.GONE);
                llyTwo.setVisibility(View.VISIBLE);
                // Registers the new phone number and its code field with the same listener, so
                // both gate the button.
                textChangeListener.addAllEditText(etTwoPhone,etTwoCode);
                WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
                    @Override
                    public void textChange(boolean isHasContent) {
                        if (isHasContent){
                            button.setTextColor(getResources().getColor(R.color.blue));
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    changePhone();
                                }
                            });
                        }else{
                            button.setTextColor(getResources().getColor(R.color.text_enable));
                        }
                    }
                });
            }

            @Override
            public void error(String error) {
                showShortToast(error);

            }
        });
    }

    private void changePhone() {
        HttpUtils.changePhone(etTwoPhone.getText().toString().trim(),etTwoCode.getText().toString().trim(), token, new RequestBack<String>() {
            @Override
            public void success(String bean) {
                // Success only shows a toast; the screen stays open.
                showShortToast("手机号修改成功");
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_one_send_code, R.id.tv_two_send_code})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_one_send_code:
                // The timer starts before the request, so the label counts down even if the
                // request fails.
                countDownTimerUtils = new CountDownTimerUtils(tvOneSendCode, 60000, 1000);
                countDownTimerUtils.start();
                getCode();
                break;
            case R.id.tv_two_send_code:
                //验证手机号是否合法
                if (TextUtils.isEmpty(etTwoPhone.getText().toString().trim())||etTwoPhone.getText().toString().trim().length()!=11){
                    showShortToast("请输入正确的手机号");
                    return;
                }

                // Reached only with exactly 11 trimmed characters. The characters themselves are
                // not checked, so any 11 pass, and shorter or longer input stops before a timer
                // starts.
                countDownTimerUtils = new CountDownTimerUtils(tvTwoSendCode, 60000, 1000);
                countDownTimerUtils.start();
                getNewCode();
                break;
        }


    }

    private void getNewCode() {
        // Sends the code to the newly typed number, with an empty string as the first argument.
        HttpUtils.getPhoneCode("",etTwoPhone.getText().toString().trim(), new RequestBack<String>() {
            @Override
            public void success(String bean) {

            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }

    private void getCode() {
        // Sends the code to the current number taken from the intent, not to anything typed.
        HttpUtils.getPhoneCode("",phone, new RequestBack<String>() {
            @Override
            public void success(String bean) {

            }

            @Override
            public void error(String error) {
                showShortToast(error);

            }
        });
    }
}
