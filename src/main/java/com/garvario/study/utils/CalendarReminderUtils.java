/*
 * Parses a slash-separated time string into a Calendar in the default time zone and passes its
 * milliseconds to CalendarEventUtil.addCalendarEvent.
 */
package com.garvario.study.utils;

import android.content.Context;

import java.util.Calendar;

/**
 * Puts a study reminder into the system calendar at a time written "year/month/day/hour/minute",
 * e.g. "2024/5/7/09/30", with the month counted from 1.
 */
public class CalendarReminderUtils {

    public static void addCalendarEvent(Context context, String time, String title, String description) {
        String[] parts = time.split("/");
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds, which the set call below leaves untouched.
        calendar.clear();
        // Calendar months start at 0, so month 5 becomes index 4. Fewer than five parts or a part
        // that isn't a number throws.
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]),
                Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
        CalendarEventUtil.addCalendarEvent(context, title, description, calendar.getTimeInMillis());
    }
}
