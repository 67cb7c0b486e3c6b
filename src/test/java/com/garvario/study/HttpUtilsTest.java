/*
 * Exercises HttpUtils against the in-process backend Server. register runs a phone-code sign-up
 * and then a password change. Each of those steps needs a code that is read from Server's store,
 * and register returns the session token that the other test classes save as a login. Every call
 * reports through an Answer, whose await runs the main looper until success or error arrives.
 */
package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.Server;

import com.garvario.study.base.BaseJson;
import com.garvario.study.bean.User;
import com.garvario.study.bean.UserMsgBean;
import com.garvario.study.http.HttpUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;

public class HttpUtilsTest extends ServerTest {

    /** Registers the phone with a code from the stand-in and sets the password; gives the token. */
    static String register(String phone, String pwd) {
        sendCode(phone);
        Answer<User.DataEntity> user = new Answer<>();
        // The code is read straight from the store's phoneCodes map, so sendCode must have run
        // just before this call.
        HttpUtils.phoneCodeRegisterAndLogin(phone, Server.start().store.phoneCodes.get(phone), "tester", 1, 1, null, null, null, null, null, user);
        String token = user.await().data.getToken();
        // A new code is requested before the password change, and updatePwd is given whatever code
        // the store holds for the phone at that point.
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
        // BigInteger(1, ...) reads the digest as a positive number, and %032x pads the hex with
        // leading zeros to the full 32 characters.
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void userMessagesComeInPagesOfTheRowsAsked() {
        // a new user has three system messages
        Answer<UserMsgBean> messages = new Answer<>();
        // Page 1 with 2 rows out of three messages gives two items, and hasNext is true because
        // one message is left.
        HttpUtils.getUserMsg(1, 1, 2, register("13800000040", "secret40"), messages);
        assertEquals(2, messages.await().data.getItems().size());
        assertEquals(true, messages.data.isHasNext());
    }

    @Test
    public void networkFailureReachesErrorWithTheFixedText() {
        Answer<String> answer = new Answer<>();
        // post is given an Observable that fails at once with an IOException; the error callback
        // gets the fixed text, not the exception's message.
        HttpUtils.post(Observable.<BaseJson<String>>error(new IOException("refused")), answer);
        assertEquals("请求超时", answer.await().error);
    }
}
