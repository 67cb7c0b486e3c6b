/*
 * Tests the home tab, search, city picker, scanner, message centre and nearby map against the test
 * server. Fragments are hosted either in a bare FragmentActivity or in MainActivity. Screens are
 * driven by clicks and raw touch events. Private fields are read with ReflectionHelpers where the
 * state a test waits on has no view, such as page counters and popups. Checks wait with waitFor
 * until a reply has been bound, then compare what is shown with records in Server.start().store.
 * login numbers users from a static counter so each test gets a new phone, and locate stores one
 * fixed place so distance filters pick the same shops every time.
 */
package com.garvario.study;

import static com.garvario.study.DetailsScreens.text;
import static com.garvario.study.StudyCentreTest.nextStarted;
import static com.garvario.study.StudyCentreTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import backend.Server;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgClassDetailsActivity;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgDetailsActivity;
import com.garvario.study.activity.homePage.HomeSearchActivity;
import com.garvario.study.activity.homePage.JiGouDetailsActivity;
import com.garvario.study.activity.homePage.MessageDetailsActivity;
import com.garvario.study.activity.homePage.SearchListActivity;
import com.garvario.study.activity.homePage.SelectCityActivity;
import com.garvario.study.activity.homePage.SystemMessageActivity;
import com.garvario.study.fragment.HomeFragment;
import com.garvario.study.fragment.PeripheryFragment;
import com.garvario.study.utils.ShareRrefenceHelp;
import com.garvario.study.zxing.zxings.activity.CaptureActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class HomeScreensTest extends ServerTest {
    /**
     * Counts logins across every test in the run.
     */
    private static int users;

    /** A new user, logged in the way the screens read it. */
    private static String login() {
        // With %02d the first call gives 13700000001, and numbers keep eleven digits up to 99
        // users; the 100th gets twelve.
        String phone = String.format("137000000%02d", ++users);
        DetailsScreens.login(phone);
        return phone;
    }

    /** Where the home tab's location stand-in put the user, stored as the home tab stores it. */
    private static void locate() {
        // Overwrites any place stored by login, so the distances in these tests are measured from
        // this point.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "lon", "116.397428");
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "lat", "39.90923");
    }

    static <F extends Fragment> F host(F fragment) {
        // A plain FragmentActivity set up through resume is the host. commitNow adds the fragment
        // synchronously, so its view exists when host returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The home tab as the app opens it: the first tab of the main screen. */
    private static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        // MainActivity puts the home tab into fl_container itself; here it is only looked up, not
        // added.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out the list in a 480 by 2000 box makes the layout manager bind
        // rows now. findViewByPosition gives null for a row beyond that height.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static View popup(Object screen, String field) {
        waitFor(() -> true);
        // The popup is a private field of the screen, found by name. Its content view holds the
        // filter choices.
        return ((android.widget.PopupWindow) ReflectionHelpers.getField(screen, field)).getContentView();
    }

    private static View rowWithText(RecyclerView list, int id, String text) {
        // Each row is laid out again through row. The first row whose view with this id has
        // exactly the text is returned, and a miss fails with the text in the message.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static JsonObject shop(String name) {
        // Unlike DetailsScreens.record, this neither locks nor copies, so the caller gets the live
        // stored object.
        return Server.start().store.find("shops", "shopName", name);
    }

    @Test
    public void homeTabShowsBannersMenuUnreadMarkAndRecommendedShopsNearby() {
        login();
        HomeFragment home = host(new HomeFragment());
        View view = home.getView();
        RecyclerView shops = view.findViewById(R.id.rcl_jigou);
        ViewPager banner = (ViewPager) ((ViewGroup) view.findViewById(R.id.banner_view)).getChildAt(0);
        // The shops, the banner and the 16 first-level kinds each arrive on their own, so the test
        // waits for all three before it checks anything.
        waitFor(() -> shops.getAdapter().getItemCount() == 3 && banner.getAdapter() != null
                && ((List<?>) ReflectionHelpers.getField(home, "firstClassList")).size() == 16);
        assertEquals("北京市", text(view, R.id.tv_location));
        assertEquals(3, banner.getAdapter().getCount());
        // The red point shows because a new user has unread system messages.
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_red_point).getVisibility());
        // recommended shops within 15 km, best scored first
        assertEquals("北辰学堂", text(row(shops, 0), R.id.tv_tuijian_name));
        assertEquals("博学书院", text(row(shops, 2), R.id.tv_tuijian_name));

        GridView second = ((ViewGroup) ((ViewPager) view.findViewById(R.id.vp_menum)).getChildAt(1)).findViewById(R.id.grid_view);
        // Item 1 on the second menu page searches by kind id 10, sent on with its name as
        // class_name.
        second.performItemClick(null, 1, 1);
        Intent search = nextStarted(home.getActivity(), SearchListActivity.class);
        assertEquals("体育", search.getStringExtra("class_name"));
        assertEquals("10", search.getStringExtra("class_id"));

        // pulling up past the end asks for page 2, which has no more shops
        View scroll = ((ViewGroup) view.findViewById(R.id.srl_tui)).getChildAt(0);
        // The inner scroll view is moved past its end first, so that dragging from y = 400 to 0 is
        // read as a pull-up rather than a scroll.
        scroll.scrollTo(0, 100000);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            view.findViewById(R.id.srl_tui).dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        // page reaching 2 shows that the load-more request was made; the count staying at 3 shows
        // that it added nothing.
        waitFor(() -> (int) ReflectionHelpers.getField(home, "page") == 2);
        assertEquals(3, shops.getAdapter().getItemCount());

        row(shops, 0).performClick();
        assertEquals(shop("北辰学堂").get("id").getAsString(), nextStarted(home.getActivity(), NewJgDetailsActivity.class).getStringExtra("id"));
        waitFor(() -> true);
    }

    @Test
    public void homeTabTakesTwoBannersWaitsForItsKindsAndStopsLocatingWhenGone() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The third banner's type is set to 9 on the live stored object, so the tab takes only two
        // banners. The finally block puts type 1 back for the other tests that read the same
        // store.
        JsonObject third = Server.start().store.find("banners", "id", "b3");
        third.addProperty("type", 9);
        try {
            HomeFragment home = host(new HomeFragment());
            // tapped before the kinds have come: nothing to search by yet
            List<View> pages = ReflectionHelpers.getField(home, "mViews");
            ((GridView) pages.get(0).findViewById(R.id.grid_view)).performItemClick(null, 0, 0);
            ((GridView) pages.get(1).findViewById(R.id.grid_view)).performItemClick(null, 1, 1);
            // Menu taps made before the kinds have arrived start no activity.
            assertEquals(null, shadowOf(home.getActivity()).getNextStartedActivity());
            ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.banner_view)).getChildAt(0);
            waitFor(() -> banner.getAdapter() != null);
            assertEquals(2, banner.getAdapter().getCount());
            LocationManager locations = (LocationManager) home.getContext().getSystemService(Context.LOCATION_SERVICE);
            // With fine location granted, the tab listens for network locations while it is shown.
            // Removing the fragment must drop that request.
            assertFalse(shadowOf(locations).getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
            home.getFragmentManager().beginTransaction().remove(home).commitNow();
            assertTrue(shadowOf(locations).getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        } finally {
            third.addProperty("type", 1);
        }
    }

    @Test
    public void searchKeepsHistoryAndListsCoursesAndShopsSortedAndInRange() {
        locate();
        HomeSearchActivity home = start(HomeSearchActivity.class, new Intent());
        EditText box = home.findViewById(R.id.et_search_text);
        // Searching with an empty box is refused with a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        box.setText("北辰");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = nextStarted(home, SearchListActivity.class);
        assertEquals("北辰", intent.getStringExtra("searchMsg"));
        // A new HomeSearchActivity shows the earlier term as its first history entry, so the
        // history outlives the screen.
        home = start(HomeSearchActivity.class, new Intent());
        assertEquals("北辰", ((TextView) ((ViewGroup) home.findViewById(R.id.fl_search_history)).getChildAt(0)).getText());

        // The list is opened with the very Intent the search screen sent, which carries searchMsg.
        SearchListActivity list = start(SearchListActivity.class, intent);
        RecyclerView courses = list.findViewById(R.id.rcl_class);
        // within 5 km, nearest then newest
        waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertEquals("新概念英语第一册", text(row(courses, 0), R.id.tv_class_title));
        // The sort choice applies only once ib_search is tapped; the new order then arrives
        // asynchronously, so row 0 is polled.
        list.findViewById(R.id.ck_three_class).performClick();
        waitFor(() -> true);
        list.findViewById(R.id.ib_search).performClick();
        // most sold first
        waitFor(() -> "小学阅读写作提高班".equals(text(row(courses, 0), R.id.tv_class_title)));

        list.findViewById(R.id.ck_two_class).performClick();
        // tv_5 in the range popup picks 15 km, which then labels the range filter.
        popup(list, "popupWindow").findViewById(R.id.tv_5).performClick();
        assertEquals("15km", ((TextView) list.findViewById(R.id.ck_two_class)).getText().toString());
        ((EditText) list.findViewById(R.id.et_search_msg)).setText("");
        list.findViewById(R.id.ib_search).performClick();
        // an empty search lists every course within the range, now 15 km: five and the end-of-list row
        waitFor(() -> courses.getAdapter().getItemCount() == 6);
        row(courses, 0).performClick();
        // The first row of the wider list is the course with this id.
        assertEquals("c0c0a5e0-0002-4b6e-9c1a-000000000004", nextStarted(list, NewJgClassDetailsActivity.class).getStringExtra("class_id"));

        waitFor(() -> true);
        // The shop tab lists shops under the same 15 km range.
        list.findViewById(R.id.rab_jigou).performClick();
        RecyclerView shops = list.findViewById(R.id.rcl_jigou);
        // the four shops within 15 km and the end-of-list row
        waitFor(() -> shops.getAdapter().getItemCount() == 5);
        assertEquals("北辰学堂", text(row(shops, 0), R.id.tv_jigou_title));
        row(shops, 0).performClick();
        assertEquals(shop("北辰学堂").get("id").getAsString(), nextStarted(list, NewJgDetailsActivity.class).getStringExtra("id"));
        waitFor(() -> true);

        // a filter after a load-more lists its first page: the four shops, best scored first
        shops.scrollBy(0, 100000);
        // Scrolling past the end first makes the pull count as a load-more, and page becoming 2
        // proves the request was sent.
        DetailsScreens.pull(list.findViewById(R.id.srl_jigou), -400);
        waitFor(() -> (int) ReflectionHelpers.getField(list, "page") == 2);
        // Picking a sort after that lists from page 1 again, so the list shows the four shops and
        // the end row instead of the empty page 2.
        list.findViewById(R.id.rb_one_class_jigou).performClick();
        waitFor(() -> shops.getAdapter().getItemCount() == 5 && "启明教育".equals(text(row(shops, 2), R.id.tv_jigou_title)));
    }


    @Test
    public void searchFromAHomeKindFiltersByAnotherSecondKind() {
        locate();
        SearchListActivity list = start(SearchListActivity.class, new Intent().putExtra("class_name", "语文").putExtra("class_id", "1"));
        RecyclerView courses = list.findViewById(R.id.rcl_class);
        // Starting from kind id 1 lists its single course.
        waitFor(() -> courses.getAdapter().getItemCount() == 1);
        assertEquals("小学阅读写作提高班", text(row(courses, 0), R.id.tv_class_title));
        // a load-more before the pick: the pick still lists its first page
        DetailsScreens.pull(list.findViewById(R.id.srl_class), -400);
        waitFor(() -> (int) ReflectionHelpers.getField(list, "page") == 2);
        // ck_one_class opens popupWindow1, with first-level kinds on the left and the chosen
        // kind's second-level kinds on the right.
        list.findViewById(R.id.ck_one_class).performClick();
        View kinds = popup(list, "popupWindow1");
        RecyclerView first = kinds.findViewById(R.id.rcl_left);
        waitFor(() -> first.getAdapter().getItemCount() == 16);
        // Picking a first-level row loads its two second-level kinds, and the header offers all of
        // that kind.
        rowWithText(first, R.id.left_name, "英语").performClick();
        RecyclerView second = kinds.findViewById(R.id.rcl_right);
        waitFor(() -> second.getAdapter() != null && second.getAdapter().getItemCount() == 2);
        assertEquals("全部英语", text(kinds, R.id.tv_all_type_class));
        rowWithText(second, R.id.name, "新概念英语").performClick();
        // Picking a second-level kind lists that kind's course and names the filter after it.
        waitFor(() -> courses.getAdapter().getItemCount() == 1 && "新概念英语第一册".equals(text(row(courses, 0), R.id.tv_class_title)));
        assertEquals("新概念英语", ((TextView) list.findViewById(R.id.ck_one_class)).getText().toString());
    }

    @Test
    public void searchFiltersByTheTappedThirdKind() {
        locate();
        // Starts from kind id 3 so that the tapped kind is not the one the list already shows.
        SearchListActivity list = start(SearchListActivity.class, new Intent().putExtra("class_name", "英语").putExtra("class_id", "3"));
        RecyclerView courses = list.findViewById(R.id.rcl_class);
        waitFor(() -> courses.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.ck_one_class).performClick();
        View kinds = popup(list, "popupWindow1");
        RecyclerView first = kinds.findViewById(R.id.rcl_left);
        waitFor(() -> first.getAdapter().getItemCount() == 16);
        rowWithText(first, R.id.left_name, "语文").performClick();
        RecyclerView second = kinds.findViewById(R.id.rcl_right);
        waitFor(() -> second.getAdapter() != null && second.getAdapter().getItemCount() == 2);
        // a kind of the first row, not of the row bound last
        RecyclerView third = rowWithText(second, R.id.name, "阅读写作").findViewById(R.id.recycleview);
        rowWithText(third, R.id.tv_third_class, "作文").findViewById(R.id.tv_third_class).performClick();
        waitFor(() -> courses.getAdapter().getItemCount() == 1 && "小学阅读写作提高班".equals(text(row(courses, 0), R.id.tv_class_title)));
        assertEquals("作文", ((TextView) list.findViewById(R.id.ck_one_class)).getText().toString());
        // A third-level pick also closes the popup.
        assertFalse(((android.widget.PopupWindow) ReflectionHelpers.getField(list, "popupWindow1")).isShowing());
    }

    @Test
    public void cityIsChosenFromTheHomeLocationTextAndHomeShowsTheServersRefusal() {
        HomeFragment home = home();
        // home() runs with no login, so the wait covers both the city text and the toast that
        // follows the refused unread check.
        waitFor(() -> "北京市".equals(text(home.getView(), R.id.tv_location)) && ShadowToast.getTextOfLatestToast() != null);
        // not logged in: the unread check is refused and its message shown
        assertEquals("登录已失效,请重新登录", ShadowToast.getTextOfLatestToast());
        home.getView().findViewById(R.id.tv_location).performClick();
        Intent choose = nextStarted(home.getActivity(), SelectCityActivity.class);
        // The city screen is started with the Intent the tab sent, and its current city comes from
        // the tab.
        SelectCityActivity city = start(SelectCityActivity.class, choose);
        assertEquals("北京市", ((TextView) city.findViewById(R.id.tv_current_city)).getText().toString());
        RecyclerView cities = (RecyclerView) ((ViewGroup) city.findViewById(R.id.il_city)).getChildAt(0);
        rowWithText(cities, R.id.tv_name, "成都市").performClick();
        assertTrue(city.isFinishing());
        // receiveResult matches the result to the tab's request through that same Intent, and the
        // tab then shows the chosen city.
        shadowOf(home.getActivity()).receiveResult(choose, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertEquals("成都市", text(home.getView(), R.id.tv_location));
        waitFor(() -> true);
    }

    @Test
    public void scanAsksForTheCameraAndOpensTheScannerOnceAllowed() {
        HomeFragment home = home();
        home.getView().findViewById(R.id.iv_scan).performClick();
        // The first tap only asks for the camera. Granting on the shadow application and replaying
        // onRequestPermissionsResult makes the tab start CaptureActivity for a result.
        ShadowActivity.PermissionsRequest asked = shadowOf(home.getActivity()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(home.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        waitFor(() -> true);
    }

    @Test
    public void messageCentreMarksTheOpenedKindReadAndListsItsMessages() {
        // The user record is the live stored object, so later reads see server changes.
        JsonObject user = Server.start().store.find("users", "phone", login());
        String id = user.get("id").getAsString();
        // with the three system messages a new user has: more than a page of 20
        for (int i = 0; i < 21; i++) {
            // Adding 21 to the three a new user already has makes 24 messages of kind 1: a page of
            // 20, then a page of 4.
            Server.start().notice(id, 1, "课程提醒", "第" + i + "条");
        }
        // The controller is kept so the centre can be paused and resumed at the end.
        ActivityController<SystemMessageActivity> controller = Robolectric.buildActivity(SystemMessageActivity.class, new Intent()).setup();
        SystemMessageActivity centre = controller.get();
        waitFor(() -> centre.findViewById(R.id.iv_point_system).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, centre.findViewById(R.id.iv_point_order).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.rl_msg_spoker).getVisibility());
        centre.findViewById(R.id.rl_msg_system).performClick();
        Intent intent = nextStarted(centre, MessageDetailsActivity.class);
        assertEquals(1, intent.getIntExtra("msgType", 0));
        // Opening the kind marks its notices read. The wait ends when no kind-1 notice for this
        // user, or for everyone, lacks the user's id in readBy.
        waitFor(() -> Server.start().store.where("notices", n -> n.get("noteType").getAsInt() == 1
                && (n.get("userId") == null || n.get("userId").isJsonNull() || id.equals(n.get("userId").getAsString()))
                && !n.getAsJsonArray("readBy").toString().contains(id)).isEmpty());

        MessageDetailsActivity details = start(MessageDetailsActivity.class, intent);
        RecyclerView messages = details.findViewById(R.id.rcl_msg);
        waitFor(() -> messages.getAdapter().getItemCount() >= 20);
        assertEquals("系统消息", ((TextView) details.findViewById(R.id.set_title)).getText().toString());
        // scrolled to the end, the list loads page 2, the last: all 24 and the end-of-list row
        messages.scrollToPosition(19);
        // Laying out row 19 brings the end of page 1 into view. Page 2 then adds 4 messages and
        // the end row: 20 + 4 + 1 = 25.
        row(messages, 19);
        waitFor(() -> messages.getAdapter().getItemCount() == 25);
        messages.scrollToPosition(23);
        assertEquals("欢迎使用", text(row(messages, 23), R.id.tv_msg_title));
        // Pausing and resuming makes the centre check its marks again, and with everything read
        // the system point disappears.
        controller.pause().resume();
        waitFor(() -> centre.findViewById(R.id.iv_point_system).getVisibility() == View.GONE);
    }

    @Test
    public void scannedShopCodeGoesBackToTheHomeTabWhichMakesTheUserItsSpoker() throws Exception {
        JsonObject user = Server.start().store.find("users", "phone", login());
        CaptureActivity capture = start(CaptureActivity.class, new Intent());
        // The text is drawn as a 300 by 300 QR matrix and placed in a 640 by 480 preview frame.
        BitMatrix code = new QRCodeWriter().encode("10000001", BarcodeFormat.QR_CODE, 300, 300);
        // A YUV 4:2:0 frame holds width * height luminance bytes plus half as many chroma bytes:
        // 640 * 480 * 3 / 2 = 460800. Only the first 307200 luminance bytes are written; the
        // chroma bytes stay 0.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // x from 170 to 469 and y from 90 to 389 centre the code, with 170 pixels on each
                // side and 90 above and below. For example, pixel (170, 90) reads module (0, 0).
                // Dark modules become 0 and everything else 255.
                boolean dark = x >= 170 && x < 470 && y >= 90 && y < 390 && code.get(x - 170, y - 90);
                frame[y * 640 + x] = (byte) (dark ? 0 : 255);
            }
        }
        // The frame goes to the screen's private camera as a preview callback. The screen decodes
        // it and finishes with the text as qr_scan_result.
        shadowOf((Camera) ReflectionHelpers.getField(capture, "camera")).invokePreviewCallback(frame);
        assertTrue(capture.isFinishing());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals("10000001", result.getStringExtra("qr_scan_result"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeFragment home = host(new HomeFragment());
        home.getView().findViewById(R.id.iv_scan).performClick();
        Intent scan = shadowOf(home.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result is fed back into a freshly hosted tab. The wait is on the live user
        // record, which gains spokeShopId once the server accepts the code.
        shadowOf(home.getActivity()).receiveResult(scan, Activity.RESULT_OK, result);
        waitFor(() -> user.has("spokeShopId"));
        assertEquals(shop("北辰学堂").get("id").getAsString(), user.get("spokeShopId").getAsString());
    }

    @Test
    public void nearbyTabMarksShopsNearTheLocationAndOpensTheTappedOne() {
        locate();
        PeripheryFragment nearby = host(new PeripheryFragment());
        // only one shop lies within the tab's 5 km; its marker is titled with its place in the list
        waitFor(() -> ((List<?>) ReflectionHelpers.getField(nearby, "tuijianBeanList")).size() == 1);
        // Only one shop is in range, so the last marker built is that shop's: titled "0" and
        // placed at its latitude.
        MarkerOptions marker = ReflectionHelpers.getField(nearby, "markerOptions");
        assertEquals("0", marker.getTitle());
        assertEquals(shop("北辰学堂").get("latitude").getAsDouble(), marker.getPosition().latitude, 1e-9);
        // the map's GL renderer, which hit-tests taps, does not run here: the tap comes as the map hands it on
        nearby.onMarkerClick(new Marker((IMarker) Proxy.newProxyInstance(IMarker.class.getClassLoader(),
                new Class<?>[]{IMarker.class}, (proxy, method, args) -> "getTitle".equals(method.getName()) ? "0" : null)));
        // The marker's title picks the shop from tuijianBeanList, so the dialog shows its name,
        // its distance from the stored place and its score. Tapping the dialog opens its details.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.lly_periphery_msg);
        assertEquals("北辰学堂", text(dialog, R.id.tv_periphery_title));
        assertEquals("距离您2.4km", text(dialog, R.id.tv_periphery_location));
        assertEquals("4.8", text(dialog, R.id.tv_periphery_fen));
        dialog.performClick();
        assertEquals(shop("北辰学堂").get("id").getAsString(), nextStarted(nearby.getActivity(), JiGouDetailsActivity.class).getStringExtra("id"));
    }
}
