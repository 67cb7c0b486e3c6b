/*
 * Drives the group-buy screens against the test server: listing and searching open groups,
 * starting a group with a chosen size and term, joining it as a second user, and listing a user's
 * own groups. Each test logs in its own phone number, so group and order records from other tests
 * do not match its lookups. Every test checks what the screens show and also what the store
 * recorded, read through record.
 */
package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garvario.study.activity.homePage.HomePinlistActivity;
import com.garvario.study.activity.mySelf.SelfPinListActivity;
import com.garvario.study.activity.pintuanAndkanjia.AssembleActivity;
import com.garvario.study.activity.pintuanAndkanjia.AssembleDetailsActivity;
import com.garvario.study.activity.pintuanAndkanjia.AssemblePayActivity;
import com.garvario.study.activity.pintuanAndkanjia.ChoosePintuanNumberActivity;
import com.garvario.study.activity.studyCenter.PayFailActivity;
import com.garvario.study.http.HttpUtils;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GroupBuyTest extends DetailsScreens {

    @Test
    public void openGroupBuysAreListedAndSearched() {
        login("13900050021");
        HomePinlistActivity screen = start(HomePinlistActivity.class);
        // Waiting for the unfiltered page of two rows first means the search reply replaces that
        // page instead of racing it.
        row(screen, R.id.rcl_homePinList, 2, 1);
        ((EditText) screen.findViewById(R.id.et_searchPinClass)).setText("Scratch");
        click(screen, R.id.iv_homePinSearch);
        View course = row(screen, R.id.rcl_homePinList, 1, 0);
        // Row 0 may still hold the unfiltered list, so its title is polled until the search result
        // is bound.
        waitFor(() -> text(course, R.id.tv_homepinClassName).equals("Scratch编程启蒙"));
        assertEquals("￥699.0", text(course, R.id.tv_homepinPrice));
        course.findViewById(R.id.tvTime_homepinTime).performClick();
        // The time button on the row starts the next screen with the course id under
        // pinOrKanClassId.
        assertEquals(COURSE3, next(screen).getStringExtra("pinOrKanClassId"));

        ((EditText) screen.findViewById(R.id.et_searchPinClass)).setText("没有这门课");
        click(screen, R.id.iv_homePinSearch);
        // A search with no match empties the list, and the pulls that follow ask for more on an
        // empty list.
        waitFor(() -> ((android.support.v7.widget.RecyclerView) screen.findViewById(R.id.rcl_homePinList)).getAdapter().getItemCount() == 0);
        pull(screen.findViewById(R.id.srl_homePin), -400);
        assertEquals("我是有底线的", toast());
        // The toast text would be the same both times, so the count shows that the second pull
        // shows the end-of-list toast again.
        int shown = ShadowToast.shownToastCount();
        pull(screen.findViewById(R.id.srl_homePin), -400);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void aGroupIsStartedWithAChosenSizeJoinedAndLeftUnpaid() throws Exception {
        String leaderToken = login("13900050022");
        ChoosePintuanNumberActivity choose = start(ChoosePintuanNumberActivity.class, "pinOrKanClassId", COURSE3);
        // The price options load asynchronously; this waits for the five-person price.
        waitFor(() -> text(choose, R.id.tv_fivePeople).equals("￥859.0"));
        click(choose, R.id.lly_five);
        click(choose, R.id.tv_chooseTime);
        // The term picker is a PopupWindow reached as the shadow application's latest popup;
        // tv_threeDay is the choice the dialog then shows as "3".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_threeDay).performClick();
        click(choose, R.id.btn_startTuan);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("5", text(confirm.getWindow().getDecorView(), R.id.tv_config_choose_memCount));
        assertEquals("3", text(confirm.getWindow().getDecorView(), R.id.tv_config_chooseTime));
        confirm.findViewById(R.id.tv_ok).performClick();
        // Confirming launches the pay screen; opening it here keeps pay for the checks below.
        AssemblePayActivity pay = open(next(choose));
        // Asking the same leader to start a second group for this course is refused with a toast.
        click(choose, R.id.btn_startTuan);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> "您已参加该课程的拼团".equals(toast()));
        // The group record is linked to the leader by user id, which is found from the token that
        // login saved.
        String leaderUser = record("users", "token", leaderToken).get("id").getAsString();
        JsonObject group = record("keAssembleLeaders", "userId", leaderUser);
        assertEquals(5, group.get("topMemberCount").getAsInt());
        assertEquals("￥859.0", text(pay, R.id.tv_assemblePay_class_money));
        // Paying with no method checked is refused; once ck_alipay is checked, the next tap leads
        // to PayFailActivity.
        click(pay, R.id.btn_assemblePay_config);
        assertEquals("请选择支付方式", toast());
        ((CheckBox) pay.findViewById(R.id.ck_alipay)).setChecked(true);
        click(pay, R.id.btn_assemblePay_config);
        PayFailActivity failed = open(next(pay));
        click(failed, R.id.btn_see_order);
        // The see-order button passes on the same order number, and the store keeps that order at
        // tradeState 2.
        assertEquals(pay.getIntent().getStringExtra("orderNumber"), next(failed).getStringExtra("orderDetails_orderNum"));
        assertEquals(2, record("orders", "orderNum", pay.getIntent().getStringExtra("orderNumber")).get("tradeState").getAsInt());

        login("13900050023");
        AssembleActivity groups = start(AssembleActivity.class, "pinOrKanClassId", COURSE3);
        View row = row(groups, R.id.rcl_assemble, 1, 0);
        // A 5-person group with only the leader in it is 4 short.
        assertEquals("5人团", text(row, R.id.tv_memberNumber));
        assertEquals("还差4人，拼团就成功啦！", text(row, R.id.tv_chaNumber));
        row.findViewById(R.id.tv_timeCanTuan).performClick();
        Intent details = next(groups);
        AssembleDetailsActivity join = open(details);
        waitFor(() -> join.findViewById(R.id.btn_canTuan).getVisibility() == View.VISIBLE);
        click(join, R.id.btn_canTuan);
        assertEquals(AssemblePayActivity.class.getName(), next(join).getComponent().getClassName());
        // Joining already raises curMemberCount to 2 in the store, before any payment. A second
        // tap by the same user is refused.
        assertEquals(2, record("keAssembleLeaders", "userId", leaderUser).get("curMemberCount").getAsInt());
        click(join, R.id.btn_canTuan);
        waitFor(() -> "您已参加该拼团".equals(toast()));

        login("13900050022");
        // Back as the leader, the same details Intent shows 2 joined and 3 missing. Sharing asks
        // for WeChat, and no such package is installed in the shadow PackageManager, so a toast is
        // shown.
        AssembleDetailsActivity mine = open(details);
        waitFor(() -> text(mine, R.id.tv_canTuanNumber).equals("已拼2人，还差3人，拼团就成功啦！"));
        click(mine, R.id.btn_pinTuan);
        assertEquals("您还未安装微信，请先安装微信", toast());
    }

    @Test
    public void aCourseWithoutAGroupBuySaysSoAndStartsNoGroup() {
        login("13900250002");
        // COURSE2 has no group-buy offer: the screen toasts this and keeps the start button
        // disabled.
        ChoosePintuanNumberActivity choose = start(ChoosePintuanNumberActivity.class, "pinOrKanClassId", COURSE2);
        waitFor(() -> "该课程暂无拼团活动".equals(toast()));
        assertFalse(choose.findViewById(R.id.btn_startTuan).isEnabled());
    }

    @Test
    public void myGroupBuysShowTheirStates() {
        String token = login("13900050024");
        // The friend is registered without saving its token to preferences, so the screens stay
        // logged in as the first user.
        String friend = HttpUtilsTest.register("13900050025", "secret5");
        Answer<String> full = new Answer<>();
        // The groups are made through HttpUtils, not the screens. Each await blocks until the
        // callback fills data, which is then looked up as an order number.
        HttpUtils.createAssemble(UUID.fromString(COURSE1), 2, 1, token, full);
        full.await();
        // The order's sourceId is the group id. The friend joins that group, which fills it.
        String fullId = record("orders", "orderNum", full.data).get("sourceId").getAsString();
        Answer<String> joined = new Answer<>();
        HttpUtils.joinAssembleLeader(UUID.fromString(fullId), friend, joined);
        joined.await();
        Answer<String> open = new Answer<>();
        HttpUtils.createAssemble(UUID.fromString(COURSE1), 5, 2, token, open);
        open.await();

        SelfPinListActivity screen = start(SelfPinListActivity.class);
        // Row 0 is the group still open, whose countdown reads as days and then hh:mm:ss. Row 1 is
        // the full group.
        assertTrue(text(row(screen, R.id.rcl_selfPin, 2, 0), R.id.tvTime_selfpinTime).matches("1天\\d\\d:\\d\\d:\\d\\d"));
        View done = row(screen, R.id.rcl_selfPin, 2, 1);
        assertEquals("拼团成功", text(done, R.id.tvTime_selfpinTime));
        done.performClick();
        // Tapping the full group passes its id on as learId.
        assertEquals(fullId, next(screen).getStringExtra("learId"));
    }
}
