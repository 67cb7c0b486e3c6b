/*
 * Shared steps for Robolectric screen tests that run against the in-process backend Server. login
 * saves a registered token and a fixed place where the screens read them. start and open build
 * activities through their whole lifecycle, and click, pull and idle drive the main looper so that
 * posted work runs. row and next poll with waitFor until a list fills or a launch appears, because
 * server answers arrive asynchronously. call and record go past the app to the server's HTTP API
 * and its store, so a test can make calls the app never makes and check what was saved.
 */
package com.garvario.study;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.Server;

import com.garvario.study.utils.ShareRrefenceHelp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the course, shop, group-buy and bargain screen tests. */
public abstract class DetailsScreens extends ServerTest {
    static final String COURSE1 = "c0c0a5e0-0002-4b6e-9c1a-000000000001";
    static final String COURSE2 = "c0c0a5e0-0002-4b6e-9c1a-000000000002";
    static final String COURSE3 = "c0c0a5e0-0002-4b6e-9c1a-000000000003";
    static final String SHOP1 = "5a1f0c1e-0001-4b6e-9c1a-000000000001";

    /** Registers the phone and saves its token, the phone and a place as the app does after login. */
    static String login(String phone) {
        String token = HttpUtilsTest.register(phone, "secret5");
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "token", token);
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "phone", phone);
        // Every user logged in here gets the same place, lon 116.40 and lat 39.92, so
        // distance-based lists come out the same in every test.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "lon", "116.40");
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "lat", "39.92");
        return token;
    }

    /** Drops the saved place, as for a user whose location was never saved. */
    static void forgetPlace() {
        // Writes straight to the "share_date" preferences with commit, so the removal is written
        // before the next screen reads it. This relies on ShareRrefenceHelp keeping these keys in
        // that file.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_date", 0).edit().remove("lon").remove("lat").commit();
    }

    static void installMap(String packageName) {
        // Only the package name is set, which is enough for a lookup of the package by that name
        // to find it in the shadow PackageManager.
        PackageInfo map = new PackageInfo();
        map.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
    }

    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // extras are read as key, value pairs: even slots hold String keys, odd slots hold an
        // Integer or a String. An odd count throws ArrayIndexOutOfBoundsException, and any other
        // value type throws ClassCastException.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // setup() takes the activity through create, start, resume and visible. The returned
        // screen therefore already has its views and has begun its first requests.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen another one asked for, with its Intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the Intent's component, so the Intent must be
        // explicit; with a null component this throws NullPointerException.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Lets posted and delayed work (layout, toasts after a delay) run. */
    static void idle(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due, so the test
        // never waits in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The short idle lets handlers that the click posted run before the test inspects the
        // screen.
        idle(10);
    }

    /** Drags a finger over the view by dy pixels (negative: up), as a pull to refresh or load more. */
    static void pull(View view, int dy) {
        // All four events share the down time t and are 10 ms apart, at x = 10. With dy = -400 the
        // y values are 200, 100, -200, -200: down, a quarter step, the full step, and then up at
        // the end point.
        long t = SystemClock.uptimeMillis();
        int[] ys = {200, 200 + dy / 4, 200 + dy, 200 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 10, ys[i], 0));
        }
        idle(10);
    }

    static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the list shows at least n rows and gives the view of row i. */
    static View row(Activity screen, int list, int n, int i) {
        RecyclerView rows = screen.findViewById(list);
        // Rows come from an asynchronous server reply, so the adapter count is polled. The idle
        // after it lets the RecyclerView lay out, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and .itemView would then throw.
        waitFor(() -> rows.getAdapter().getItemCount() >= n);
        idle(100);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Waits for the screen to start another one and gives its Intent. */
    static Intent next(Activity screen) {
        waitFor(() -> {
            // Each poll idles 50 ms so that replies posted to the main thread can start the
            // activity. peek leaves the Intent queued and getNextStartedActivity then removes it,
            // so a later call to next sees only a later launch.
            idle(50);
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        return shadowOf(screen).getNextStartedActivity();
    }

    /** A call the app does not make itself (the payment provider's or the mini program's). */
    static JsonObject call(String path, String token) throws Exception {
        // The URL is Server.base() + "api/" + path, so base is expected to end with a slash and
        // path not to start with one. The request is a plain GET, with the token header only when
        // token is non-null.
        HttpURLConnection http = (HttpURLConnection) new URL(Server.base() + "api/" + path).openConnection();
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            // A reply whose status is not true fails the test, with the whole JSON as the message.
            assertTrue(answer.toString(), answer.get("status").getAsBoolean());
            return answer;
        }
    }

    static JsonObject record(String list, String field, String value) {
        // The lookup and the copy both happen while holding the store's monitor. The deep copy
        // gives the test a snapshot that later changes to the stored object leave as it is.
        // Returns null when no record matches.
        synchronized (Server.start().store) {
            JsonObject found = Server.start().store.find(list, field, value);
            return found == null ? null : found.deepCopy();
        }
    }
}
