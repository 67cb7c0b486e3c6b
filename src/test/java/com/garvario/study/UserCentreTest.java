/*
 * Checks the user-centre screens against the backend.Server that ServerTest runs: collections,
 * orders and their details, profile changes, feedback, the about page, the agent centre with its
 * clients, income, coupon gifts and withdrawals, and the user's own coupons. open builds each
 * screen from an intent like the one the app starts. shows and waitShown look for exact visible
 * text anywhere under a view, click clicks and then calls waitFor, and next turns a click into the
 * intent of the following screen. Data is made through HttpUtils and the StudyCentreTest helpers
 * and read back from Server.start().store, and agent prepares the agent, its client and a purchase
 * for the agent-centre tests.
 */
package com.garvario.study;

import static com.garvario.study.DetailsScreens.login;
import static com.garvario.study.LoginTest.type;
import static com.garvario.study.StudyCentreTest.nextStarted;
import static com.garvario.study.StudyCentreTest.order;
import static com.garvario.study.StudyCentreTest.paid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Server;

import com.garvario.study.activity.homePage.JiGouDetailsActivity;
import com.garvario.study.activity.mySelf.AboutBaixueActivity;
import com.garvario.study.activity.mySelf.AllPersonManagerActivity;
import com.garvario.study.activity.mySelf.BinDingApplyActivity;
import com.garvario.study.activity.mySelf.FeedBackActivity;
import com.garvario.study.activity.mySelf.GiftCouponActivity;
import com.garvario.study.activity.mySelf.MyCollectionActivity;
import com.garvario.study.activity.mySelf.MyCouponActivity;
import com.garvario.study.activity.mySelf.MyCouponDetailsActivity;
import com.garvario.study.activity.mySelf.MyOrderActivity;
import com.garvario.study.activity.mySelf.OrderDetailsActivity;
import com.garvario.study.activity.mySelf.PromoteQRcodeActivity;
import com.garvario.study.activity.mySelf.SelfMsgActivity;
import com.garvario.study.activity.mySelf.WithDrawActivity;
import com.garvario.study.activity.mySelf.WithDrawApplyActivity;
import com.garvario.study.activity.mySelf.update.UpdateNicknameActivity;
import com.garvario.study.activity.mySelf.update.UpdatePhoneActivity;
import com.garvario.study.activity.mySelf.update.UpdatePwdActivity;
import com.garvario.study.activity.studyCenter.PayClassActivity;
import com.garvario.study.activity.studyCenter.PayFailActivity;
import com.garvario.study.bean.UserLoginBean;
import com.garvario.study.http.Config;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.web.WebViewActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user centre's screens, each started as the app starts it, against the backend stand-in. */
public class UserCentreTest extends ServerTest {

    /**
     * setClass changes the given intent in place, so an intent taken from getNextStartedActivity
     * is re-aimed at screen and then built through setup.
     */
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

    /**
     * Indexes follow the order of the seeded courses list; course 0 shows as 小学阅读写作提高班 in the
     * collection test.
     */
    static String courseId(int index) {
        return Server.start().store.list("courses").get(index).getAsJsonObject().get("id").getAsString();
    }

    static String courseName(int index) {
        return Server.start().store.list("courses").get(index).getAsJsonObject().get("name").getAsString();
    }

    /**
     * The tests expect 0 after a cancel and 2 for an order still waiting after a pay attempt.
     */
    static int tradeState(String orderNum) {
        return Server.start().store.find("orders", "orderNum", orderNum).get("tradeState").getAsInt();
    }

    /**
     * Gives null once no user has that phone, as after a phone change.
     */
    static JsonObject user(String phone) {
        return Server.start().store.find("users", "phone", phone);
    }

    /** SelfMsgActivity as the user centre starts it; a row's click gives the next screen's intent. */
    static Activity profile(String phone, String token) {
        return open(SelfMsgActivity.class, new Intent().putExtra("nickName", "tester").putExtra("phone", phone).putExtra("token", token));
    }

