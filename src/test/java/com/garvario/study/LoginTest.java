/*
 * Drives the login screens under Robolectric against the in-process backend. Small helpers type
 * into fields, click and then idle the looper, find views in shown dialogs and read the next
 * started screen. waitFor is used wherever the result depends on a server answer. The outcome of
 * each login is checked in the "share_date" preferences (isReadAgreement, isLogin, token), and the
 * saved token is resolved back to a phone through the backend's store. Alipay authorisation is
 * switched on only inside a try/finally, so the other tests see it switched off.
 */
package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import backend.Server;

import com.alipay.sdk.app.AuthTask;
import com.garvario.study.activity.login.LoginActivity;
import com.garvario.study.activity.login.LoginOnCodeActivity;
import com.garvario.study.http.Config;
import com.garvario.study.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTest {

    static SharedPreferences prefs() {
        // Same preferences file and keys that the app reads, so tests can preset or inspect the
        // agreement flag, the login flag and the token.
        return RuntimeEnvironment.getApplication().getSharedPreferences("share_date", Context.MODE_PRIVATE);
    }

    /** Types the text into the field. */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and lets the click settle (the bound clicks ignore a second one until then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog holding the view to show; gives the view. */
    static View inDialog(int id) {
        View[] found = new View[1];
        // The lambda cannot assign a local, so the match goes into a one-slot array; the first
        // showing dialog that contains the id wins.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && (found[0] = d.findViewById(id)) != null));
        return found[0];
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity started (permission requests aside), or null. */
    static String started(Activity activity) {
        // Intents without a component are skipped and consumed, so each call moves further through
        // the started-activity queue.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    /** Waits for the activity to start the next screen; gives its class name. */
    static String next(Activity activity) {
        String[] screen = new String[1];
        // started is polled until some screen with a component has been started; the array carries
        // the name out of the lambda.
        waitFor(() -> (screen[0] = started(activity)) != null);
        return screen[0];
    }

    @Test
    public void welcomeHandsOverToLoginThenASavedLoginGoesOnToMain() {
        // With no saved login, WelcomeActivity must start LoginActivity and then finish.
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(LoginActivity.class.getName(), next(welcome));
        waitFor(welcome::isFinishing);
        // Sets the three preferences the login screens use. With isLogin true and a valid token, a
        // fresh LoginActivity forwards to MainActivity without any input.
        prefs().edit().putInt("isReadAgreement", 1).putBoolean("isLogin", true)
                .putString("token", HttpUtilsTest.register("13800000010", "secret10")).commit();
        assertEquals(MainActivity.class.getName(), next(Robolectric.setupActivity(LoginActivity.class)));
    }

    @Test
    public void passwordLoginAfterTheAgreementSavesTheToken() {
        HttpUtilsTest.register("13800000011", "secret11");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        View button = login.findViewById(R.id.btn_login);
        // The login button stays disabled until the agreement dialog shown at start is accepted;
        // accepting also stores isReadAgreement as 1.
        assertFalse(button.isEnabled());
        click(inDialog(R.id.tv_accept));
        assertTrue(button.isEnabled());
        assertEquals(1, prefs().getInt("isReadAgreement", 0));
        type(login, R.id.et_pwd_phone, "13800000011");
        type(login, R.id.et_pwd, "secret11");
        click(button);
        assertEquals(MainActivity.class.getName(), next(login));
        assertTrue(prefs().getBoolean("isLogin", false));
        // The saved token must resolve in the server's store to the user whose phone was typed.
        assertEquals("13800000011", Server.start().store.userByToken(prefs().getString("token", "")).get("phone").getAsString());
    }

    @Test
    public void loginNeedsTheTickAPhoneAndTheRightPassword() {
        HttpUtilsTest.register("13800000012", "secret12");
        // With isReadAgreement already 1 no agreement dialog appears, and the checkbox alone
        // toggles whether the button is enabled.
        prefs().edit().putInt("isReadAgreement", 1).commit();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement == null || !agreement.isShowing());
        View button = login.findViewById(R.id.btn_login);
        click(login.findViewById(R.id.ck_userAgreement));
        assertTrue(button.isEnabled());
        click(login.findViewById(R.id.ck_userAgreement));
        assertFalse(button.isEnabled());
        // With the checkbox off and no phone, the click still yields the missing-phone toast, and
        // it does so synchronously, so no wait is needed.
        click(button);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd_phone, "13800000012");
        type(login, R.id.et_pwd, "wrong12");
        click(button);
        // A wrong password is refused by the server, so this toast only appears after its answer
        // and must be waited for.
        waitForToast("手机号或密码错误");
    }

    @Test
    public void phoneCodeLogsInAndMakesTheUser() {
        LoginOnCodeActivity code = Robolectric.setupActivity(LoginOnCodeActivity.class);
        type(code, R.id.et_code_phone, "13800000013");
        click(code.findViewById(R.id.tv_send_code));
        waitForToast("验证码已发送");
        type(code, R.id.et_code, "wrong");
        click(code.findViewById(R.id.btn_code_login));
        // A wrong code is rejected after a server round trip; then the real code from phoneCodes
        // logs in and creates the user.
        waitForToast("验证码错误");
        type(code, R.id.et_code, Server.start().store.phoneCodes.get("13800000013"));
        click(code.findViewById(R.id.btn_code_login));
        assertEquals(MainActivity.class.getName(), next(code));
        assertEquals("13800000013", Server.start().store.userByToken(prefs().getString("token", "")).get("phone").getAsString());
        // a third-party user already registered gets the code-login panel; the code goes to the number typed there
        LoginOnCodeActivity registered = Robolectric.buildActivity(LoginOnCodeActivity.class, new Intent()
                .putExtra("clickType", 2).putExtra("isRegister", "true").putExtra("loginType", 2)).setup().get();
        type(registered, R.id.et_code_phone, "13800000014");
        click(registered.findViewById(R.id.tv_send_code));
        // Success is seen only as the store recording a code for the new number, which shows the
        // request went to that number.
        waitFor(() -> Server.start().store.phoneCodes.containsKey("13800000014"));
    }

    @Test
    public void weChatIsNotInstalledAndAlipayDoesNotAuthorise() {
        prefs().edit().putInt("isReadAgreement", 1).commit();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The test device has no WeChat, so the toast is shown at once; Alipay without a test
        // answer fails after the task runs.
        click(login.findViewById(R.id.iv_wxlogin));
        assertEquals("您还未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.iv_alipaylogin));
        waitForToast("授权失败");
    }

    @Test
    public void alipayAuthorisedBindsAPhoneFirstAndThenLogsIn() {
        prefs().edit().putInt("isReadAgreement", 1).commit();
        // Makes AuthTask report an authorisation for this user id. The finally block resets it to
        // null, so other tests get the unauthorised path.
        AuthTask.answerAuthorisedForTests("2088000000001401");
        try {
            LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
            click(login.findViewById(R.id.iv_alipaylogin));
            Intent[] bind = new Intent[1];
            // The raw intent is kept instead of using next, because its alipayUserid extra is
            // needed to build the bind screen.
            waitFor(() -> (bind[0] = shadowOf(login).getNextStartedActivity()) != null && bind[0].getComponent() != null);
            assertEquals("2088000000001401", bind[0].getStringExtra("alipayUserid"));
            // Replaying that intent into LoginOnCodeActivity shows the rl_binding panel, where a
            // phone is bound with a code from the store.
            LoginOnCodeActivity code = Robolectric.buildActivity(LoginOnCodeActivity.class, bind[0]).setup().get();
            assertEquals(View.VISIBLE, code.findViewById(R.id.rl_binding).getVisibility());
            type(code, R.id.et_binding_phone, "13814000001");
            click(code.findViewById(R.id.tv_send_binding_code));
            waitForToast("验证码已发送");
            type(code, R.id.et_binding_code, Server.start().store.phoneCodes.get("13814000001"));
            click(code.findViewById(R.id.btn_binding_login));
            assertEquals(MainActivity.class.getName(), next(code));
            // Clearing everything except the agreement simulates a fresh start. The same Alipay id
            // then goes straight to MainActivity, and the token resolves to the bound phone.
            prefs().edit().clear().putInt("isReadAgreement", 1).commit();
            LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
            click(again.findViewById(R.id.iv_alipaylogin));
            assertEquals(MainActivity.class.getName(), next(again));
            assertEquals("13814000001", Server.start().store.userByToken(prefs().getString("token", "")).get("phone").getAsString());
        } finally {
            AuthTask.answerAuthorisedForTests(null);
        }
    }

    @Test
    public void weChatsAnswerReachesItsEntry() {
        SendAuth.Resp resp = new SendAuth.Resp();
        // A user-cancel response should make the entry show the cancel toast and finish.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=" + Config.WX_APPID;
        // The response is written into the intent's extras together with the _mmessage fields the
        // SDK's handler reads; the last field is produced by the SDK's own class from the same
        // content, version and package.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(ShadowToast.showedToast("发送取消"));
        assertTrue(entry.isFinishing());
    }
}
