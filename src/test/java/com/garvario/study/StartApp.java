/*
 * Starts the app from its launcher intent under Robolectric with native graphics. It follows the
 * activities each screen starts until one is up that is neither the launcher nor finishing. It
 * then prints the visible texts of that screen and of any dialog showing over it, and draws both
 * into a PNG under target. start runs the loop and the output, launch builds each named activity
 * through setup, and print walks the view tree depth-first; the backend and waitFor come from
 * ServerTest.
 */
package com.garvario.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, as README says (not part of the tests): with the backend stand-in running (ServerTest),
 * does the host's part: starts the app's launcher activity, starts the screen it hands over to,
 * then prints that screen and its texts (and a dialog showing over it) and saves a PNG of them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = launch(intent);
        Activity screen = launcher;
        // The loop also stops after 20 seconds, so the screen printed may still be the launcher if
        // it never handed over.
        long end = System.currentTimeMillis() + 20000;
        while ((screen == launcher || screen.isFinishing()) && System.currentTimeMillis() < end) {
            waitFor(() -> true);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent with no component is dropped without sleeping, and the loop asks again at
            // once.
            if (next != null && next.getComponent() != null) {
                screen = launch(next);
            } else if (next == null) {
                // Sleeps only when nothing was started, giving background work time to start the
                // next screen.
                Thread.sleep(100);
            }
        }
        System.out.println("Showing: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may belong to an earlier screen, so it is printed and drawn only while
        // it is still showing.
        View over = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (over != null) {
            System.out.println("Dialog over it:");
            print(over);
        }
        // The decor view must have been laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(png);
        root.draw(canvas);
        if (over != null) {
            canvas.drawColor(0x99000000);
            // Centres the dialog on the screen: for a 1080×1920 root and an 800×400 dialog the
            // canvas moves by 140 and 760.
            canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        // The path is relative to the working directory, and the target directory must exist or
        // FileOutputStream throws.
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    /** Starts the activity the intent names, as the host does; gives it once it is showing. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The texts of the visible views, in order; an empty field shows its hint. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, or "[null]" when it has none; an empty
            // plain TextView prints nothing.
            String shown = text.getText().length() == 0 && text instanceof EditText ? "[" + text.getHint() + "]" : text.getText().toString();
            if (!shown.isEmpty()) {
                System.out.println("  " + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
