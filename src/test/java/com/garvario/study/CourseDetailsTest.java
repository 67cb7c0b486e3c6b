/*
 * Tests the single-page and the tabbed course detail screens against the test backend: what they
 * show, collecting, sharing, commenting, navigation, buying, and how server refusals appear.
 * Amounts are in hundredths of a yuan, so 128000 is shown as 1280.0. The comment helper gives a
 * course real buyers' comments, and one test checks that an open comments tab reloads after a new
 * rating without duplicates and stops listening once destroyed.
 */
package com.garvario.study;

import static com.garvario.study.StudyCentreTest.paid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Server;

import com.garvario.study.activity.NewJgAndClassDetails.NewJgClassAllPingLunActivity;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgClassDetailsActivity;
import com.garvario.study.activity.homePage.ClassDetailsActivity;
import com.garvario.study.activity.studyCenter.AllClassActivity;
import com.garvario.study.activity.studyCenter.ClassPingJiaActivity;
import com.garvario.study.activity.studyCenter.PayClassActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.utils.ShareRrefenceHelp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class CourseDetailsTest extends DetailsScreens {

    /** The user buys the course (paid in the backend's store) and comments on it. */
    static void comment(String phone, String course, String text) throws Exception {
        // Each call registers a new phone number, so every comment comes from a different buyer.
        String token = HttpUtilsTest.register(phone, "secret5");
        // Only buyers may comment, so the course is paid for before the comment is added.
        paid(course, token);
        Answer<String> done = new Answer<>();
        // A null error in the answer means the server accepted the comment.
        HttpUtils.addComment(text, course, 45f, token, done);
        assertNull(done.await().error);
    }

    @Test
    public void courseDetailsShowTheCourseAndCollectShareAndBuy() {
        String token = login("13900050001");
        // a short screen, so the page scrolls on into the comments
        RuntimeEnvironment.setQualifiers("+h320dp");
        NewJgClassDetailsActivity screen = start(NewJgClassDetailsActivity.class, "class_id", COURSE1);
        waitFor(() -> text(screen, R.id.className_new).equals("小学阅读写作提高班"));
        assertEquals("¥1280.0", text(screen, R.id.tv_classPrice_new));
        assertEquals("北辰学堂", text(screen, R.id.tv_classJGName_new));
        assertEquals("李明轩", text(row(screen, R.id.rcl_classTeacher, 2, 1), R.id.tv_newClassTeacherName));
        row(screen, R.id.rcl_classDetailsPic, 3, 2);
        // scrolled just past the teacher block, the comments tab is the one marked
        screen.onWindowFocusChanged(true);
        // The heights of the picture list, the details block and the teacher block, plus 1 pixel,
        // give the first position inside the comments block: for example 600 + 40 + 300 + 1 = 941.
        int y = screen.findViewById(R.id.rcl_classDetailsPic).getMeasuredHeight() + screen.findViewById(R.id.lly_tab_classDetails).getMeasuredHeight()
                + screen.findViewById(R.id.lly_tab_teacher).getMeasuredHeight() + 1;
        screen.findViewById(R.id.scrollView_class).scrollTo(0, y);
        // Index 2, the third tab, is the comments tab, which is marked as the page scrolls.
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tab_top)).getSelectedTabPosition());

        click(screen, R.id.lly_classCollection_new);
        waitFor(() -> text(screen, R.id.tv_isCollection_new).equals("已收藏"));
        assertEquals("收藏成功", toast());
        String user = record("users", "token", token).get("id").getAsString();
        assertEquals(COURSE1, record("keCollections", "userId", user).get("keCourseId").getAsString());
        // Collecting a second time removes the record again, so the button toggles.
        click(screen, R.id.lly_classCollection_new);
        waitFor(() -> text(screen, R.id.tv_isCollection_new).equals("收藏"));
        assertNull(record("keCollections", "userId", user));

        // Sharing shows nothing checkable here; the comment button must still refuse a user who
        // has not bought the course.
        click(screen, R.id.ib_title_fenxiang);
        click(screen, R.id.ib_title_pinglun);
        assertEquals("您还未购买该课程,请先购买后再评论", toast());

        click(screen, R.id.tv_classPay_new);
        Intent pay = next(screen);
        assertEquals(PayClassActivity.class.getName(), pay.getComponent().getClassName());
        // 128000 is the price in hundredths, the ¥1280.0 shown above.
        assertEquals(128000, pay.getIntExtra("order_price", 0));
        // Buying creates the order at once, in tradeState 2, before any payment.
        assertEquals(2, record("orders", "orderNum", pay.getStringExtra("orderNumber")).get("tradeState").getAsInt());
    }

    @Test
    public void courseDetailsShowTheServersRefusals() {
        // An empty token still lets the course load, but buying fails with the server's
        // login-expired message.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "token", "");
        NewJgClassDetailsActivity screen = start(NewJgClassDetailsActivity.class, "class_id", COURSE2);
        waitFor(() -> text(screen, R.id.className_new).equals("奥数思维训练营"));
        click(screen, R.id.tv_classPay_new);
        waitFor(() -> "登录已失效,请重新登录".equals(toast()));
        // This id matches no course, and both detail screens show the server's not-found message.
        start(NewJgClassDetailsActivity.class, "class_id", "c0c0a5e0-0002-4b6e-9c1a-0000000000ff");
        waitFor(() -> "课程不存在".equals(toast()));
        ClassDetailsActivity tabs = start(ClassDetailsActivity.class, "class_id", "c0c0a5e0-0002-4b6e-9c1a-0000000000ff");
        waitFor(() -> "课程不存在".equals(toast()));
        click(tabs, R.id.lly_class_collection);
        // Collecting a course that failed to load leaves the label at its uncollected text.
        assertEquals("收藏", text(tabs, R.id.tv_collection));
    }

    @Test
    public void allCommentsListTheCoursesComments() throws Exception {
        login("13900050002");
        // Three extra buyers comment on COURSE3, in the order 3, 4, 5.
        for (int i = 3; i <= 5; i++) {
            comment("1390005000" + i, COURSE3, "第" + i + "条评价");
        }
        NewJgClassDetailsActivity details = start(NewJgClassDetailsActivity.class, "class_id", COURSE3);
        // The expected count is taken from the store, because COURSE3 may already have other
        // comments.
        int total = Server.start().store.where("keComments", c -> COURSE3.equals(c.get("keCourseId").getAsString())).size();
        waitFor(() -> text(details, R.id.tv_classPingNumber_new).equals("评价（" + total + "）"));
        // The details page previews only two comments, whatever the total.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rcl_classPingLun)).getAdapter().getItemCount());
        click(details, R.id.tv_allClassPing_new);
        Intent all = next(details);
        // The all-comments screen is started by hand with the classId that the details screen put
        // in its intent.
        NewJgClassAllPingLunActivity screen = start(NewJgClassAllPingLunActivity.class, "classId", all.getStringExtra("classId"));
        // The comment written first appears third, so the list runs newest first.
        assertEquals("第3条评价", text(row(screen, R.id.rcl_allPingLun_new, 3, 2), R.id.tv_pingMsg));
    }

    @Test
    public void aBuyerRatesOnceAndTheOpenCommentsTabReloadsWithoutDoubles() throws Exception {
        // A different buyer comments first, so the course already has a comment before this user
        // rates it.
        comment("13900050008", COURSE2, "第一条评价");
        String token = login("13900050007");
        paid(COURSE2, token);
        // Page 2 of the pager is the comments tab, which stays open while the rating is made on
        // another screen.
        ActivityController<ClassDetailsActivity> tabs = Robolectric.buildActivity(ClassDetailsActivity.class,
                new Intent().putExtra("class_id", COURSE2)).setup();
        ((ViewPager) tabs.get().findViewById(R.id.vp_action)).setCurrentItem(2);
        idle(100);
        RecyclerView comments = tabs.get().findViewById(R.id.rcy_pinglun);

        NewJgClassDetailsActivity details = start(NewJgClassDetailsActivity.class, "class_id", COURSE2);
        waitFor(() -> text(details, R.id.className_new).equals("奥数思维训练营"));
        click(details, R.id.ib_title_pinglun);
        ClassPingJiaActivity rate = open(next(details));
        View stars = rate.findViewById(R.id.small_ratingbar);
        long t = SystemClock.uptimeMillis();
        // A touch at the right edge of the rating bar selects the highest rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 5, 0));
        ((EditText) rate.findViewById(R.id.et_pinglun)).setText("思路清楚");
        click(rate, R.id.btn_pingjia_config);
        waitFor(() -> "感谢您的评价".equals(toast()));
        int total = Server.start().store.where("keComments", c -> COURSE2.equals(c.get("keCourseId").getAsString())).size();
        // The open tab must reload to the store's total and still hold exactly that many after
        // more idle time, so the new list is not added onto the old one.
        waitFor(() -> comments.getAdapter().getItemCount() == total);
        idle(100);
        assertEquals(total, comments.getAdapter().getItemCount());

        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", which is
        // how the comments tab is found.
        Fragment tab = tabs.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_action + ":2");
        tabs.pause().stop().destroy();
        // Destroying the activity must unregister the tab from EventBus, so later events cannot
        // reach a destroyed fragment.
        assertFalse(EventBus.getDefault().isRegistered(tab));
        NewJgClassDetailsActivity again = start(NewJgClassDetailsActivity.class, "class_id", COURSE2);
        waitFor(() -> text(again, R.id.className_new).equals("奥数思维训练营"));
        click(again, R.id.ib_title_pinglun);
        // A buyer who has already commented on the course is refused a second comment.
        waitFor(() -> "您已评论该课程，请勿重复评论".equals(toast()));
    }

    @Test
    public void tabbedCourseDetailsCollectAndBuyTheChosenKind() {
        login("13900050006");
        forgetPlace();
        // Prices are passed as extras in hundredths: 9900 becomes the "(试听￥99.0)" audition label,
        // and 128000 becomes the ￥1280.0 price.
        ClassDetailsActivity screen = start(ClassDetailsActivity.class, "class_id", COURSE1, "class_title", "小学阅读写作提高班",
                "class_price", 128000, "class_price_shiting", 9900, "shop_name", "北辰学堂");
        waitFor(() -> text(screen, R.id.tv_isShiting).equals("(试听￥99.0)"));
        waitFor(() -> text(screen, R.id.tv_class_details_title).equals("小学阅读写作提高班"));
        waitFor(() -> text(screen, R.id.tv_grade_name).equals("三至五年级"));
        assertEquals("小班(8人)", text(screen, R.id.tv_class_type));
        assertEquals("￥1280.0", text(screen, R.id.tv_class_money));

        click(screen, R.id.lly_class_collection);
        waitFor(() -> text(screen, R.id.tv_collection).equals("已收藏"));

        click(screen, R.id.ib_class_daohang);
        // Without the map app installed, the navigation button only prompts the user to install
        // it.
        assertEquals("您未安装高德地图，请先安装", toast());
        installMap("com.autonavi.minimap");
        click(screen, R.id.ib_class_daohang);
        // Once the package is present, the navigation intent carries the course's destination
        // latitude and longitude.
        assertTrue(next(screen).getDataString().contains("dlat=39.925&dlon=116.417"));
        click(screen, R.id.tv_all_class);
        Intent all = next(screen);
        assertEquals(AllClassActivity.class.getName(), all.getComponent().getClassName());
        // The all-classes screen opens for the course's shop.
        assertEquals(SHOP1, all.getStringExtra("shop_id"));

        click(screen, R.id.tv_pay_class);
        android.app.AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        choose.findViewById(R.id.tv_config).performClick();
        // Confirming before a course type is chosen only shows a prompt.
        assertEquals("请选择课程类型", toast());
        choose.findViewById(R.id.rbtn_shiting).performClick();
        // Choosing the audition switches the shown price to 9900 / 100.0 = 99.0.
        assertEquals("99.0", ((TextView) choose.findViewById(R.id.tv_change_price)).getText().toString());
        choose.findViewById(R.id.tv_config).performClick();
        Intent pay = next(screen);
        assertTrue(pay.getBooleanExtra("isOrderAudition", false));
        // The order is an audition order charged 9900, not the full 128000.
        assertEquals(9900, record("orders", "orderNum", pay.getStringExtra("orderNumber")).get("money").getAsInt());
    }
}
