/*
 * Drives the sign-in screen. On start it shows a one-time agreement dialog unless a stored flag
 * says it was accepted, registers the WeChat API, and skips straight to MainActivity when a stored
 * login flag is set. Otherwise the user picks phone-and-password, SMS code, WeChat or Alipay
 * sign-in, all through one click handler. Password sign-in validates the fields, signs the hashed
 * password with a timestamp, and on success saves the profile to shared preferences, which the
 * next launch reads to skip this screen. The agreement checkbox controls whether the login button
 * is enabled.
 */
package com.garvario.study.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvario.study.MainActivity;
import com.garvario.study.R;
import com.garvario.study.alipayapi.ALiLoginUtils;
import com.garvario.study.bean.UserLoginBean;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.CheckPermissionsActivity;
import com.garvario.study.utils.MD5Utils;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.web.WebViewActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoginActivity extends CheckPermissionsActivity {

    @BindView(R.id.et_pwd_phone)
    EditText etPwdPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.iv_wxlogin)
    ImageView ivWxlogin;
    @BindView(R.id.iv_alipaylogin)
    ImageView ivAlipaylogin;
    /**
     * Reused by every click branch and by the agreement-text listener. Each branch overwrites it
     * before starting its target, so it carries no state between clicks.
     */
    private Intent intent;

    //第三方授权登录所需
    private String wechatAppID = Config.WX_APPID;
    /**
     * Created and registered in init. The WeChat branch of onClick calls isWXAppInstalled and
     * sendReq on it, so it must not be used before init runs.
     */
    private IWXAPI api;

    /**
     * Built once in init and used only by the password login. It is shown before the request and
     * dismissed in both the success and the error callback.
     */
    private ZLoadingDialog dialog;
    @BindView(R.id.ck_userAgreement)
    CheckBox ckUserAgreement;
    private TextView tv_refuse;
    private TextView tvAccept;
    private TextView tvAgreementMsg;
    /**
     * Held in a field so the accept and refuse listeners, which are attached after it is shown,
     * can dismiss it.
     */
    private AlertDialog userAgruementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before init, which uses ckUserAgreement and btnLogin; until bind runs
        // those fields are null.
        ButterKnife.bind(this);
        init();
    }

    protected void init() {
        // 0 means the agreement was never accepted. The dialog's accept button writes 1, so the
        // dialog appears only until the first acceptance.
        Integer isReadAgreement = ShareRrefenceHelp.getInt(getApplicationContext(), "isReadAgreement", 0);
        Log.e("isReadAgreement", "init:======>是否已读政策协议" + isReadAgreement);
        if (isReadAgreement == 0) {
            showUserArguementDialog();
        }

        // 获取AppID，并注册微信
        api = WXAPIFactory.createWXAPI(this, wechatAppID, true);
        api.registerApp(wechatAppID);

        // These keys are the ones written by the password-login success callback. Only these four
        // profile values are stored, so the auto-login path cannot pass gender or isSpoker to
        // MainActivity the way a fresh login does.
        Boolean isLogin = ShareRrefenceHelp.getBoolean(getApplicationContext(), "isLogin", false);
        String token = ShareRrefenceHelp.getString(getApplicationContext(), "token", "");
        String headPortrait = ShareRrefenceHelp.getString(getApplicationContext(), "headPortrait", "");
        String nickName = ShareRrefenceHelp.getString(getApplicationContext(), "nickName", "");
        String phone = ShareRrefenceHelp.getString(getApplicationContext(), "phone", "");
        Log.e("login", "init: -------------->isLogin------------------<" + isLogin + "\n" + headPortrait + "\n" + nickName + "\n" + phone);

        //加载框
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                .setLoadingColor(0xFF000000)
                .setCanceledOnTouchOutside(false)
                .setHintText("Loading...")
                .setHintTextSize(16)
                .setHintTextColor(0xFF888888)
                .create();

        // A stored login skips this screen: the saved profile is forwarded as extras, and this
        // activity finishes so Back does not return to it.
        if (isLogin) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("headPortrait", headPortrait);
            intent.putExtra("nickName", nickName);
            intent.putExtra("phone", phone);
            startActivity(intent);
            finish();
        }

        // 设置点击一下checkBox之后的背景变化通知
        ckUserAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ckUserAgreement.setButtonDrawable(R.mipmap.ic_checked);
                    btnLogin.setBackgroundResource(R.drawable.bg_send_code);
                    btnLogin.setEnabled(true);
                } else {
                    ckUserAgreement.setButtonDrawable(R.mipmap.ic_uncheck);
                    btnLogin.setBackgroundResource(R.drawable.bg_unsend_code);
                    btnLogin.setEnabled(false);
                }
            }
        });
    }

    /**
     * Builds the first-run agreement dialog, wires its accept and refuse buttons, and colours the
     * two document titles inside the message text.
     */
    private void showUserArguementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_user_aragent_first, null);
        builder.setView(view);
        userAgruementDialog = builder.create();
        userAgruementDialog.show();

        tv_refuse = view.findViewById(R.id.tv_refuse);
        tvAccept = view.findViewById(R.id.tv_accept);
        tvAgreementMsg = view.findViewById(R.id.tv_agreementMsg);
        // Refusing closes the dialog and the whole activity, so no sign-in option is reachable
        // without accepting.
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userAgruementDialog.dismiss();
                LoginActivity.this.finish();
            }
        });
        // Accepting saves the flag and ticks the checkbox; setChecked fires the listener set in
        // init, which enables btnLogin.
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareRrefenceHelp.putInt(getApplicationContext(), "isReadAgreement", 1);
                userAgruementDialog.dismiss();
                ckUserAgreement.setChecked(true);
                ckUserAgreement.setButtonDrawable(R.mipmap.ic_checked);
            }
        });

        SpannableString spannableString = new SpannableString("为您使用本软件及服务，您应当阅读并遵守《用户协议》以及《隐私政策》。请您务必审慎阅读、充分理解各条款内容，特别是免除或者限制示例科技责任的条款、对用户权利进行限制的条款、约定争议解决方式和司法管辖的条款等，以及开通或使用某项服务的单独协议。限制、免责条款或者其他涉及您重大权益的条款可能以加粗、加下划线等形式提示您重点注意。\n\n" +
                "除非您已充分阅读、完全理解并接受本协议所有条款，否则您无权下载、安装或使用本软件相关服务。您点击“同意”、“下一步”或您的下载、安装、使用、登录等行为或者您以其他方式明示或者模式方式接受本协议的约束。本协议即在您与示例科技直接产生法律效力，成为对双方均具有约束力的法律文件。");
        // Offsets are character indices into the text. 19 to 25 covers the six characters 《用户协议》
        // (《 at 19, 》 at 24, end exclusive), and 27 to 33 covers 《隐私政策》. Any edit to the text
        // before these titles shifts them and needs new offsets.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Lets the long message scroll inside the dialog instead of being cut off.
        tvAgreementMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvAgreementMsg.setText(spannableString);
        // The listener sits on the whole text view, not on the coloured spans, so a tap anywhere
        // in the message opens the user agreement page.
        tvAgreementMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", Config.USERAGREEMENT);
                intent.putExtra("user_type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Single handler for all six bound views. ButterKnife routes each click here, and the switch
     * picks the branch by view id.
     */
    @OnClick({R.id.tv_code_login, R.id.iv_wxlogin, R.id.iv_alipaylogin, R.id.btn_login, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code_login:
                intent = new Intent(this, LoginOnCodeActivity.class);
                // clickType 1 and loginType 3 are read by LoginOnCodeActivity, where their meaning
                // is set.
                intent.putExtra("clickType", 1);
                intent.putExtra("loginType", 3);
                startActivity(intent);
                break;
            case R.id.iv_wxlogin:
                // Stops with a toast when WeChat is absent, so sendReq is only called when the app
                // can receive it.
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(this, "您还未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 通过请求，获取授权（只是申请），成功与否，都以回调的形式给程序。登陆验证
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";// 用于保持请求和回调状态，该参数可以在授权后获取到
                api.sendReq(req);
                break;
            case R.id.iv_alipaylogin:
                // A new helper is made on every tap, and authV2 carries the rest of the Alipay
                // flow.
                ALiLoginUtils aLiLoginUtils = new ALiLoginUtils(this);
                aLiLoginUtils.authV2();
                break;
            case R.id.btn_login:
                // Checks run in order and stop at the first failure: empty phone, then a phone
                // shorter than 11 characters after trimming, then an empty password. Only a lower
                // bound applies, so a 12-character input passes the length check.
                if (TextUtils.isEmpty(etPwdPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPwdPhone.getText().toString().trim().length() < 11) {
                    Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.show();
                String phone = etPwdPhone.getText().toString();
                String pwd = etPwd.getText().toString();

                // The same timestamp string goes into the signature and is also sent with it, so
                // both carry one value.
                long time = System.currentTimeMillis();
                String timeStamp = String.valueOf(time);
                pwd = MD5Utils.encrypt(pwd);

                // The password is hashed first, then hashed again together with the phone and
                // timestamp. For phone P, hashed password H and timestamp T, the string P+H+T is
                // passed to MD5Utils.encrypt. Only phone, signedPwd and timeStamp reach
                // loginOnPwd.
                String signedPwd = MD5Utils.encrypt(phone + pwd + timeStamp);
                HttpUtils.loginOnPwd(phone, signedPwd, timeStamp, new RequestBack<UserLoginBean>() {
                    @Override
                    public void success(UserLoginBean loginBean) {
                        dialog.dismiss();
                        // init reads these writes on the next launch to skip this screen. isLogin
                        // is written before the profile strings.
                        ShareRrefenceHelp.putBoolean(getApplicationContext(), "isLogin", true);
                        ShareRrefenceHelp.putString(getApplicationContext(), "token", loginBean.getToken());
                        ShareRrefenceHelp.putString(getApplicationContext(), "headPortrait", loginBean.getHeadPortrait());
                        ShareRrefenceHelp.putString(getApplicationContext(), "nickName", loginBean.getNickName());
                        ShareRrefenceHelp.putString(getApplicationContext(), "phone", loginBean.getPhone());

                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.putExtra("token", loginBean.getToken());
                        intent.putExtra("gender", loginBean.getGender());
                        intent.putExtra("headPortrait", loginBean.getHeadPortrait());
                        intent.putExtra("nickName", loginBean.getNickName());
                        intent.putExtra("phone", loginBean.getPhone());
                        intent.putExtra("isSpoker",loginBean.isIsSpoker());
                        startActivity(intent);
                        // Finishing takes the login screen off the back stack once MainActivity
                        // starts.
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        // The message from the request is shown as given, and the dialog is
                        // dismissed so the user can try again.
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_user_agreement:
                // user_type 1 goes with the user agreement URL and 2 with the privacy policy URL,
                // each taken from Config.
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Config.USERAGREEMENT);
                intent.putExtra("user_type", 1);
                startActivity(intent);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", Config.USERPRIVACYAGREEMENT);
                intent.putExtra("user_type", 2);
                startActivity(intent);
                break;
        }
    }

}
