/*
 * Stand-in for the calendar library's container (com.haibin.calendarview.CalendarLayout), which is
 * not served at a version the code can call. A vertical LinearLayout around a CalendarView and the
 * content below it: dragging up shrinks the calendar to the selected week, dragging down while the
 * content is scrolled to its top expands it to the whole month again. isExpand tells which.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private boolean expanded = true;
    private float downX;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            float threshold = 48 * getResources().getDisplayMetrics().density;
            if (Math.abs(dy) > threshold && Math.abs(dy) > Math.abs(event.getX() - downX)) {
                if (dy < 0 && expanded) {
                    setExpanded(false);
                } else if (dy > 0 && !expanded && contentAtTop(this)) {
                    setExpanded(true);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void setExpanded(boolean expand) {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView == null) {
            return;
        }
        expanded = expand;
        calendarView.setWeekMode(!expand);
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** True when no scrollable content outside the calendar is scrolled down. */
    private static boolean contentAtTop(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return false;
            }
            if (child instanceof ViewGroup && !contentAtTop((ViewGroup) child)) {
                return false;
            }
        }
        return true;
    }
}
