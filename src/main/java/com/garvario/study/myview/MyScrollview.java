/*
 * Extends ScrollView so that each change of scroll position reaches one optional listener, which
 * the owner may set or replace at any time. With no listener set, scrolling works as in a plain
 * ScrollView.
 */
package com.garvario.study.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its ScrollViewListener.
 */
public class MyScrollview extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Null until setScrollViewListener is called; a later call replaces it, and passing null stops
     * the reports.
     */
    private ScrollViewListener scrollViewListener;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs first, so the listener is called after the view has finished its
        // own scroll-change work.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
