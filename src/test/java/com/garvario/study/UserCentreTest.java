package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Server;

import com.garvario.study.activity.mySelf.MyCollectionActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class UserCentreTest extends ServerTest {

    /** Registers the phone and saves the login the way the login screens do. */
    static String login(String phone) {
        String token = HttpUtilsTest.register(phone, "secret6");
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "token", token);
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "phone", phone);
        return token;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Whether a shown view under v has this text (list rows once the list has laid them out). */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static void waitShown(Activity screen, String text) {
        waitFor(() -> shows(screen.getWindow().getDecorView(), text));
    }

    /** Clicks the view, then lets the main looper run (ButterKnife's clicks re-arm through it). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        waitFor(() -> true);
    }

    static String courseId() {
        return Server.start().store.list("courses").get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void collectionListsTheCoursesAndDeletesThem() {
        String token = login("13900060001");
        Answer<String> collected = new Answer<>();
        HttpUtils.addCollection(UUID.fromString(courseId()), token, collected);
        assertEquals("收藏成功", collected.await().data);
        MyCollectionActivity screen = open(MyCollectionActivity.class, new Intent());
        waitShown(screen, "小学阅读写作提高班");
        click(screen, R.id.title_right);
        click(screen, R.id.ck_select_all);
        click(screen, R.id.btn_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除后不可恢复，是否删除该条目？", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        waitShown(screen, "暂无收藏");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_mycollection_bottom_dialog).getVisibility());
    }
}
