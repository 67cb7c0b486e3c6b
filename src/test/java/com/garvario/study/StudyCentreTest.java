/*
 * Drives the study-centre screens through Robolectric against the backend.Server that ServerTest
 * runs: bought courses and coming classes with sign-in, the study arrangement, reminders, ratings,
 * refunds, paying with coupons, and unpaid and paid orders. Each test logs in with its own phone
 * number and builds its data through the app's own HttpUtils calls and Server.start(). It then
 * starts a screen with start or host, waits with until or toast, and checks both the views and the
 * records in the server's store. The static helpers are shared beyond this class, and
 * UserCentreTest imports order, paid and nextStarted.
 */
package com.garvario.study;

import static android.os.Looper.getMainLooper;
import static com.garvario.study.DetailsScreens.login;
import static com.garvario.study.HomeScreensTest.host;
import static com.garvario.study.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.Server;

import com.alipay.sdk.app.PayTask;
import com.garvario.study.activity.homePage.ChooseCouponActivity;
import com.garvario.study.activity.homePage.bean.CreateOrderBean;
import com.garvario.study.activity.login.LoginActivity;
import com.garvario.study.activity.mySelf.UnpaidActivity;
import com.garvario.study.activity.studyCenter.ClassPingJiaActivity;
import com.garvario.study.activity.studyCenter.MoreStudyanpaiActivity;
import com.garvario.study.activity.studyCenter.OrderRefundActivity;
import com.garvario.study.activity.studyCenter.PayClassActivity;
import com.garvario.study.activity.studyCenter.PayFailActivity;
import com.garvario.study.activity.studyCenter.PaySuccessActivity;
import com.garvario.study.activity.studyCenter.SetRemindActivity;
import com.garvario.study.activity.studyCenter.YigouClassMoreActivity;
import com.garvario.study.activity.studyCenter.bean.AddClassRemindBean;
import com.garvario.study.activity.studyCenter.bean.ClassPingLunListBean;
import com.garvario.study.activity.studyCenter.bean.YiGouClassOfTwo;
import com.garvario.study.fragment.StudyCenterFragment;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StudyCentreTest extends ServerTest {
    /**
     * Ids of two courses the server must already hold; the assertions below show READING titled
     * 小学阅读写作提高班 and MATHS titled 奥数思维训练营.
     */
    static final String READING = "c0c0a5e0-0002-4b6e-9c1a-000000000001";
    static final String MATHS = "c0c0a5e0-0002-4b6e-9c1a-000000000002";

    /**
     * Creates an unpaid order for the course through the app's own HttpUtils call and blocks on
     * Answer.await until its callback gives the order number.
     */
    static String order(String courseId, String token) {
        Answer<CreateOrderBean> order = new Answer<>();
        HttpUtils.createClassOrder("", "", "", courseId, false, token, order);
        return order.await().data.getOrderNum();
    }

    /** An order made paid in the backend's store, as the payment provider would make it. */
    static String paid(String courseId, String token) throws Exception {
        String orderNum = order(courseId, token);
        // The store then holds the order as paid, and the tests read tradeState 1 for such an
        // order.
        Server.start().paid(orderNum);
        return orderNum;
    }

    /** The id of the user's newest bought course (its course table entry). */
    static String newestBought(String token) {
        Answer<List<YiGouClassOfTwo>> two = new Answer<>();
        HttpUtils.getTwoClassofYigou(token, two);
        // Takes the first entry of the list, which the tests treat as the most recent purchase;
        // with no purchases get(0) throws.
        return two.await().data.get(0).getId();
    }

    /**
     * day(0) is today and day(1) tomorrow, formatted yyyy-MM-dd in the default time zone;
     * Calendar.add rolls over month and year ends.
     */
    static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /**
     * bought must be a UUID string, since UUID.fromString throws otherwise; when is a date plus
     * HH:mm, and the returned id keys the record in keCourseReminds.
     */
    static String remind(String bought, String when, String token) {
        Answer<AddClassRemindBean> remind = new Answer<>();
        HttpUtils.addClassRemind(UUID.fromString(bought), when, 1, token, remind);
        return remind.await().data.getId();
    }

    static JsonObject record(String list, String id) {
        return Server.start().store.find(list, "id", id);
    }

    static JsonObject orderRecord(String orderNum) {
        return Server.start().store.find("orders", "orderNum", orderNum);
    }

    /** waitFor, letting the clock run so layout passes and delayed posts happen. */
    static void until(BooleanSupplier done) {
        waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Peeks first so the wait does not use up the intent, then takes it. A later call therefore
     * sees only intents started after this one, and a wrong target class fails the assertion.
     */
    static Intent nextStarted(Activity from, Class<?> screen) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Searches depth-first, parent before children, and returns the first match or null.
     */
    static View find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * findViewByPosition only returns rows that are laid out, so an off-screen position gives null
     * here; id 0 returns the row itself.
     */
    static View row(RecyclerView list, int position, int id) {
        View item = list.getLayoutManager().findViewByPosition(position);
        return id == 0 ? item : item.findViewById(id);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** Taps today on the screen's calendar. */
    static void tapToday(Activity screen) {
        // Calendar cells are found by an Integer tag equal to the day of the month, so today's
        // cell must carry that tag.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        click(find(screen.findViewById(R.id.calendarView), v -> Integer.valueOf(today).equals(v.getTag())));
    }

    /** Confirms the picker now shown, first turning its wheel to the index given (or leaving it, -1). */
    static void confirmPicker(int wheel) {
        // Reads the newest dialog, so it must be the picker just opened; the confirm button is the
        // TextView whose text is 确定.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (wheel >= 0) {
            ((NumberPicker) find(picker, v -> v instanceof NumberPicker)).setValue(wheel);
        }
        click(find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
    }

    static void grantCalendarWithOneCalendar(Activity screen) {
        // Grants both calendar permissions and answers calendar queries with one row of _ID 1, so
        // the screen has a calendar to write events and reminders into.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        shadowOf(screen.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
    }

    static void drag(View view, float fromY, float toY) {
        // Sends down, a 20 px move toward the target, a move to the target, and up, all at x 50
        // and one timestamp. drag(v, 300, 50) gives y values 300, 280, 50, 50, an upward swipe,
        // while 50 to 300 pulls down.
        long t = SystemClock.uptimeMillis();
        float step = Math.signum(toY - fromY) * 20;
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, fromY + step},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 50, e[1], 0));
        }
    }

    /**
     * Buys both courses, so the course list shows MATHS first as the newer purchase, and adds a
     * class today and one tomorrow to the newest bought course.
     */
    @Test
    public void studyCentreShowsBoughtCoursesAndComingClassesSignsInAndAddsToTheCalendar() throws Exception {
        String token = login("13900000001");
        paid(READING, token);
        paid(MATHS, token);
        String bought = newestBought(token);
        String today = remind(bought, day(0) + " 09:00", token);
        remind(bought, day(1) + " 09:00", token);

        FragmentActivity host = host(new StudyCenterFragment()).getActivity();
        RecyclerView courses = host.findViewById(R.id.rl_yigou_list);
        RecyclerView classes = host.findViewById(R.id.rl_study_anpai_list);
        // The wait needs two rows in each list before any row is read.
        until(() -> courses.getChildCount() == 2 && classes.getChildCount() == 2);
        assertEquals("奥数思维训练营", text(courses, 0, R.id.tv_study_title));
        assertEquals("小学阅读写作提高班", text(courses, 1, R.id.tv_study_title));
        assertEquals("待签到", text(classes, 0, R.id.tv_qiandao_status));

        click(row(classes, 0, R.id.tv_qiandao_status));
        // the rows go while the list reloads
        until(() -> classes.getChildCount() == 2 && "已签到".equals(text(classes, 0, R.id.tv_qiandao_status)));
        assertEquals(1, record("keCourseReminds", today).get("isSignIn").getAsInt());
        // A second tap on the signed-in row is refused, as is a tap on tomorrow's row before its
        // date.
        click(row(classes, 0, R.id.tv_qiandao_status));
        toast("您已签到");
        click(row(classes, 1, R.id.tv_qiandao_status));
        toast("还未到上课日期,不能签到");

        grantCalendarWithOneCalendar(host);
        // now is taken before the tap, so the event start, which the assertions put one minute
        // after the tap, must fall between now + 60 s and the current time + 60 s.
        long now = System.currentTimeMillis();
        // Tapping a whole class row (id 0) writes a calendar event and then its reminder through
        // the content resolver.
        click(row(classes, 0, 0));
        List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts = shadowOf(host.getContentResolver()).getInsertStatements();
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(0).getUri());
        long start = inserts.get(0).getContentValues().getAsLong(CalendarContract.Events.DTSTART);
        assertTrue(start >= now + 60000 && start <= System.currentTimeMillis() + 60000);
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(1).getUri());

        click(row(courses, 0, R.id.tv_remind));
        // Course row 0 is the newest purchase, so its reminder button passes the same bought id
        // that the reminders were made for.
        assertEquals(bought, nextStarted(host, SetRemindActivity.class).getStringExtra("yigouClassId"));
        click(host.findViewById(R.id.lly_studyAnpai));
        nextStarted(host, MoreStudyanpaiActivity.class);
    }

    @Test
    public void signingInDropsTheOldRowsWhenTheReloadFails() throws Exception {
        String token = login("13900000009");
        paid(READING, token);
        String today = remind(newestBought(token), day(0) + " 09:00", token);
        RecyclerView classes = host(new StudyCenterFragment()).getActivity().findViewById(R.id.rl_study_anpai_list);
        until(() -> classes.getChildCount() == 1);
        row(classes, 0, R.id.tv_qiandao_status).performClick();
        // signed in, and the user gone before the app reloads its list
        for (long end = System.currentTimeMillis() + 10000; record("keCourseReminds", today).get("isSignIn").getAsInt() == 0; Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
        // With the user's record deleted, the reload that follows ends in the login-expired toast,
        // and the list is left with no rows.
        Server.start().store.list("users").remove(Server.start().store.find("users", "phone", "13900000009"));
        toast("登录已失效,请重新登录");
        assertEquals(0, classes.getChildCount());
    }

    @Test
    public void studyCentreShowsTheServersRefusal() {
        // An empty stored token makes the fragment's first request end in the login-expired toast.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "token", "");
        host(new StudyCenterFragment());
        toast("登录已失效,请重新登录");
    }

    @Test
    public void boughtCoursesLoadAPageMoreOnPullingUp() throws Exception {
        String token = login("13900000002");
        // 21 purchases make a first page of 20 rows and a second page of 1.
        for (int i = 0; i < 21; i++) {
            paid(READING, token);
        }
        YigouClassMoreActivity screen = start(YigouClassMoreActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rcl_more_yigou);
        until(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        until(() -> !list.canScrollVertically(1));
        // Every Observable assembled during the upward drag is swapped for one that fails with an
        // IOException, so the load-more request ends in the timeout toast. The hook is global, so
        // it is cleared right after the drag and later requests run normally.
        Observable<Object> down = Observable.error(new IOException("no network"));
        RxJavaPlugins.setOnObservableAssembly(o -> down);
        drag(screen.findViewById(R.id.srl_moreYiGou), 300, 50);
        RxJavaPlugins.setOnObservableAssembly(null);
        toast("请求超时");
        // Moves the clock on 1.5 s before the next drag, and the retried load-more brings the 21st
        // row.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        drag(screen.findViewById(R.id.srl_moreYiGou), 300, 50);
        until(() -> list.getAdapter().getItemCount() == 21);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        list.scrollToPosition(0);
        until(() -> !list.canScrollVertically(-1));
        // Pulling down at the top refreshes, and scrolling to the end afterwards must leave the
        // list at the first page of 20 rows.
        drag(screen.findViewById(R.id.srl_moreYiGou), 50, 300);
        list.scrollBy(0, 2000);
        until(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void boughtCoursesLoadAPageMoreAfterAnEmptyListIsRefreshed() throws Exception {
        String token = login("13900250001");
        YigouClassMoreActivity screen = start(YigouClassMoreActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rcl_more_yigou);
        // Pulling up on an empty list asks for a page that has nothing; the later refresh and
        // load-more must still give 20 and then 21 rows.
        drag(screen.findViewById(R.id.srl_moreYiGou), 300, 50);
        for (int i = 0; i < 21; i++) {
            paid(READING, token);
        }
        drag(screen.findViewById(R.id.srl_moreYiGou), 50, 300);
        until(() -> list.getAdapter().getItemCount() == 20);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        list.scrollToPosition(19);
        until(() -> !list.canScrollVertically(1));
        drag(screen.findViewById(R.id.srl_moreYiGou), 300, 50);
        until(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void studyArrangementShowsThePickedDaysClassesAndSignsIn() throws Exception {
        String token = login("13900000003");
        paid(READING, token);
        String today = remind(newestBought(token), day(0) + " 10:30", token);
        remind(newestBought(token), day(1) + " 10:30", token);

        MoreStudyanpaiActivity screen = start(MoreStudyanpaiActivity.class, new Intent());
        // The screen asks for a date with a toast before any day is tapped.
        toast("请选择日期");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        tapToday(screen);
        until(() -> list.getChildCount() == 1);
        // The row's time comes from the HH:mm part of the reminder's date string.
        assertEquals("10:30", text(list, 0, R.id.tv_study_anpai_time));
        click(row(list, 0, R.id.tv_qiandao_status));
        until(() -> "已签到".equals(text(list, 0, R.id.tv_qiandao_status)));
        assertEquals(1, record("keCourseReminds", today).get("isSignIn").getAsInt());
    }

    @Test
    public void theAppAsksAtTheStartForTheCalendarThatRemindersWrite() {
        LoginActivity first = start(LoginActivity.class, new Intent());
        // Reads the permissions the first screen requested; both calendar permissions must be
        // among them.
        List<String> asked = Arrays.asList(shadowOf(first).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)));
    }

    @Test
    public void remindersAreAddedEditedAndDeleted() throws Exception {
        String token = login("13900000004");
        paid(READING, token);
        String bought = newestBought(token);
        SetRemindActivity screen = start(SetRemindActivity.class, new Intent().putExtra("yigouClassId", bought));
        grantCalendarWithOneCalendar(screen);
        RecyclerView list = screen.findViewById(R.id.rcy_remind);
        // Picks out this course's reminders by keCourseTableId, which holds the bought id.
        Predicate<JsonObject> mine = r -> bought.equals(r.get("keCourseTableId").getAsString());

        tapToday(screen);
        // Leaves both pickers at the values they show, giving one reminder for today.
        confirmPicker(-1);
        confirmPicker(-1);
        until(() -> list.getChildCount() == 1);
        JsonObject remind = Server.start().store.where("keCourseReminds", mine).get(0);
        assertEquals(day(0), remind.get("dateStr").getAsString());
        assertEquals(remind.get("keCourseStartTime").getAsString(), text(list, 0, R.id.tv_setRemind_time));
        assertEquals("签到提醒", shadowOf(screen.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(CalendarContract.Events.TITLE));

        tapToday(screen);
        confirmPicker(-1);
        confirmPicker(-1);
        // The same day and time again is refused as a duplicate.
        toast("该时间已有提醒");
        // Takes the hour from the first two characters of the stored start time, so 09:30 gives 9.
        // It is used as the hour wheel's index, and (hour + 1) % 24 moves it on by one, wrapping
        // 23 to 0, so the new reminder differs.
        int hour = Integer.parseInt(remind.get("keCourseStartTime").getAsString().substring(0, 2));
        tapToday(screen);
        confirmPicker((hour + 1) % 24);
        confirmPicker(-1);
        until(() -> list.getAdapter().getItemCount() == 2);
        JsonObject second = Server.start().store.where("keCourseReminds", mine).get(1);

        click(row(list, 0, R.id.ib_write));
        // Editing the first reminder keeps its hour and sets the second picker to index 2, which
        // the server stores as beforeHour 5; the second reminder keeps 1.
        confirmPicker(hour);
        confirmPicker(2);
        // remind is the object taken from the store earlier, so this wait relies on the server
        // updating it in place.
        until(() -> remind.get("beforeHour").getAsInt() == 5);
        assertEquals(1, second.get("beforeHour").getAsInt());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5小时前", ((TextView) screen.findViewById(R.id.tv_beforeTime)).getText().toString());

        click(row(list, 0, R.id.ib_delete));
        toast("删除成功");
        until(() -> list.getAdapter().getItemCount() == 1);
        // Only the second reminder is left, both in the store and in the list.
        assertEquals(Arrays.asList(second), Server.start().store.where("keCourseReminds", mine));
        assertEquals(second.get("keCourseStartTime").getAsString(), text(list, 0, R.id.tv_setRemind_time));

        // With the editor opened on the remaining row, tapping today still adds a new reminder two
        // hours on, so the list grows back to 2.
        click(row(list, 0, R.id.ib_write));
        tapToday(screen);
        confirmPicker((hour + 2) % 24);
        confirmPicker(-1);
        until(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void ratingIsSentAndListedWithTheCourseAndAnEmptyOneIsRefused() throws Exception {
        String token = login("13900000005");
        paid(READING, token);
        ClassPingJiaActivity screen = start(ClassPingJiaActivity.class, new Intent()
                .putExtra("ping_id", READING).putExtra("ping_bg", "course1.png").putExtra("ping_title", "小学阅读写作提高班"));
        View stars = screen.findViewById(R.id.small_ratingbar);
        // The stars are touched only after layout gives them a width, so x = width − 1 lands on
        // the last star; the stored score is then 50.
        until(() -> stars.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 5, 0));

        click(screen.findViewById(R.id.btn_pingjia_config));
        // An empty comment is refused before anything is sent.
        toast("请输入评价内容");
        ((EditText) screen.findViewById(R.id.et_pinglun)).setText("讲得清楚");
        click(screen.findViewById(R.id.btn_pingjia_config));
        toast("感谢您的评价");
        // After the thanks toast the rating screen finishes itself.
        assertTrue(screen.isFinishing());

        Answer<ClassPingLunListBean> comments = new Answer<>();
        // Reads page 1, at 10 per page, of the course's comments; the new comment is the first
        // item.
        HttpUtils.getClassPinglunById(UUID.fromString(READING), 1, 10, token, comments);
        ClassPingLunListBean.ItemsEntity comment = comments.await().data.getItems().get(0);
        assertEquals("讲得清楚", comment.getComment());
        assertEquals(50, comment.getScore());
    }

    @Test
    public void refundReasonReachesTheServerAndTheOrderIsRefunding() throws Exception {
        String orderNum = paid(READING, login("13900000006"));
        OrderRefundActivity screen = start(OrderRefundActivity.class, new Intent().putExtra("orderNum", orderNum).putExtra("orderPrice", 128000));
        View submit = screen.findViewById(R.id.btn_refundConfig);
        // Each tap checks one missing choice in turn: the learning state, then the reason, then
        // the text the other-reason option needs.
        click(submit);
        toast("请选择学习状态");
        click(screen.findViewById(R.id.rb_unStudy));
        click(submit);
        toast("请选择退款原因");
        click(screen.findViewById(R.id.rb_otherReason));
        click(submit);
        toast("请填写退款原因");

        click(screen.findViewById(R.id.rb_reason2));
        click(submit);
        toast("退款申请已提交");
        // A refund request moves the order to tradeState 3 and stores the reason text of the
        // chosen option.
        assertEquals(3, orderRecord(orderNum).get("tradeState").getAsInt());
        assertEquals("上课时间不合适", Server.start().store.find("orderRefunds", "orderNum", orderNum).get("reason").getAsString());
    }

    /**
     * Builds the pay screen with the extras it reads: order number, price 128000, shop name and
     * course name.
     */
    static PayClassActivity payScreen(String orderNum) {
        return start(PayClassActivity.class, new Intent().putExtra("orderNumber", orderNum).putExtra("order_price", 128000)
                .putExtra("shop_name", "书香阅读").putExtra("order_name", "小学阅读写作提高班"));
    }

    /** Pays by Alipay, which answers unpaid, and opens the order from the pay-failed screen. */
    static Intent alipayFails(PayClassActivity pay) {
        // PayTask answers unpaid unless answerPaidForTests(true) is set, so an Alipay payment
        // leads to the pay-failed screen.
        click(pay.findViewById(R.id.ck_alipay));
        click(pay.findViewById(R.id.btn_pay_config));
        PayFailActivity failed = start(PayFailActivity.class, nextStarted(pay, PayFailActivity.class));
        click(failed.findViewById(R.id.btn_see_order));
        return nextStarted(failed, UnpaidActivity.class);
    }

    @Test
    public void payingUsesTheChosenCouponAndTakesTheUnpaidPath() throws Exception {
        String orderNum = order(READING, login("13900000007"));
        PayClassActivity pay = payScreen(orderNum);
        TextView coupons = pay.findViewById(R.id.tv_youhui);
        // The coupon count shows 2 once it has loaded, matching the two rows of the coupon list
        // below.
        until(() -> "2".equals(coupons.getText().toString()));
        click(pay.findViewById(R.id.btn_pay_config));
        toast("请选择支付方式");

        click(coupons);
        ChooseCouponActivity choose = start(ChooseCouponActivity.class, nextStarted(pay, ChooseCouponActivity.class));
        RecyclerView list = choose.findViewById(R.id.rcl_choose_coupon);
        until(() -> list.getChildCount() == 2);
        click(row(list, 0, R.id.tv_use_coupon));
        // With the first coupon the 128000 price becomes ￥1260.0 on screen and is stored as
        // 126000, so the amounts are in hundredths.
        assertEquals("￥1260.0", ((TextView) pay.findViewById(R.id.tv_class_total_money)).getText().toString());

        click(pay.findViewById(R.id.ck_wechat_pay));
        click(pay.findViewById(R.id.btn_pay_config));
        // WeChat pay is recorded as payType 2 with the reduced money; Alipay shows as payType 1 in
        // the unpaid intent.
        until(() -> orderRecord(orderNum).get("payType").getAsInt() == 2);
        assertEquals(126000, orderRecord(orderNum).get("money").getAsInt());

        Intent unpaid = alipayFails(pay);
        assertEquals(orderNum, unpaid.getStringExtra("orderDetails_orderNum"));
        assertEquals(2, unpaid.getIntExtra("orderDetails_payStatus", -1));
        assertEquals(126000, unpaid.getIntExtra("orderDetails_money", 0));
        assertEquals(1, unpaid.getIntExtra("orderDetails_payType", 0));
        // The server answers 404 to a pay-notify request for this order, and the order stays at
        // tradeState 2.
        HttpURLConnection notify = (HttpURLConnection) new URL(Server.base() + "api/Order/PayNotify?orderNum=" + orderNum).openConnection();
        assertEquals(404, notify.getResponseCode());
        assertEquals(2, orderRecord(orderNum).get("tradeState").getAsInt());
    }

    @Test
    public void unpaidOrderIsPaidAgainOrClosedAndAPaidOneReachesSuccess() throws Exception {
        String token = login("13900000008");
        String orderNum = order(READING, token);
        UnpaidActivity unpaid = start(UnpaidActivity.class, alipayFails(payScreen(orderNum)));
        assertEquals("待支付", ((TextView) unpaid.findViewById(R.id.tv_details_status)).getText().toString());
        click(unpaid.findViewById(R.id.tv_pay_money));
        nextStarted(unpaid, PayFailActivity.class);
        // Cancelling sets tradeState 0, after which paying is refused as a closed order.
        click(unpaid.findViewById(R.id.tv_cancel_order));
        toast("订单已取消");
        assertEquals(0, orderRecord(orderNum).get("tradeState").getAsInt());
        click(unpaid.findViewById(R.id.tv_pay_money));
        toast("订单已关闭");
        String other = order(MATHS, token);
        UnpaidActivity opened = start(UnpaidActivity.class, new Intent().putExtra("orderDetails_orderNum", other)
                .putExtra("orderDetails_payStatus", 2).putExtra("orderDetails_payType", 1));
        assertEquals(other, ((TextView) opened.findViewById(R.id.tv_orderNum)).getText().toString());
        click(opened.findViewById(R.id.tv_cancel_order));
        toast("订单已取消");
        assertEquals(0, orderRecord(other).get("tradeState").getAsInt());

        String paidNum = order(READING, token);
        // The answer flag is static, so it is reset in finally to keep later tests on the unpaid
        // path.
        PayTask.answerPaidForTests(true);
        try {
            PayClassActivity pay = payScreen(paidNum);
            click(pay.findViewById(R.id.ck_alipay));
            click(pay.findViewById(R.id.btn_pay_config));
            Intent success = nextStarted(pay, PaySuccessActivity.class);
            // Marks the order paid in the store, as paid does, before the success screen is
            // opened.
            Server.start().paid(paidNum);
            assertEquals(1, orderRecord(paidNum).get("tradeState").getAsInt());
            PaySuccessActivity done = start(PaySuccessActivity.class, success);
            click(done.findViewById(R.id.btn_know));
            assertTrue(done.isFinishing());
        } finally {
            PayTask.answerPaidForTests(false);
        }
    }

    @Test
    public void agreementPageLoadsItsAddress() {
        WebView page = start(com.garvario.study.web.WebViewActivity.class, new Intent()
                .putExtra("url", Config.USERBUYAGREEMENT).putExtra("user_type", 3)).findViewById(R.id.webview);
        // The web screen loads the url extra unchanged.
        assertEquals(Config.USERBUYAGREEMENT, shadowOf(page).getLastLoadedUrl());
    }
}