    /**
     * getNextStartedActivity takes the intent off the queue and gives null if the click started
     * nothing.
     */
    static Intent next(Activity screen, int row) {
        click(screen, row);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The phone's user becomes a spoker of the shop; the customer joins through its code and buys a course. */
    static String agent(String phone, String shopCode, String customerPhone) throws Exception {
        String customer = HttpUtilsTest.register(customerPhone, "secret6");
        String token = login(phone);
        Answer<String> spoker = new Answer<>();
        HttpUtils.addShopSpoker(shopCode, null, token, spoker);
        spoker.await();
        Answer<String> joined = new Answer<>();
        HttpUtils.addShopSpoker(user(phone).get("spokesCode").getAsString(), null, customer, joined);
        assertEquals("绑定成功", joined.await().data);
        paid(courseId(0), customer);
        return token;
    }

    @Test
    public void collectionListsTheCoursesAndDeletesThem() {
        String token = login("13900060001");
        Answer<String> collected = new Answer<>();
        HttpUtils.addCollection(UUID.fromString(courseId(0)), token, collected);
        assertEquals("收藏成功", collected.await().data);
        MyCollectionActivity screen = open(MyCollectionActivity.class, new Intent());
        waitShown(screen, "小学阅读写作提高班");
        // title_right switches to edit mode, where select-all and delete act on the rows; delete
        // asks in a dialog first.
        click(screen, R.id.title_right);
        click(screen, R.id.ck_select_all);
        click(screen, R.id.btn_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除后不可恢复，是否删除该条目？", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        waitShown(screen, "暂无收藏");
        // With nothing left, the bottom delete bar is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_mycollection_bottom_dialog).getVisibility());
    }

    @Test
    public void collectionDeletesTheChosenCourseOnTheServer() {
        String token = login("13900120002");
        for (int course = 0; course < 2; course++) {
            Answer<String> collected = new Answer<>();
            HttpUtils.addCollection(UUID.fromString(courseId(course)), token, collected);
            collected.await();
        }
        MyCollectionActivity screen = open(MyCollectionActivity.class, new Intent());
        RecyclerView rows = screen.findViewById(R.id.rcl_collection);
        waitFor(() -> shows(rows, courseName(0)) && shows(rows, courseName(1)));
        click(screen, R.id.title_right);
        // Selects only row 0; since course 0 is what remains after the delete, row 0 held course
        // 1.
        rows.getChildAt(0).performClick();
        assertTrue(screen.findViewById(R.id.btn_delete).isEnabled());
        click(screen, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        String userId = user("13900120002").get("id").getAsString();
        // The wait is on the store's keCollections for this user, so it checks the server rather
        // than the list.
        waitFor(() -> Server.start().store.where("keCollections", c -> userId.equals(c.get("userId").getAsString())).size() == 1);
        RecyclerView reopened = open(MyCollectionActivity.class, new Intent()).findViewById(R.id.rcl_collection);
        waitFor(() -> shows(reopened, courseName(0)));
        assertFalse(shows(reopened, courseName(1)));
    }

    @Test
    public void ordersListByTabAndTheirDetailsCloseRepayAndShowTheRefund() throws Exception {
        String token = login("13900060002");
        String unpaid = order(courseId(1), token);
        String refunding = paid(courseId(2), token);
        Answer<String> refund = new Answer<>();
        HttpUtils.orderRefund(refunding, 0, "时间冲突", token, refund);
        assertEquals("退款申请已提交", refund.await().data);
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        View all = orders.findViewById(R.id.rcl_all_order), toPay = orders.findViewById(R.id.rcl_tobepaid), refunds = orders.findViewById(R.id.rcl_trans_success);
        // The unpaid order must appear only under to-pay and the refunding one only under refunds,
        // which the next line checks by course name.
        waitFor(() -> shows(all, courseName(1)) && shows(all, courseName(2)) && shows(toPay, "待支付") && shows(refunds, "退款中"));
        assertFalse(shows(toPay, courseName(2)) || shows(refunds, courseName(1)));
        // Holds the store's monitor while pulling to refresh. The test relies on the server
        // needing that monitor to answer, so the cleared list is checked before any answer
        // arrives.
        synchronized (Server.start().store) {
            // While the refresh is unanswered the cleared list shows no rows.
            DetailsScreens.pull(orders.findViewById(R.id.srl_allOrder), 400);
            DetailsScreens.idle(100);
            assertFalse(shows(all, courseName(1)));
        }
        waitFor(() -> shows(all, courseName(1)) && shows(all, courseName(2)));

        ((RecyclerView) toPay).getChildAt(0).performClick();
        // Row 0 of the to-pay list, clicked above, is the one unpaid order.
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals(unpaid, details.getStringExtra("orderDetails_orderNum"));
        Activity screen = open(OrderDetailsActivity.class, details);
        click(screen, R.id.btn_order_details_pay);
        assertEquals(PayClassActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Cancelling finishes the details screen and sets tradeState 0; a second details screen on
        // the same intent then reports the order closed.
        click(screen, R.id.btn_order_details_cancel);
        waitFor(screen::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tradeState(unpaid));
        click(open(OrderDetailsActivity.class, details), R.id.btn_order_details_cancel);
        waitFor(() -> "订单已关闭".equals(ShadowToast.getTextOfLatestToast()));

        String alipay = order(courseId(3), token);
        Answer<String> paying = new Answer<>();
        // Marks the order as being paid with payType 1, which the details screen is then given
        // through its extras.
        HttpUtils.orderPaying(alipay, 1, null, null, token, paying);
        paying.await();
        screen = open(OrderDetailsActivity.class, new Intent().putExtra("orderDetails_orderNum", alipay)
                .putExtra("orderDetails_payStatus", 2).putExtra("orderDetails_payType", 1));
        click(screen, R.id.btn_order_details_pay);
        // PayTask answers unpaid, so the pay button leads to the pay-failed screen and the order
        // stays at tradeState 2.
        nextStarted(screen, PayFailActivity.class);
        assertEquals(2, tradeState(alipay));

        // With payStatus 3 the details screen shows the refund: the reason sent earlier and the
        // refunding state.
        screen = open(OrderDetailsActivity.class, new Intent().putExtra("orderDetails_orderNum", refunding).putExtra("orderDetails_payStatus", 3));
        waitShown(screen, "时间冲突");
        assertTrue(shows(screen.getWindow().getDecorView(), "退款中"));
    }

    @Test
    public void profileTakesAHeadPictureAndChangesTheNickname() throws Exception {
        String token = login("13900060003");
        Activity screen = profile("13900060003", token);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.lly_update_headPortrait);
        ShadowDialog.getLatestDialog().findViewById(R.id.lly_camera).performClick();
        // The camera request's EXTRA_OUTPUT uri names the file; the test writes its bytes under
        // that name in external storage before reporting RESULT_OK.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] picture = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        Files.write(new File(Environment.getExternalStorageDirectory(), photo.getLastPathSegment()).toPath(), picture);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(screen::isFinishing);
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        URL head = new URL(user("13900060003").get("headPortrait").getAsString());
        // The uploaded head picture is served back from the stored URL byte for byte.
        assertArrayEquals(picture, head.openStream().readAllBytes());

        screen = profile("13900060003", token);
        Activity nickname = open(UpdateNicknameActivity.class, next(screen, R.id.lly_update_nickname));
        // A nickname of only a space is refused as empty.
        type(nickname, R.id.et_nickname, " ");
        click(nickname, R.id.title_right);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        type(nickname, R.id.et_nickname, "小明");
        click(nickname, R.id.title_right);
        waitFor(nickname::isFinishing);
        assertEquals("小明", user("13900060003").get("nickName").getAsString());
        // The profile screen opened earlier shows the new nickname too.
        assertEquals("小明", ((TextView) screen.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void profileChangesThePhoneAfterCheckingTheOldOne() {
        String token = login("13900060004");
        Activity screen = open(UpdatePhoneActivity.class, next(profile("13900060004", token), R.id.lly_update_phone));
        // Step one sends a code to the current phone; the server's phoneCodes map gives the code
        // the test types.
        click(screen, R.id.tv_one_send_code);
        waitFor(() -> Server.start().store.phoneCodes.containsKey("13900060004"));
        String code = Server.start().store.phoneCodes.get("13900060004");
        type(screen, R.id.et_one_code, "wrong");
        click(screen, R.id.title_right);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_one_code, code);
        click(screen, R.id.title_right);
        // The second step's layout shows only after the old phone's code is accepted.
        waitFor(() -> screen.findViewById(R.id.lly_two).isShown());
        click(screen, R.id.tv_two_send_code);
        // Sending a code while the new phone field is still empty is refused.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_two_phone, "13900061004");
        click(screen, R.id.tv_two_send_code);
        waitFor(() -> Server.start().store.phoneCodes.containsKey("13900061004"));
        type(screen, R.id.et_two_code, Server.start().store.phoneCodes.get("13900061004"));
        click(screen, R.id.title_right);
        waitFor(() -> "手机号修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Users are found by phone, so after the change the old number finds no one.
        assertNull(user("13900060004"));
    }

    @Test
    public void profileChangesThePasswordWithAPhoneCode() throws Exception {
        String token = login("13900060005");
        Activity screen = open(UpdatePwdActivity.class, next(profile("13900060005", token), R.id.lly_update_pwd));
        assertFalse(screen.findViewById(R.id.title_right).isEnabled());
        click(screen, R.id.tv_update_send_code);
        waitFor(() -> Server.start().store.phoneCodes.containsKey("13900060005"));
        type(screen, R.id.et_update_code, "wrong");
        type(screen, R.id.et_update_new, "newpass6");
        type(screen, R.id.et_update_renew, "newpass6");
        click(screen, R.id.title_right);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_update_code, Server.start().store.phoneCodes.get("13900060005"));
        click(screen, R.id.title_right);
        waitFor(screen::isFinishing);
        Answer<UserLoginBean> login = new Answer<>();
        // Logs in with the new password the way the password login sends it: md5 of the phone, md5
        // of the password and the salt r6, with r6 also passed.
        HttpUtils.loginOnPwd("13900060005", HttpUtilsTest.md5("13900060005" + HttpUtilsTest.md5("newpass6") + "r6"), "r6", login);
        assertEquals("13900060005", login.await().data.getPhone());

        screen = open(UpdatePwdActivity.class, next(profile("13900060005", token), R.id.lly_update_pwd));
        type(screen, R.id.et_update_code, "123456");
        type(screen, R.id.et_update_new, "newpass7");
        type(screen, R.id.et_update_renew, "newpass8");
        click(screen, R.id.title_right);
        // Mismatched passwords are caught on the screen itself: the toast is there at once and the
        // screen stays open.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void feedBackReachesTheServerAndAnEmptyTextIsRefused() {
        String token = login("13900060006");
        Activity screen = open(FeedBackActivity.class, new Intent().putExtra("token", token));
        click(screen, R.id.btn_feed_back_config);
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        type(screen, R.id.et_feed_back_msg, "希望增加夜间课程");
        click(screen, R.id.btn_feed_back_config);
        waitFor(screen::isFinishing);
        assertEquals("感谢您的建议", ShadowToast.getTextOfLatestToast());
        // The text must reach the server's suggests list.
        assertFalse(Server.start().store.where("suggests", x -> x.get("contents").getAsString().equals("希望增加夜间课程")).isEmpty());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        Activity screen = open(AboutBaixueActivity.class, new Intent());
        assertTrue(shows(screen.getWindow().getDecorView(), "v\t1.0.11"));
        Intent agreement = next(screen, R.id.tv_user_agreement);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The user agreement and the privacy policy both open WebViewActivity with their Config
        // URL; the privacy one also passes user_type 2.
        assertEquals(Config.USERAGREEMENT, agreement.getStringExtra("url"));
        Intent privacy = next(screen, R.id.tv_privacy_policy);
        assertEquals(Config.USERPRIVACYAGREEMENT, privacy.getStringExtra("url"));
        assertEquals(2, privacy.getIntExtra("user_type", 0));
    }

    @Test
    public void agentCentreShowsTheAccountAndItsClientsIncomeAndWithdrawals() throws Exception {
        agent("13900060007", "10000002", "13900061007");
        Activity screen = open(AllPersonManagerActivity.class, new Intent());
        View decor = screen.getWindow().getDecorView();
        // With no Alipay account bound yet, the centre shows the prompt to bind one for
        // withdrawals.
        waitFor(() -> shows(decor, "128.0") && shows(decor, "立即绑定支付宝账户提现收益"));
        waitFor(() -> shows(screen.findViewById(R.id.rcl_equity), "+128.0"));
        // The client row masks the customer's number, so 13900061007 shows as 139****1007 after
        // the nickname tester.
        waitFor(() -> shows(screen.findViewById(R.id.rcl_client), "tester\t139****1007"));
        // The withdrawal list has no entries and shows only its no-more-data text.
        waitFor(() -> shows(screen.findViewById(R.id.rcl_withdraw), "没有更多数据"));
        Intent qr = next(screen, R.id.tv_promotion_manager);
        // The promotion screen gets the agent's spokesCode as stored on the server.
        assertEquals(user("13900060007").get("spokesCode").getAsString(), qr.getStringExtra("spokesCode"));
    }

    @Test
    public void promotionShowsTheUsersCodeAsAQrCode() throws Exception {
        agent("13900060008", "10000003", "13900061008");
        String code = user("13900060008").get("spokesCode").getAsString();
        Activity screen = open(PromoteQRcodeActivity.class, new Intent().putExtra("spokesCode", code));
        // The drawable must be a BitmapDrawable; its pixels are read row by row at the bitmap's
        // width for ZXing.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels);
        // decoded as the plain generated image it is: the detector misreads some codes with the one-module margin
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
        assertEquals(code, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    @Test
    public void giftCouponMovesTheCouponToTheClient() throws Exception {
        agent("13900060009", "10000004", "13900061009");
        Activity agentCentre = open(AllPersonManagerActivity.class, new Intent());
        RecyclerView clients = agentCentre.findViewById(R.id.rcl_client);
        waitFor(() -> shows(clients, "tester\t139****1009"));
        // The first client's coupon button opens GiftCouponActivity for that client.
        clients.getChildAt(0).findViewById(R.id.tv_client_coupon).performClick();
        Activity screen = open(GiftCouponActivity.class, shadowOf(agentCentre).getNextStartedActivity());
        RecyclerView coupons = screen.findViewById(R.id.rcl_giftCoupon);
        waitFor(() -> coupons.getChildCount() == 3);
        coupons.getChildAt(0).findViewById(R.id.tv_giftCoupon).performClick();
        waitFor(() -> "优惠券赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        String customer = user("13900061009").get("id").getAsString();
        // The gifted coupon now has a giftFrom and the customer in userIdOwn, and exactly one such
        // coupon is expected.
        assertEquals(1, Server.start().store.where("coupons", c -> c.has("giftFrom") && customer.equals(c.get("userIdOwn").getAsString())).size());
        // The gifted coupon leaves the agent's list, which drops from 3 to 2.
        waitFor(() -> coupons.getChildCount() == 2);
    }

    @Test
    public void withdrawalBindsAlipayThenTakesTheAmountOffTheBalance() throws Exception {
        agent("13900060010", "10000005", "13900061010");
        Activity centre = open(AllPersonManagerActivity.class, new Intent());
        waitShown(centre, "128.0");
        Activity withdraw = open(WithDrawActivity.class, next(centre, R.id.tv_withdraw));
        assertTrue(shows(withdraw.getWindow().getDecorView(), "128.0"));
        click(withdraw, R.id.btn_apply_withdraw);
        // Applying before binding raises a dialog whose bind option starts BinDingApplyActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_toBinding).performClick();
        Activity bind = open(BinDingApplyActivity.class, shadowOf(withdraw).getNextStartedActivity());
        click(bind, R.id.btn_bindingAlipay);
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.tv_updateAliAccount_send_code);
        waitFor(() -> Server.start().store.phoneCodes.containsKey("13900060010"));
        type(bind, R.id.et_apply_number, "agent@example.com");
        type(bind, R.id.et_update_code, "wrong");
        click(bind, R.id.btn_bindingAlipay);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.et_update_code, Server.start().store.phoneCodes.get("13900060010"));
        click(bind, R.id.btn_bindingAlipay);
        waitFor(bind::isFinishing);
        // Both open screens show the bound account without being reopened.
        assertTrue(shows(centre.getWindow().getDecorView(), "支付宝账号:\tagent@example.com"));
        assertTrue(shows(withdraw.getWindow().getDecorView(), "(将提现到：agent@example.com)"));

        click(withdraw, R.id.btn_apply_withdraw);
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());
        click(withdraw, R.id.ck_choose);
        type(withdraw, R.id.et_with_money, "99999");
        click(withdraw, R.id.btn_apply_withdraw);
        // 99999 is more than the balance, and the request is refused with the insufficient-balance
        // toast.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(withdraw, R.id.et_with_money, "100");
        click(withdraw, R.id.btn_apply_withdraw);
        Intent applied = nextStarted(withdraw, WithDrawApplyActivity.class);
        String account = user("13900060010").get("id").getAsString();
        // The balance is stored in hundredths: 128.0 is 12800, and taking away 100 × 100 leaves
        // 2800, which shows as 28.0 below.
        assertEquals(2800, Server.start().store.find("accounts", "userId", account).get("balance").getAsInt());
        Activity apply = open(WithDrawApplyActivity.class, applied);
        assertTrue(shows(apply.getWindow().getDecorView(), "100"));
        click(apply, R.id.btn_config);
        // Confirming on the apply screen also finishes the withdraw screen behind it.
        assertTrue(withdraw.isFinishing());
        View after = open(AllPersonManagerActivity.class, new Intent()).getWindow().getDecorView();
        waitFor(() -> shows(after, "提现中") && shows(after, "28.0"));
        // The centre passes the bound account on to the withdraw screen.
        assertEquals("agent@example.com", next(centre, R.id.tv_withdraw).getStringExtra("alipayAccount"));
    }

    @Test
    public void agentCentreAsksForTheNextPageAtTheListsEnd() throws Exception {
        agent("13900060011", "10000001", "13900071000");
        String code = user("13900060011").get("spokesCode").getAsString();
        for (int i = 1; i <= 10; i++) {
            Answer<String> joined = new Answer<>();
            // Registers 13900071011 to 13900071020 and binds each to the agent, making 11 clients
            // with the one from agent.
            HttpUtils.addShopSpoker(code, null, HttpUtilsTest.register("139000710" + (10 + i), "secret6"), joined);
            joined.await();
        }
        Activity screen = open(AllPersonManagerActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.tab_action)).getTabAt(2).select();
        RecyclerView clients = screen.findViewById(R.id.rcl_client);
        // Eleven clients give 12 adapter items, and the count is taken together with the
        // no-more-data text, so it is the list's final count.
        waitFor(() -> clients.getAdapter().getItemCount() == 12 && shows(clients, "没有更多数据"));
    }

    @Test
    public void couponsListByStateAndOpenTheirDetails() throws Exception {
        String token = login("13900060012");
        Answer<String> spoker = new Answer<>();
        // Becoming a spoker of shop 10000001 gives this user that shop's coupons, which the loop
        // below turns into one used and one expired coupon.
        HttpUtils.addShopSpoker("10000001", null, token, spoker);
        spoker.await();
        String userId = user("13900060012").get("id").getAsString();
        for (JsonObject coupon : Server.start().store.where("coupons", c -> userId.equals(c.get("userId").getAsString()))) {
            // Prices are in hundredths: the 500 coupon is spent on an order and shows as 5.0, and
            // the 2000 one gets a past outTime and shows as 20.0 under expired.
            if (coupon.get("couponPrice").getAsInt() == 500) {
                Answer<String> paying = new Answer<>();
                HttpUtils.orderPaying(order(courseId(0), token), 1, coupon.get("id").getAsString(), null, token, paying);
                paying.await();
            } else if (coupon.get("couponPrice").getAsInt() == 2000) {
                // Changes the store's record directly, so the expired list sees it without any
                // request.
                coupon.addProperty("outTime", "2000-01-01 00:00:00");
            }
        }
        Activity screen = open(MyCouponActivity.class, new Intent());
        RecyclerView unused = screen.findViewById(R.id.rcl_unused);
        String shop = Server.start().store.find("shops", "shopCode", "10000001").get("shopName").getAsString();
        waitFor(() -> shows(unused, shop + "30.0元满减券") && shows(screen.findViewById(R.id.rcl_used), shop + "5.0元满减券")
                && shows(screen.findViewById(R.id.rcl_expired), shop + "20.0元满减券"));
        // The used and expired coupons must not also show as unused.
        assertFalse(shows(unused, shop + "5.0元满减券") || shows(unused, shop + "20.0元满减券"));
        unused.getChildAt(0).performClick();
        Activity details = open(MyCouponDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(shows(details.getWindow().getDecorView(), "消费满200.0元立减30.0元满减券"));
        // No jigou_Lon value is stored before the shop details open.
        assertNull(ShareRrefenceHelp.getString(details, "jigou_Lon", null));
        details.findViewById(R.id.btn_be_used).performClick();
        Intent shopScreen = nextStarted(details, JiGouDetailsActivity.class);
        JsonObject seeded = Server.start().store.find("shops", "shopCode", "10000001");
        // The use button opens the issuing shop's details by its store id; both the introduction
        // and the address shown come from the seeded record.
        assertEquals(seeded.get("id").getAsString(), shopScreen.getStringExtra("id"));
        Activity shopDetails = open(JiGouDetailsActivity.class, shopScreen);
        assertTrue(shows(shopDetails.findViewById(R.id.vp_action), seeded.get("introduce").getAsString()));
        assertTrue(shows(shopDetails.findViewById(R.id.vp_action), seeded.get("address").getAsString()));
    }
}
