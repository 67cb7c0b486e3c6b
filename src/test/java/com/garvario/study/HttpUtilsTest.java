package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.Server;

import com.garvario.study.activity.homePage.bean.ClassByIdBean;
import com.garvario.study.activity.mySelf.bean.MyCouponBean;
import com.garvario.study.activity.mySelf.bean.UserAccountBean;
import com.garvario.study.base.BaseJson;
import com.garvario.study.bean.FirstClassBean;
import com.garvario.study.bean.HomeJigouTuijianBean;
import com.garvario.study.bean.User;
import com.garvario.study.bean.UserLoginBean;
import com.garvario.study.http.HttpUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class HttpUtilsTest extends ServerTest {

    /** Registers the phone with a code from the stand-in and sets the password; gives the token. */
    static String register(String phone, String pwd) {
        sendCode(phone);
        Answer<User.DataEntity> user = new Answer<>();
        HttpUtils.phoneCodeRegisterAndLogin(phone, Server.start().store.phoneCodes.get(phone), "tester", 1, 1, null, null, null, null, null, user);
        String token = user.await().data.getToken();
        sendCode(phone);
        Answer<String> changed = new Answer<>();
        HttpUtils.updatePwd(pwd, Server.start().store.phoneCodes.get(phone), token, changed);
        assertNull(changed.await().error);
        return token;
    }

    /** Has the stand-in send a phone code, as a screen's send-code button does. */
    static void sendCode(String phone) {
        Answer<String> sent = new Answer<>();
        HttpUtils.getPhoneCode("", phone, sent);
        assertNull(sent.await().error);
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static Answer<UserLoginBean> login(String phone, String pwd) throws Exception {
        String random = String.valueOf(System.nanoTime());
        Answer<UserLoginBean> login = new Answer<>();
        HttpUtils.loginOnPwd(phone, md5(phone + md5(pwd) + random), random, login);
        return login.await();
    }

    @Test
    public void passwordLoginGivesATokenThatNamesTheUser() throws Exception {
        register("13800000001", "secret1");
        UserLoginBean user = login("13800000001", "secret1").data;
        Answer<UserLoginBean> data = new Answer<>();
        HttpUtils.getUserData(user.getToken(), data);
        assertEquals("13800000001", data.await().data.getPhone());
    }

    @Test
    public void wrongPasswordReachesErrorWithTheServersMessage() throws Exception {
        register("13800000002", "secret2");
        Answer<UserLoginBean> login = login("13800000002", "wrong");
        assertNull(login.data);
        assertNotNull(login.error);
        assertNotEquals("请求超时", login.error);
    }

    @Test
    public void unknownTokenIsRefused() {
        Answer<UserLoginBean> data = new Answer<>();
        HttpUtils.getUserData("no-such-token", data);
        assertNull(data.await().data);
        assertNotNull(data.error);
    }

    @Test
    public void networkFailureReachesErrorWithTheFixedText() {
        Answer<String> answer = new Answer<>();
        HttpUtils.post(Observable.<BaseJson<String>>error(new IOException("refused")), answer);
        assertEquals("请求超时", answer.await().error);
    }

    @Test
    public void catalogueAnswersFillTheBeans() {
        Answer<List<FirstClassBean>> kinds = new Answer<>();
        HttpUtils.getFirstClass("", kinds);
        assertFalse(kinds.await().data.get(0).getKindName().isEmpty());
        Answer<List<HomeJigouTuijianBean>> shops = new Answer<>();
        HttpUtils.getShopList("", "116.397428", "39.90923", false, false, 0, 1, 10, "", shops);
        assertFalse(shops.await().data.get(0).getShopName().isEmpty());
        Answer<ClassByIdBean> course = new Answer<>();
        String courseId = Server.start().store.list("courses").get(0).getAsJsonObject().get("id").getAsString();
        HttpUtils.getClassById(UUID.fromString(courseId), "", course);
        assertFalse(course.await().data.getShopName().isEmpty());
    }

    @Test
    public void userCentreAnswersFillTheBeans() {
        String token = register("13800000003", "secret3");
        Answer<List<MyCouponBean>> coupons = new Answer<>();
        HttpUtils.getMyCouponList(0, 1, 10, token, coupons);
        assertTrue(coupons.await().data != null);
        Answer<UserAccountBean> account = new Answer<>();
        HttpUtils.getUserAccount(token, account);
        assertNotNull(account.await().data);
    }
}
