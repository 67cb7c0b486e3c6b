/*
 * Starts the in-process backend Server once per test class and gives the subclasses a polling wait
 * and a callback recorder for HttpUtils. waitFor is the only way the tests let answers arrive. It
 * alternates running the main looper with short sleeps until a condition holds, and fails after
 * ten seconds. Answer records whichever callback came in.
 */
package com.garvario.study;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Server;

import com.garvario.study.http.RequestBack;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the backend stand-in in this JVM; the app's Config points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * The tests call Server.start() again later to reach the store that the app's requests have
     * changed.
     */
    @BeforeClass
    public static void startServer() {
        Server.start();
    }

    /** Runs the main looper until the condition holds, while the app's calls are answered. */
    public static void waitFor(BooleanSupplier done) {
        // The ten-second limit makes a missing answer fail the test instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the backend and network threads time to post their results
                // before the next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle runs the work that was posted as the condition became true, such as a
        // toast shown right after data arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What one HttpUtils call answered. */
    public static class Answer<T> implements RequestBack<T> {
        public T data;
        public String error;
        /**
         * Set by either callback, so await also returns on error; callers check data or error as
         * the test needs.
         */
        public boolean done;

        @Override
        public void success(T t) {
            data = t;
            done = true;
        }

        @Override
        public void error(String error) {
            this.error = error;
            done = true;
        }

        public Answer<T> await() {
            waitFor(() -> done);
            return this;
        }
    }
}
