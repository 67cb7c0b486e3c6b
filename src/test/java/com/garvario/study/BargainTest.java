/*
 * End-to-end tests of the bargain flow against the test backend, checked both on screen and in the
 * backend's records. A user starts a bargain from course details, a friend helps cut it, and the
 * user orders at the cut price but does not pay. A course with no bargain shows the server's
 * message. The user's bargain list shows running and finished bargains, and load-more on an empty
 * list springs back.
 */
package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import backend.Server;

import com.garvario.study.activity.NewJgAndClassDetails.NewJgClassDetailsActivity;
import com.garvario.study.activity.mySelf.SelfKanListActivity;
import com.garvario.study.activity.pintuanAndkanjia.BargainActivity;
import com.garvario.study.activity.pintuanAndkanjia.BargainPayActivity;
import com.garvario.study.activity.pintuanAndkanjia.bean.BargainKeCourseBean;
import com.garvario.study.activity.studyCenter.PayFailActivity;
import com.garvario.study.http.HttpUtils;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.junit.Test;

public class BargainTest extends DetailsScreens {
    /**
     * Id of the course with a running bargain; the other tests use it as the bargain still in
     * progress.
     */
    static final String GO = "c0c0a5e0-0002-4b6e-9c1a-000000000006";

    @Test
    public void aBargainIsCutByAFriendAndOrderedUnpaid() throws Exception {
        String token = login("13900050031");
        NewJgClassDetailsActivity details = start(NewJgClassDetailsActivity.class, "class_id", GO);
        waitFor(() -> details.findViewById(R.id.rBtn_st).getVisibility() == View.VISIBLE);
        click(details, R.id.rBtn_st);
        click(details, R.id.iv_kj);
        BargainActivity first = open(next(details));
        waitFor(() -> text(first, R.id.tv_kanKeName).equals("围棋入门班"));
        assertEquals("￥880.0", text(first, R.id.tv_kanEndPrice));
        assertEquals("￥880.0", text(first, R.id.tv_kanBeforePrice));
        // The count-down must read between 2 days 23:50:00 and 2 days 23:59:59, so the bargain has
        // just started with about three days to run.
        assertTrue(text(first, R.id.tv_kanTime).matches("距砍价结束仅剩2天23:5\\d:\\d\\d"));
        String user = record("users", "token", token).get("id").getAsString();
        String bargainId = record("keBargains", "userId", user).get("id").getAsString();
        // A second, newly registered user helps cut the bargain, and the cut price is then read
        // back from the store.
        call("KeBargain/HelpKeBargain?keBargainId=" + bargainId, HttpUtilsTest.register("13900050032", "secret5"));
        int price = record("keBargains", "id", bargainId).get("currentMoney").getAsInt();

        BargainActivity screen = start(BargainActivity.class, "pinOrKanClassId", GO);
        // Stored amounts are in hundredths of a yuan: a stored 86500 is shown as 86500 / 100.0,
        // that is "￥865.0".
        waitFor(() -> text(screen, R.id.tv_kanEndPrice).equals("￥" + price / 100.0));
        assertEquals("tester", text(row(screen, R.id.rcl_friendZhuLi, 1, 0), R.id.tv_userBargain_name));
        click(screen, R.id.btn_yesKan);
        // WeChat is not installed on the test device, so sharing the bargain only shows this
        // prompt.
        assertEquals("您还未安装微信，请先安装微信", toast());
        click(screen, R.id.btn_noKanOrPay);
        BargainPayActivity pay = open(next(screen));
        JsonObject order = record("orders", "orderNum", pay.getIntent().getStringExtra("orderNum"));
        // The order is created at the cut price, not at the original ￥880.0.
        assertEquals(price, order.get("money").getAsInt());
        assertEquals("￥" + price / 100.0, text(pay, R.id.tv_kjPay_class_money));
        click(pay, R.id.btn_kjPay_config);
        // Confirming before a payment method is checked only shows a prompt and opens nothing.
        assertEquals("请选择支付方式", toast());
        ((CheckBox) pay.findViewById(R.id.ck_kjalipay)).setChecked(true);
        click(pay, R.id.btn_kjPay_config);
        // With the payment checkbox ticked, paying leads to the fail screen.
        PayFailActivity failed = open(next(pay));
        click(failed, R.id.btn_see_order);
        assertEquals(order.get("orderNum").getAsString(), next(failed).getStringExtra("orderDetails_orderNum"));
        // The order stays at tradeState 2, the same state a freshly created order has in
        // CourseDetailsTest, so the failed payment changed nothing.
        assertEquals(2, record("orders", "orderNum", order.get("orderNum").getAsString()).get("tradeState").getAsInt());
    }

    @Test
    public void aCourseWithoutBargainShowsTheServersMessage() {
        login("13900050033");
        start(BargainActivity.class, "pinOrKanClassId", COURSE1);
        waitFor(() -> "该课程暂无砍价活动".equals(toast()));
    }

    @Test
    public void myBargainsShowTheirStatesAndOpenTheBargain() throws Exception {
        String token = login("13900050034");
        Answer<BargainKeCourseBean> bought = new Answer<>();
        // Fetching a bargain for a course leaves the user with one on it: COURSE3's is ordered and
        // marked paid in the backend, while GO's stays running.
        HttpUtils.getKeBargainKeCourseByKeCourseId(UUID.fromString(COURSE3), token, bought);
        Answer<String> order = new Answer<>();
        HttpUtils.createKeBargainOrder(bought.await().data.getKeBargainId(), token, order);
        Server.start().paid(order.await().data);
        Answer<BargainKeCourseBean> going = new Answer<>();
        HttpUtils.getKeBargainKeCourseByKeCourseId(UUID.fromString(GO), token, going);
        going.await();

        SelfKanListActivity screen = start(SelfKanListActivity.class);
        // Two rows: the running bargain first, then the paid one.
        View first = row(screen, R.id.rcl_selfKan, 2, 0);
        assertEquals("砍价中", text(first, R.id.tvTime_selfkanTime));
        assertEquals("砍价成功", text(row(screen, R.id.rcl_selfKan, 2, 1), R.id.tvTime_selfkanTime));
        first.performClick();
        Intent mine = next(screen);
        // Opening a bargain from this list marks it as the user's own, with myBargain set to 1.
        assertEquals(1, mine.getIntExtra("myBargain", 0));
        BargainActivity bargain = open(mine);
        waitFor(() -> text(bargain, R.id.tv_kanKeName).equals("围棋入门班"));
        click(bargain, R.id.btn_noKanOrPay);
        assertEquals(BargainPayActivity.class.getName(), next(bargain).getComponent().getClassName());
    }

    @Test
    public void myBargainsLoadMoreOnAnEmptyListIsFinished() {
        login("13900050035");
        SelfKanListActivity screen = start(SelfKanListActivity.class);
        View list = screen.findViewById(R.id.rcl_selfKan);
        // Pulling up by 400 pixels on an empty list drags it upward; after 1.5 s it must be back
        // at 0, which shows that load-more finished instead of staying open.
        pull(screen.findViewById(R.id.srl_kanList), -400);
        assertTrue(list.getTranslationY() < 0);
        idle(1500);
        assertEquals(0, list.getTranslationY(), 0);
    }
}
