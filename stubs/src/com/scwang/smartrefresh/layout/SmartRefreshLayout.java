// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): the library is not served by
// any registry here at a version this code can call, so this is a small pull-to-refresh layout
// with only the calls the app makes. It holds its content child; pulling down while the content
// is at its top runs the refresh listener, pulling up while it is at its bottom runs the
// load-more listener, and finishRefresh / finishLoadmore put the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private int state = IDLE;
    private int drag = DRAG_NONE;
    private float startY;
    private float offset;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- calls the app makes ----

    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public RefreshLayout finishRefresh(int delayed) {
        finishLater(REFRESHING, delayed);
        return this;
    }

    public RefreshLayout finishLoadmore(int delayed) {
        finishLater(LOADING, delayed);
        return this;
    }

    private void finishLater(final int which, int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == which) {
                    state = IDLE;
                    moveContent(0, true);
                }
            }
        }, delayed);
    }

    // ---- gestures ----

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadmore() {
        return enableLoadmore && loadmoreListener != null;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    /** Picks a pull direction once the finger has moved past the touch slop. */
    private boolean startDrag(float y) {
        float dy = y - startY;
        if (dy > touchSlop && canRefresh() && !contentCanScroll(-1)) {
            drag = DRAG_DOWN;
        } else if (dy < -touchSlop && canLoadmore() && !contentCanScroll(1)) {
            drag = DRAG_UP;
        } else {
            return false;
        }
        startY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                drag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return drag != DRAG_NONE || startDrag(ev.getY());
            default:
                return drag != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE || !isEnabled()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                drag = DRAG_NONE;
                return canRefresh() || canLoadmore();
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE && !startDrag(ev.getY())) {
                    return true;
                }
                float dy = (ev.getY() - startY) / 2;
                moveContent(drag == DRAG_DOWN ? Math.max(0, dy) : Math.min(0, dy), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int was = drag;
        drag = DRAG_NONE;
        if (was == DRAG_DOWN && offset >= triggerDistance && canRefresh()) {
            state = REFRESHING;
            moveContent(triggerDistance, true);
            refreshListener.onRefresh(this);
        } else if (was == DRAG_UP && -offset >= triggerDistance && canLoadmore()) {
            state = LOADING;
            moveContent(-triggerDistance, true);
            loadmoreListener.onLoadmore(this);
        } else {
            moveContent(0, true);
        }
    }

    private void moveContent(float to, boolean animate) {
        offset = to;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().cancel();
            if (animate) {
                child.animate().translationY(to).setDuration(200).start();
            } else {
                child.setTranslationY(to);
            }
        }
    }
}
