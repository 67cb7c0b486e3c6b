/*
 * Shows a count-down in a TextView, rewriting its text once a second from lastMillis and the
 * current clock until the end time passes. start runs one tick at once, and each tick posts itself
 * again 1000 ms later while not finished. show writes through super.setText, so the count-down's
 * own text bypasses the overridden setText, which cancels pending ticks. setLastMillis and
 * setContentBeforAfter should be called before start, since the first tick reads both.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down to an end time, showing before + remaining time + after once a second, e.g.
 * "参与拼团（1天02:03:04)". Once the end time is reached it stops and shows before + after.
 */
public class TimerTextView extends TextView {

    /**
     * The end time in epoch milliseconds.
     */
    private long lastMillis;
    private String before = "";
    private String after = "";
    /**
     * Set on every show call; true once the remaining time is zero or less.
     */
    private boolean finished;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            if (!finished) {
                // Posting through the view keeps ticks on the main thread, about one second apart.
                postDelayed(this, 1000);
            }
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLastMillis(long lastMillis) {
        this.lastMillis = lastMillis;
    }

    /**
     * Sets the text around the remaining time and shows it at once.
     */
    public void setContentBeforAfter(String before, String after) {
        this.before = before;
        this.after = after;
        show();
    }

    /**
     * (Re)starts the count-down; a row that is bound again restarts its view's count-down.
     */
    public void start() {
        // Removing any pending tick first keeps repeated start calls from running two chains at
        // once.
        removeCallbacks(tick);
        tick.run();
    }

    public boolean isFinished() {
        return finished;
    }

    private void show() {
        long left = lastMillis - System.currentTimeMillis();
        finished = left <= 0;
        if (finished) {
            super.setText(before + after, BufferType.NORMAL);
            return;
        }
        // For example, 93784000 ms left is 93784 s: 1 day, then 02:03:04. With less than a day
        // left, the day count and its suffix are left out.
        long seconds = left / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        super.setText(before + (days > 0 ? days + "天" : "") + time + after, BufferType.NORMAL);
    }

    /**
     * Text set from outside (a reused row showing a state instead) stops the count-down.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        removeCallbacks(tick);
        super.setText(text, type);
    }
}
