/*
 * Writes one event to the system calendar through CalendarContract's content provider. It checks
 * both calendar permissions, gets a calendar id, inserts an event lasting EVENT_LENGTH from
 * beginTime, and then inserts a reminder tied to the new event's id. Each step returns quietly
 * when it can't go on, so the caller gets no result or error either way. The calendar created when
 * none is writable is a local one named by ACCOUNT_NAME.
 */
package com.garvario.study.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.content.ContextCompat;

import java.util.TimeZone;

/**
 * Adds an event with an alert at its start to the system calendar, through CalendarContract.
 * It needs READ_CALENDAR and WRITE_CALENDAR; without them nothing is added.
 */
public class CalendarEventUtil {

    private static final String ACCOUNT_NAME = "study";
    /**
     * Events last one hour.
     */
    private static final long EVENT_LENGTH = 60 * 60 * 1000L;

    public static void addCalendarEvent(Context context, String title, String description, long beginTime) {
        // Checked first because the provider calls below throw SecurityException without these
        // permissions.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        long calendarId = getCalendarId(resolver);
        // -1 from getCalendarId means no calendar was found or made.
        if (calendarId < 0) {
            return;
        }

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        // DTSTART and DTEND are epoch milliseconds, so an event starting at 9:00 ends at 10:00.
        event.put(CalendarContract.Events.DTSTART, beginTime);
        event.put(CalendarContract.Events.DTEND, beginTime + EVENT_LENGTH);
        // HAS_ALARM marks the event as having reminders, matching the reminder row added below.
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires EVENT_TIMEZONE for a new event, and the device's default zone is
        // used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        // A null URI means the insert failed, which leaves no event id to attach the reminder to.
        if (eventUri == null) {
            return;
        }

        ContentValues reminder = new ContentValues();
        // parseId reads the new event's id from the last segment of the returned URI.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // With 0 minutes, the alert fires at the event's start.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * The first calendar the app may write to; when there is none, a local calendar is made.
     * Returns -1 when neither works.
     */
    private static long getCalendarId(ContentResolver resolver) {
        // An access level of contributor or above means the app may add events to that calendar.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        if (cursor != null) {
            try {
                // Only the first match is used. The finally block closes the cursor on every path,
                // including this return.
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }

        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF1A99F1);
        // With owner access, the new calendar matches the query above next time and is reused
        // instead of being made again.
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Only a sync adapter may add a calendar, so the insert names itself as one for the local
        // account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri calendarUri = resolver.insert(uri, calendar);
        // -1 when the insert fails; otherwise the new calendar's id, read from the returned URI.
        return calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
    }
}
