/*
 * Parses server date-time text into epoch milliseconds for count-down arithmetic.
 */
package com.garvario.study.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time helpers for the group-buy count-downs.
 */
public class TimeCountUtils {

    /**
     * Turns a server time such as "2020-08-25 10:09:21" (or "2020-08-25 10:09:21.0") into epoch
     * milliseconds; text that is not such a time gives 0, a moment long past.
     */
    public static long stringToLongTime(String time) {
        try {
            // The text is read in the device's default time zone, and parse stops after the
            // seconds, which is why a trailing ".0" is accepted.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
