/*
 * Stand-in for the calendar library's month view (com.haibin.calendarview.CalendarView), which is
 * not served at a version the code can call. Built in code: a week-day header and a month grid of
 * days (with their lunar day). Tapping a day selects it and hands it to the OnDateSelectedListener
 * (isClick true); a horizontal swipe turns the month (a week while CalendarLayout has it shrunk)
 * and selects a day there (isClick false). showYearSelectLayout shows a year with its twelve
 * months: the arrows change the year (OnYearChangeListener), a month opens it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out a header and 42 day cells in six week rows, plus a hidden year pane of twelve months.
 * shownYear, shownMonth, selected and weekMode drive refresh, which refills the cells and hides
 * rows; select sets selected, refreshes, then calls the date listener. Unlike the library, which
 * pages months and weeks through view pagers, this stub refills one grid in place and catches
 * swipes itself in dispatchTouchEvent.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3F8EF5;
    private static final int TODAY_COLOR = 0xFFE53935;

    private final LinearLayout monthPane;
    private final LinearLayout[] weekRows = new LinearLayout[6];
    private final TextView[] dayCells = new TextView[42];
    private final LinearLayout yearPane;
    private final TextView yearTitle;
    private final float density;

    private OnDateSelectedListener dateSelectedListener;
    private OnYearChangeListener yearChangeListener;
    private int shownYear;
    private int shownMonth;
    private int yearPaneYear;
    private Calendar selected;
    private boolean weekMode;
    private float downX;
    private float downY;

    public CalendarView(Context context, AttributeSet attrs) {
        // attrs go only to LinearLayout; this stub reads none of the library's own XML attributes,
        // which set its colors, heights and week start. Here the week always starts on Sunday and
        // the colors are the fixed constants above.
        super(context, attrs);
        setOrientation(VERTICAL);
        density = context.getResources().getDisplayMetrics().density;

        monthPane = new LinearLayout(context);
        monthPane.setOrientation(VERTICAL);
        LinearLayout header = row(context);
        for (String name : WEEK_DAYS) {
            TextView label = cell(context, name, 32);
            label.setTextColor(Color.GRAY);
            header.addView(label);
        }
        monthPane.addView(header);
        for (int r = 0; r < 6; r++) {
            weekRows[r] = row(context);
            for (int c = 0; c < 7; c++) {
                final TextView dayCell = cell(context, "", 48);
                dayCell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object day = v.getTag();
                        if (day instanceof Integer) {
                            select(day(shownYear, shownMonth, (Integer) day), true);
                        }
                    }
                });
                dayCells[r * 7 + c] = dayCell;
                weekRows[r].addView(dayCell);
            }
            monthPane.addView(weekRows[r]);
        }
        addView(monthPane, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        yearPane = new LinearLayout(context);
        yearPane.setOrientation(VERTICAL);
        LinearLayout yearBar = row(context);
        TextView previousYear = cell(context, "‹", 48);
        yearTitle = cell(context, "", 48);
        ((LayoutParams) yearTitle.getLayoutParams()).weight = 5;
        TextView nextYear = cell(context, "›", 48);
        previousYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePaneYear(yearPaneYear - 1);
            }
        });
        nextYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePaneYear(yearPaneYear + 1);
            }
        });
        yearBar.addView(previousYear);
        yearBar.addView(yearTitle);
        yearBar.addView(nextYear);
        yearPane.addView(yearBar);
        for (int r = 0; r < 3; r++) {
            LinearLayout monthRow = row(context);
            for (int c = 0; c < 4; c++) {
                final int month = r * 4 + c + 1;
                TextView monthCell = cell(context, month + "月", 56);
                monthCell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yearPane.setVisibility(GONE);
                        monthPane.setVisibility(VISIBLE);
                        showMonth(yearPaneYear, month, false);
                    }
                });
                monthRow.addView(monthCell);
            }
            yearPane.addView(monthRow);
        }
        yearPane.setVisibility(GONE);
        addView(yearPane, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        refresh();
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Shows the given year with its twelve months in place of the month grid. */
    public void showYearSelectLayout(int year) {
        yearPaneYear = year;
        yearTitle.setText(String.valueOf(year));
        monthPane.setVisibility(GONE);
        yearPane.setVisibility(VISIBLE);
    }

    /** Back to the month grid at today's month, with today selected. */
    public void scrollToCurrent() {
        yearPane.setVisibility(GONE);
        monthPane.setVisibility(VISIBLE);
        Calendar today = today();
        moveTo(today.getYear(), today.getMonth());
        select(today, false);
    }

    /** Set by CalendarLayout: show only the week of the selected day, or the whole month. */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (monthPane.getVisibility() == VISIBLE) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX;
                if (Math.abs(dx) > 48 * density && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    // A swipe, not a tap: the touched day must not also take a click.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    swipe(dx < 0 ? 1 : -1);
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void swipe(int direction) {
        if (weekMode) {
            java.util.Calendar next = new java.util.GregorianCalendar(
                    selected.getYear(), selected.getMonth() - 1, selected.getDay());
            next.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            Calendar day = day(next.get(java.util.Calendar.YEAR), next.get(java.util.Calendar.MONTH) + 1,
                    next.get(java.util.Calendar.DAY_OF_MONTH));
            moveTo(day.getYear(), day.getMonth());
            select(day, false);
        } else {
            int month = shownMonth + direction;
            int year = shownYear;
            if (month < 1) {
                month = 12;
                year--;
            } else if (month > 12) {
                month = 1;
                year++;
            }
            showMonth(year, month, true);
        }
    }

    /** Shows a month and selects today there if it is this month, else its first day. */
    private void showMonth(int year, int month, boolean announceYear) {
        Calendar today = today();
        Calendar day = today.getYear() == year && today.getMonth() == month ? today : day(year, month, 1);
        if (announceYear) {
            moveTo(year, month);
        } else {
            shownYear = year;
            shownMonth = month;
        }
        select(day, false);
    }

    private void moveTo(int year, int month) {
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private void changePaneYear(int year) {
        yearPaneYear = year;
        yearTitle.setText(String.valueOf(year));
        if (yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        refresh();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(day, isClick);
        }
    }

    private void refresh() {
        java.util.Calendar first = new java.util.GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar today = today();
        int selectedRow = -1;
        for (int i = 0; i < dayCells.length; i++) {
            TextView cellView = dayCells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cellView.setTag(null);
                cellView.setText("");
                cellView.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = day(shownYear, shownMonth, dayOfMonth);
            cellView.setTag(dayOfMonth);
            cellView.setText(dayOfMonth + "\n" + day.getLunar());
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                selectedRow = i / 7;
            }
            cellView.setBackgroundColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
            cellView.setTextColor(isSelected ? Color.WHITE : day.equals(today) ? TODAY_COLOR : Color.BLACK);
        }
        if (selectedRow < 0) {
            selectedRow = offset / 7; // the row holding the 1st
        }
        for (int r = 0; r < weekRows.length; r++) {
            boolean rowHasDays = r * 7 - offset + 1 <= days;
            boolean visible = rowHasDays && (!weekMode || r == selectedRow);
            weekRows[r].setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        return day;
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(Context context, String text, int heightDp) {
        TextView cellView = new TextView(context);
        cellView.setText(text);
        cellView.setGravity(Gravity.CENTER);
        cellView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        cellView.setLayoutParams(new LayoutParams(0, (int) (heightDp * density), 1));
        return cellView;
    }
}
