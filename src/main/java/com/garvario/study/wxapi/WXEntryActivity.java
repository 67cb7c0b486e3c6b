/*
 * Receives the results the WeChat SDK sends back after a login or share request. For a successful
 * login it turns the returned code into an access token, asks the app server whether that WeChat
 * account is already registered, and then opens either a sign-up screen or the main screen. Data
 * passes through two nested asynchronous requests. The server reply is copied into the shared
 * string preferences file, and getMsgSuccess reads it back from there to fill the next activity's
 * intent. Most outcomes finish this activity, but a failed token request, an empty token reply and
 * the default result code leave it open.
 */
package com.garvario.study.wxapi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.garvario.study.MainActivity;
import com.garvario.study.activity.login.LoginOnCodeActivity;
import com.garvario.study.bean.ThreeLoginBean;
import com.garvario.study.bean.ThreeLoginTrueBean;
import com.garvario.study.bean.WXAccessTokenEntity;
import com.garvario.study.bean.WXBaseRespEntity;
import com.garvario.study.bean.WXUserInfoBean;
import com.garvario.study.http.Config;
import com.garvario.study.utils.SPUtils;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The SDK delivers responses to an activity with this class name inside the wxapi package of the
 * app, so renaming or moving it stops callbacks from arriving.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;

    private String wechatAppID = Config.WX_APPID;
    private String wechatAppSecret = Config.WX_APPSECRET;

    /**
     * Compared with baseResp.getType(): 1 is the SDK's auth (login) response type and 2 its
     * message-send (share) response type.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    private static final int RETURN_MSG_TYPE_SHARE = 2;

    private SPUtils spUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, wechatAppID, true);
        api.registerApp(wechatAppID);
        // handleIntent reads the SDK extras in the launching intent and dispatches them to onReq
        // or onResp on this activity.
        api.handleIntent(getIntent(), this);
        spUtils = new SPUtils(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Only the first permission is checked; if it is not granted, the whole list is
            // requested in one prompt, and there is no result handler here.
            if (checkSelfPermission(mPermissionList[0]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(mPermissionList, 0);
            }
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest SDK intent before that intent is
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e(TAG, "onReq: ------->" + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("AAAA", "baseResp:--A" + JSON.toJSONString(baseResp));
        // The SDK response is converted to JSON with fastjson and parsed into WXBaseRespEntity so
        // the auth code can be read as a plain field. The code is used only for a successful
        // login.
        WXBaseRespEntity respEntity = JSON.parseObject(JSON.toJSONString(baseResp), WXBaseRespEntity.class);
        Log.e(TAG, "onResp: 微信返回码========》" + respEntity.getCode());
        String code = respEntity.getCode();
        // errCode decides the outcome first, and only ERR_OK looks at the response type. An OK
        // response of any other type falls through without finishing.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        getWXAccessToken(code);
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                }
                break;
            // signature check failed
            case BaseResp.ErrCode.ERR_BAN:
                Log.e(TAG, "onResp:签名错误");
                Toast.makeText(WXEntryActivity.this, "签名错误", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(WXEntryActivity.this, "发送取消", Toast.LENGTH_SHORT).show();
                Log.e("Apptest", "用户取消");
                Toast.makeText(WXEntryActivity.this, "", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(WXEntryActivity.this, "用户拒绝", Toast.LENGTH_SHORT).show();
                Log.e("Apptest", "用户拒绝授权");
                Toast.makeText(WXEntryActivity.this, "发送被拒绝", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Any other result code shows a toast and leaves the activity open.
            default:
                Toast.makeText(WXEntryActivity.this, "发送返回", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Exchanges the one-time code for an access token and openid at the WeChat OAuth endpoint. The
     * server lookup is chained inside the success callback, so it starts only after the token
     * reply has been parsed.
     */
    private void getWXAccessToken(String code) {
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParams("appid", Config.WX_APPID)
                .addParams("secret", Config.WX_APPSECRET)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed exchange is only logged, and the activity stays open.
                        Log.e(TAG, "onError: -------->授权失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: ------->");
                        WXAccessTokenEntity tokenEntity = JSON.parseObject(response, WXAccessTokenEntity.class);
                        // fastjson returns null only for an empty body. An error reply from the
                        // endpoint still parses, which leaves the token and openid unset.
                        if (null != tokenEntity) {
                            Log.e(TAG, "回调: ----->" + tokenEntity.getOpenid());
                            final String access_token = tokenEntity.getAccess_token();
                            final String openid = tokenEntity.getOpenid();
                            // The server reply's other field, the text true or false, says whether
                            // this WeChat account is already registered and chooses the branch
                            // below.
                            OkHttpUtils.get().url(Config.BASEURL + "Direct/IsThreeLoginExist")
                                    .addParams("accessToken", access_token)
                                    .addParams("openId", openid)
                                    .addParams("authCode", "")
                                    .addParams("type", String.valueOf(2))
                                    .build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(WXEntryActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                                    finish();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e(TAG, "onResponse: ------->服务端返回");
                                    ThreeLoginBean bean = JSON.parseObject(response, ThreeLoginBean.class);
                                    // A null bean or a missing other field means there is no
                                    // usable answer. The toast shows the server message, or the
                                    // network error text when nothing parsed, and the activity
                                    // ends.
                                    if (bean == null || bean.getOther() == null) {
                                        Toast.makeText(WXEntryActivity.this, bean == null ? "网络异常" : bean.getMessage(), Toast.LENGTH_SHORT).show();
                                        finish();
                                        return;
                                    }
                                    Log.e(TAG, "onResponse:---->第三方登录状态 " + bean.getOther());
                                    // isRegister is written first because getMsgSuccess reads it
                                    // back from preferences rather than taking it as an argument.
                                    SharedPreferencesUtils.setParam(getApplicationContext(), "isRegister", bean.getOther());
                                    // "false" means no account exists yet. The profile the server
                                    // returned is saved under the keys that getMsgSuccess copies
                                    // into the sign-up screen's intent.
                                    if (bean.getOther().equals("false")) {
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "nickname", bean.getData().getNickName());
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "gender", String.valueOf(bean.getData().getGender()));
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "headPort", bean.getData().getHeadPortrait());
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "wechatOpenid", bean.getData().getWeiXinOpenId());
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "wechatUnionid", bean.getData().getWeiXinUnionId());
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "AliOpenUserid", bean.getData().getAliOpenUserId());
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "alipayUserid", bean.getData().getAliPayUserId());
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "phone", bean.getData().getPhone());

                                    } else {
                                        // Any other value counts as registered, and the same reply
                                        // is parsed again as ThreeLoginTrueBean, whose data
                                        // carries the session token.
                                        ThreeLoginTrueBean trueBean = JSON.parseObject(response, ThreeLoginTrueBean.class);
                                        String token = trueBean.getData().getToken();
                                        int gender = trueBean.getData().getGender();
                                        String headPortrait = trueBean.getData().getHeadPortrait();
                                        String nickName = trueBean.getData().getNickName();
                                        String phone = trueBean.getData().getPhone();
                                        // This branch writes headPortrait and nickName, while the
                                        // unregistered branch writes headPort and nickname;
                                        // getMsgSuccess reads each branch's own set. Only gender
                                        // and phone are shared by both.
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "token", token);
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "gender", String.valueOf(gender));
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "headPortrait", headPortrait);
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "nickName", nickName);
                                        SharedPreferencesUtils.setParam(getApplicationContext(), "phone", phone);
                                        Log.e(TAG, "onResponse: 123456------->");
                                    }
                                    getMsgSuccess();
                                }
                            });
                        } else {
                            Toast.makeText(WXEntryActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Rebuilds the login outcome only from preferences, so it depends on the values the server
     * callback has just written. Keys that the current branch did not overwrite still hold values
     * from an earlier login, but this method never reads them in the other branch.
     */
    private void getMsgSuccess() {
        String isRegister = SharedPreferencesUtils.getParam(getApplicationContext(), "isRegister", "");
        String nickname = SharedPreferencesUtils.getParam(getApplicationContext(), "nickname", "");
        // gender defaults to "0" here but to an empty string in the registered branch; since both
        // branches always write gender first, the defaults apply only if that write was skipped.
        String gender = SharedPreferencesUtils.getParam(getApplicationContext(), "gender", String.valueOf(0));
        String headPort = SharedPreferencesUtils.getParam(getApplicationContext(), "headPort", "");
        String wechatOpenid = SharedPreferencesUtils.getParam(getApplicationContext(), "wechatOpenid", "");
        String wechatUnionid = SharedPreferencesUtils.getParam(getApplicationContext(), "wechatUnionid", "");
        String aliOpenUserid = SharedPreferencesUtils.getParam(getApplicationContext(), "AliOpenUserid", "");
        String alipayUserid = SharedPreferencesUtils.getParam(getApplicationContext(), "alipayUserid", "");
        String phone = SharedPreferencesUtils.getParam(getApplicationContext(), "phone", "");
        Log.e(TAG, "onResp: 判断状态----------->" + isRegister);
        // The match against "false" is exact and case-sensitive, so any other stored value,
        // including the empty default, is handled as a registered user.
        if (isRegister.equals("false")) {
            Intent intent = new Intent(WXEntryActivity.this, LoginOnCodeActivity.class);
            intent.putExtra("isRegister", isRegister);
            intent.putExtra("clickType", 2);
            intent.putExtra("loginType", 2);
            intent.putExtra("nickname", nickname);
            intent.putExtra("gender", gender);
            intent.putExtra("headPort", headPort);
            intent.putExtra("wechatOpenid", wechatOpenid);
            intent.putExtra("wechatUnionid", wechatUnionid);
            intent.putExtra("aliOpenUserid", aliOpenUserid);
            intent.putExtra("alipayUserid", alipayUserid);
            intent.putExtra("phone", phone);
            startActivity(intent);
            // Finishing after startActivity removes this entry screen from the back stack, so
            // pressing back does not return to it.
            finish();
        } else {
            String token = SharedPreferencesUtils.getParam(getApplicationContext(), "token", "");
            String gender1 = SharedPreferencesUtils.getParam(getApplicationContext(), "gender", "");
            String headPortrait = SharedPreferencesUtils.getParam(getApplicationContext(), "headPortrait", "");
            String nickName = SharedPreferencesUtils.getParam(getApplicationContext(), "nickName", "");
            String data = SharedPreferencesUtils.getParam(getApplicationContext(), "phone", "");
            // The login flag, token and phone are also written through ShareRrefenceHelp, a
            // different helper from the one used above, so screens that read the session through
            // it see this login.
            ShareRrefenceHelp.putBoolean(this, "isLogin", true);
            Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
            Log.e(TAG, "onResp: wxToken------------->");
            ShareRrefenceHelp.putString(this, "token", token);
            ShareRrefenceHelp.putString(this, "phone", data);
            intent.putExtra("token",token);
            intent.putExtra("gender",gender1);
            intent.putExtra("headPortrait",headPortrait);
            intent.putExtra("nickName",nickName);
            intent.putExtra("phone",data);
            // The token and profile fields are passed as intent extras as well as stored, so
            // MainActivity can use them without reading preferences.
            startActivity(intent);
            finish();
        }
    }

    private void getUserInfo(WXAccessTokenEntity tokenEntity) {
        OkHttpUtils
                .get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .addParams("access_token", tokenEntity.getAccess_token())
                .addParams("openid", tokenEntity.getOpenid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        WXUserInfoBean userInfoBean = JSON.parseObject(response, WXUserInfoBean.class);
                        Log.d("success", "微信登录资料已获取，后续未完成");
                        userInfoBean.getHeadimgurl();
                        Log.e("wx", "onResponse: ------>" + response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
