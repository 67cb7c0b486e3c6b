/*
 * Logs a user in with a phone number and an SMS code, or binds a phone number to the profile and
 * account-id extras that the starting Intent carries. init reads those extras, picks which of two
 * panels is shown from "clickType" and "isRegister", and opens MainActivity at once when
 * preferences hold a saved "isLogin" flag. onClickListener checks the input fields and hands off
 * to getPhoneCode, phoneLogin or bindingLogin. Both login paths send the same request. On success
 * they save the returned token and profile to preferences, open MainActivity and finish.
 * getPhoneCode chooses its phone field by which panel is visible, so the visibility set in init
 * also decides which number gets the code.
 */
package com.garvario.study.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.MainActivity;
import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.bean.User;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CountDownTimerUtils;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.SharedPreferencesUtils;
import com.garvario.study.web.WebViewActivity;
import com.zyao89.view.zloading.ZLoadingDialog;

public class LoginOnCodeActivity extends BaseActivity {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code_login)
    Button btnLogin;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_code_user_agreement)
    TextView tvCodeUserAgreement;
    @BindView(R.id.tv_code_privacy_policy)
    TextView tvCodePrivacyPolicy;

    @BindView(R.id.rl_code_login)
    RelativeLayout rlCodeLogin;
    @BindView(R.id.et_binding_phone)
    EditText etBindingPhone;
    @BindView(R.id.tv_send_binding_code)
    TextView tvSendBindingCode;
    @BindView(R.id.et_binding_code)
    EditText etBindingCode;
    @BindView(R.id.btn_binding_login)
    Button btnBindingLogin;
    @BindView(R.id.rl_binding)
    RelativeLayout rlBinding;
    /**
     * Read once in init and sent unchanged in every login request from this screen.
     */
    private int loginType;
    /**
     * Filled from Intent extras in init; each is null when the caller left that extra out. Both
     * login requests forward nickname, headPort and the four id fields as they are.
     */
    private String nickname, gender, headPort, wechatOpenid, wechatUnionid, aliOpenUserid, alipayUserid;
    /**
     * Set from the "phone" extra. Inside init, the local variable read later from preferences has
     * the same name and hides this field.
     */
    private String phone;
    private ZLoadingDialog zLoadingDialog;

    @Override
    protected void init() {
        // All extras are read before any view is touched, so both login paths can rely on these
        // fields once init has run.
        Intent intent = getIntent();
        String isRegister = intent.getStringExtra("isRegister");
        nickname = intent.getStringExtra("nickname");
        gender = intent.getStringExtra("gender");
        headPort = intent.getStringExtra("headPort");
        wechatOpenid = intent.getStringExtra("wechatOpenid");
        wechatUnionid = intent.getStringExtra("wechatUnionid");
        aliOpenUserid = intent.getStringExtra("aliOpenUserid");
        alipayUserid = intent.getStringExtra("alipayUserid");
        phone = intent.getStringExtra("phone");

        Log.e(TAG, "init: ------>前边传过来的isResgister" + isRegister + "\n" + nickname + "\n" + gender + "\n" + headPort + "\n" + wechatOpenid + "\n" + wechatUnionid + "\n" + aliOpenUserid + "\n" + alipayUserid + "\n" + phone);


        // A missing "loginType" defaults to 3.
        loginType = intent.getIntExtra("loginType", 3);
        // Without a "clickType" extra, the value is 1, which shows the code-login panel.
        int clickType = intent.getIntExtra("clickType", 1);

        // clickType 1 shows code login and hides binding. clickType 2 shows the binding panel only
        // when isRegister is "false", and code login otherwise. Any other value leaves both panels
        // as the layout defines them.
        switch (clickType) {
            case 1:
                rlCodeLogin.setVisibility(View.VISIBLE);
                rlBinding.setVisibility(View.GONE);
                break;
            case 2:
                // isRegister is dereferenced here, so a caller that passes clickType 2 must also
                // pass "isRegister". The match is exact: "true" or "False" both lead to the
                // code-login panel.
                if (isRegister.equals("false")) {
                    rlCodeLogin.setVisibility(View.GONE);
                    rlBinding.setVisibility(View.VISIBLE);
                } else {
                    rlCodeLogin.setVisibility(View.VISIBLE);
                    rlBinding.setVisibility(View.GONE);
                }
                break;
        }

        //SharedPreferences参数
        Boolean isLogin = ShareRrefenceHelp.getBoolean(this.getApplicationContext(), "isLogin", false);
        String token = ShareRrefenceHelp.getString(this.getApplicationContext(), "token", "");
        String headPortrait = ShareRrefenceHelp.getString(this.getApplicationContext(), "headPortrait", "");
        String nickName = ShareRrefenceHelp.getString(this.getApplicationContext(), "nickName", "");
        String phone = ShareRrefenceHelp.getString(this.getApplicationContext(), "phone", "");
        Log.e(TAG, "init: -------------->isLogin------------------<" + isLogin);

        //已经登陆过直接进入主界面
        if (isLogin) {
            Intent intent1 = new Intent(LoginOnCodeActivity.this, MainActivity.class);
            intent1.putExtra("token", token);
            intent1.putExtra("headPortrait", headPortrait);
            intent1.putExtra("nickName", nickName);
            intent1.putExtra("phone", phone);
            startActivity(intent1);
        }


    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves all seven bound views and dispatches by id. Every validation failure
     * shows a toast and returns before the dialog is shown or any request is sent.
     */
    @OnClick({R.id.btn_code_login, R.id.tv_send_code, R.id.tv_pwd_login,
            R.id.tv_code_user_agreement, R.id.tv_code_privacy_policy, R.id.tv_send_binding_code, R.id.btn_binding_login})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_code_login:
                //验证码登录
                if (TextUtils.isEmpty(etCodePhone.getText().toString().trim())) {
                    showShortToast("请输入手机号");
                    return;
                }
                // Only a length below 11 after trimming is rejected. A 10-character entry fails
                // here, while 11 or more characters pass with no digit check.
                if (etCodePhone.getText().toString().trim().length() < 11) {
                    showShortToast("手机号不正确");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showShortToast("请输入验证码");
                    return;
                }
                // The loading dialog comes from BaseActivity. Both callbacks in phoneLogin dismiss
                // it, so it closes whether the request succeeds or fails.
                dialog.show();
                phoneLogin();
                break;
            case R.id.tv_send_code:
                //获取验证码
                if (TextUtils.isEmpty(etCodePhone.getText().toString().trim())) {
                    showShortToast("请输入手机号");
                    return;
                }
                if (etCodePhone.getText().toString().trim().length() < 11) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                //开始倒计时
                new CountDownTimerUtils(tvSendCode, 60 * 1000, 1000).start();
                // getPhoneCode chooses the field by panel visibility, not by which button was
                // tapped.
                getPhoneCode();
                break;

            // This only finishes this screen; no other activity is started here.
            case R.id.tv_pwd_login:
                //密码登录
                finish();
                break;
            case R.id.tv_code_user_agreement:
                //用户协议
                Intent intent1 = new Intent(this, WebViewActivity.class);
                // user_type 1 marks the agreement page and 2 the privacy page, each paired with
                // its own Config URL.
                intent1.putExtra("url", Config.USERAGREEMENT);
                intent1.putExtra("user_type", 1);
                startActivity(intent1);
                break;
            case R.id.tv_code_privacy_policy:
                //隐私政策
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", Config.USERPRIVACYAGREEMENT);
                intent2.putExtra("user_type", 2);
                startActivity(intent2);
                break;
            case R.id.tv_send_binding_code:
                //获取验证码
                if (TextUtils.isEmpty(etBindingPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号");
                    return;
                }
                if (etBindingPhone.getText().toString().trim().length() < 11) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                //开始倒计时
                new CountDownTimerUtils(tvSendBindingCode, 60 * 1000, 1000).start();
                // Shares getPhoneCode with the code-login button. Because the binding panel is
                // visible, the binding phone field is the one used.
                getPhoneCode();
                break;
            // This path checks only for empty fields. There is no 11-character check as on the
            // code-login path.
            case R.id.btn_binding_login:
                //绑定手机登录
                if (TextUtils.isEmpty(etBindingPhone.getText().toString().trim())) {
                    showShortToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etBindingCode.getText().toString().trim())) {
                    showShortToast("请输入验证码");
                    return;
                }
                dialog.show();
                bindingLogin();
                break;
        }

    }

    /**
     * 绑定手机登录
     */
    private void bindingLogin() {
        // Sends the binding panel's phone and code, plus the extras read in init, loginType and a
        // literal 0. The request and its handling match phoneLogin, except that this path also
        // writes "user_token".
        HttpUtils.phoneCodeRegisterAndLogin(etBindingPhone.getText()
                .toString().trim(), etBindingCode.getText().toString().trim(), nickname, loginType, 0, headPort, wechatOpenid, wechatUnionid, aliOpenUserid, alipayUserid
                , new RequestBack<User.DataEntity>() {
                    @Override
                    public void success(User.DataEntity data) {
                        dialog.dismiss();
                        //存储数据
                        ShareRrefenceHelp.putBoolean(getApplicationContext(), "isLogin", true);
                        ShareRrefenceHelp.putString(getApplicationContext(), "token", data.getToken());
                        ShareRrefenceHelp.putString(getApplicationContext(), "headPortrait", data.getHeadPortrait());
                        ShareRrefenceHelp.putString(getApplicationContext(), "nickName", data.getNickName());
                        ShareRrefenceHelp.putString(getApplicationContext(), "phone", data.getPhone());

                        Intent intent = new Intent(LoginOnCodeActivity.this, MainActivity.class);
                        // Only the binding path stores the token under "user_token" via
                        // SharedPreferencesUtils; phoneLogin writes just the "token" key.
                        SharedPreferencesUtils.setParam(LoginOnCodeActivity.this, "user_token", data.getToken());
                        intent.putExtra("token", data.getToken());
                        intent.putExtra("gender", data.getGender());
                        intent.putExtra("headPortrait", data.getHeadPortrait());
                        intent.putExtra("nickName", data.getNickName());
                        intent.putExtra("phone", data.getPhone());
                        startActivity(intent);
                        // finish runs after startActivity, so Back from MainActivity does not
                        // return to this screen.
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        dialog.dismiss();
                        showShortToast(message);
                    }
                });

    }


    /**
     * 手机登录
     */
    private void phoneLogin() {
        // Same request as bindingLogin, built from the code-login panel's phone and code fields.
        HttpUtils.phoneCodeRegisterAndLogin(etCodePhone.getText()
                .toString().trim(), etCode.getText().toString().trim(), nickname, loginType, 0, headPort, wechatOpenid, wechatUnionid, aliOpenUserid, alipayUserid
                , new RequestBack<User.DataEntity>() {
                    @Override
                    public void success(User.DataEntity data) {
                        dialog.dismiss();
                        //存储数据
                        ShareRrefenceHelp.putBoolean(getApplicationContext(), "isLogin", true);
                        ShareRrefenceHelp.putString(getApplicationContext(), "token", data.getToken());
                        ShareRrefenceHelp.putString(getApplicationContext(), "headPortrait", data.getHeadPortrait());
                        ShareRrefenceHelp.putString(getApplicationContext(), "nickName", data.getNickName());
                        ShareRrefenceHelp.putString(getApplicationContext(), "phone", data.getPhone());

                        Log.e(TAG, "success: 服务器返回------->" + data.getNickName());
                        Intent intent = new Intent(LoginOnCodeActivity.this, MainActivity.class);
                        intent.putExtra("token", data.getToken());
                        intent.putExtra("gender", data.getGender());
                        intent.putExtra("headPortrait", data.getHeadPortrait());
                        intent.putExtra("nickName", data.getNickName());
                        intent.putExtra("phone", data.getPhone());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void error(String message) {
                        // The toast shows the message from the request callback, and the dialog
                        // opened in onClickListener is closed.
                        showShortToast(message);
                        dialog.dismiss();
                        Log.e(TAG, "error: 错误----------->" + message);
                    }
                });
    }

    private void getPhoneCode() {
        // Both send-code buttons land here, and the phone field is that of the panel shown: the
        // binding field while binding, else the code-login field.
        if (rlBinding.getVisibility() == View.VISIBLE) {
            // The first argument is an empty string, whereas RegisterActivity fills that position
            // with the typed picture code.
            HttpUtils.getPhoneCode("", etBindingPhone.getText().toString().trim(), new RequestBack<String>() {
                @Override
                public void success(String data) {
                    // Success only shows a toast; the countdown was already started by the caller.
                    showShortToast("验证码已发送");
                }

                @Override
                public void error(String message) {
                    showShortToast(message);
                }
            });
        } else {
            HttpUtils.getPhoneCode("", etCodePhone.getText().toString().trim(), new RequestBack<String>() {
                @Override
                public void success(String data) {
                    showShortToast("验证码已发送");
                }

                @Override
                public void error(String message) {
                    showShortToast(message);
                }
            });
        }
    }


    /**
     * Every id bound in LoginOnCodeActivity_ViewBinding must exist in this layout, because those
     * lookups are required ones.
     */
    @Override
    protected int setLayout() {
        return R.layout.activity_login_on_code;
    }
}
