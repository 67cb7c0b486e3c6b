/*
 * Covers MainActivity and the settings screen with a user who registered through HttpUtilsTest and
 * whose login is saved in preferences. The tests check the update dialog and its download,
 * switching between tabs, the entries of the "my" tab, how the screen handles a server answer
 * after the screen is gone, a stale token, and logging out. The server's store is changed directly
 * to steer the answers: the app version file and the user's avatar. Some answers are held back by
 * locking the store.
 */
package com.garvario.study;

import static com.garvario.study.LoginTest.click;
import static com.garvario.study.LoginTest.inDialog;
import static com.garvario.study.LoginTest.next;
import static com.garvario.study.LoginTest.prefs;
import static com.garvario.study.LoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Server;

import com.garvario.study.activity.login.LoginActivity;
import com.garvario.study.activity.mySelf.FeedBackActivity;
import com.garvario.study.activity.mySelf.MyCollectionActivity;
import com.garvario.study.activity.mySelf.MyCouponActivity;
import com.garvario.study.activity.mySelf.MyOrderActivity;
import com.garvario.study.activity.mySelf.SelfKanListActivity;
import com.garvario.study.activity.mySelf.SelfMsgActivity;
import com.garvario.study.activity.mySelf.SelfPinListActivity;
import com.garvario.study.activity.mySelf.SetActivity;
import com.garvario.study.base.BaseFragment;
import com.garvario.study.fragment.HomeFragment;
import com.garvario.study.fragment.MyFragment;
import com.garvario.study.fragment.PeripheryFragment;
import com.garvario.study.fragment.StudyCenterFragment;
import com.garvario.study.http.Config;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends ServerTest {

    /** Saves a login for a new user, as the login screens do. */
    private static void loggedIn(String phone) {
        // The same preferences the login screens write, so MainActivity starts as logged in.
        prefs().edit().putInt("isReadAgreement", 1).putBoolean("isLogin", true)
                .putString("token", HttpUtilsTest.register(phone, "secret")).commit();
    }

    @Test
    public void tabsSwitchTheUpdateDownloadsAndBackAsksAgain() throws Exception {
        loggedIn("13800000021");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The update dialog appears by itself at start; its version text comes from the server's
        // first appVersions record.
        assertEquals("发现新版本！v1.1", ((TextView) inDialog(R.id.tv_new_VersionName)).getText().toString());
        Class<?>[] tabs = {HomeFragment.class, StudyCenterFragment.class, PeripheryFragment.class, MyFragment.class};
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // Goes from the last tab back to the first, so each tab is selected coming from another
        // one.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(bar.getChildAt(i));
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Reads as (class matches tab) != hidden: exactly the selected tab's BaseFragment
                // is visible, and the other fragments are not checked.
                assertTrue(!(fragment instanceof BaseFragment) || fragment.getClass() == tabs[i] != fragment.isHidden());
            }
        }
        // FileProvider keeps the storage root of an earlier test's sandbox; each test has its own.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The version's file name is first pointed at a missing file to force the failure toast,
        // then restored for a good download.
        JsonObject version = Server.start().store.list("appVersions").get(0).getAsJsonObject();
        String file = version.get("file").getAsString();
        version.addProperty("file", "gone.apk");
        click(inDialog(R.id.btn_updateApp));
        // the storage permission is asked for; once the user grants it the download starts
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForToast("下载失败");
        version.addProperty("file", file);
        click(inDialog(R.id.btn_updateApp));
        waitForToast("下载完成");
        // The download is saved as baixue/baixue.apk on external storage; it is read as a zip
        // whose version.txt must mention v1.1.
        try (ZipFile apk = new ZipFile(new File(Environment.getExternalStorageDirectory(), "baixue/baixue.apk"))) {
            String text = new String(apk.getInputStream(apk.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("v1.1"));
        }
        // A single back press only shows the confirmation toast; a second press is never sent.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次，退出百学智慧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabShowsTheUserAndOpensEveryEntry() {
        loggedIn("13800000022");
        // The user record is given an avatar built from Config.QILIUPICTURE, so the header image
        // has something to load.
        Server.start().store.find("users", "phone", "13800000022").addProperty("headPortrait", Config.QILIUPICTURE + "album1-2.png");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        TextView nickname = main.findViewById(R.id.tv_nickname);
        // Nickname and avatar come from a server call once the tab is shown, so both are waited
        // for; "tester" is the name register uses.
        waitFor(() -> "tester".contentEquals(nickname.getText()));
        ImageView header = main.findViewById(R.id.aiv_pic);
        waitFor(() -> header.getDrawable() != null);
        assertEquals("个人资料", ((TextView) main.findViewById(R.id.tv_level)).getText().toString());
        // Each pair maps a view id to the screen its click must start; next consumes that intent
        // before the following click.
        Object[][] entries = {{R.id.tv_level, SelfMsgActivity.class}, {R.id.civ_pic, SelfMsgActivity.class},
                {R.id.lly_my_order, MyOrderActivity.class}, {R.id.lly_my_youhui, MyCouponActivity.class},
                {R.id.lly_my_collection, MyCollectionActivity.class}, {R.id.lly_selfPin, SelfPinListActivity.class},
                {R.id.lly_selfKan, SelfKanListActivity.class}, {R.id.lly_jianyi, FeedBackActivity.class},
                {R.id.lly_set, SetActivity.class}};
        for (Object[] entry : entries) {
            click(main.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), next(main));
        }
        click(main.findViewById(R.id.lly_conustom));
        assertEquals("确定拨打：400-800-6060", ((TextView) inDialog(R.id.tv_counstomPhone)).getText().toString());
        // the dialer needs no permission: confirming fills it in
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-800-6060")), dialer);
        click(inDialog(R.id.tv_surePhone));
        assertEquals("tel:400-800-6060", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void myTabsAnswerAfterTheScreenIsGoneIsLeftAlone() {
        loggedIn("13800000024");
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this list instead of the default handler; the
        // finally block restores the default.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            inDialog(R.id.tv_new_VersionName);
            // the tab's request waits in the backend until the screen is gone
            synchronized (Server.start().store) {
                click(((ViewGroup) main.get().findViewById(R.id.bottom_bar)).getChildAt(3));
                main.pause().stop().destroy();
            }
            // The looper keeps running for two seconds after the lock is released, so the held
            // answer arrives at the destroyed screen.
            long end = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > end);
            // An empty list means the late answer was dropped without an undelivered error.
            assertEquals("[]", crashes.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void myTabShowsTheServersRefusal() {
        // A token the server does not know makes the "my" tab's request fail with the server's
        // expired-login message.
        prefs().edit().putBoolean("isLogin", true).putString("token", "stale").commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        waitFor(() -> ShadowToast.showedToast("登录已失效,请重新登录"));
    }

    @Test
    public void settingsShareAndLogOutUntilTheNextStart() {
        loggedIn("13800000023");
        SetActivity set = Robolectric.setupActivity(SetActivity.class);
        click(set.findViewById(R.id.lly_share_baixue));
        click(inDialog(R.id.lly_weachat));
        assertEquals("您还未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast());
        // Logging out sets isLogin to false and starts LoginActivity.
        click(set.findViewById(R.id.btn_login_out));
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals(LoginActivity.class.getName(), next(set));
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh LoginActivity must neither forward anywhere nor finish, because the saved login
        // is gone.
        assertTrue(LoginTest.started(login) == null && !login.isFinishing());
    }
}
