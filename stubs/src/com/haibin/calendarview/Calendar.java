/*
 * Stand-in for the calendar library's day value (com.haibin.calendarview.Calendar), which is not
 * served at a version the code can call. A plain year/month/day (month 1-12), and the Chinese
 * lunar day worked out from the Gregorian date with ICU. The scheme marks the app sets are taken
 * but not kept: nothing reads them back.
 */
package com.haibin.calendarview;

public class Calendar {

    /** A mark on a day: a color and a short text. */
    public static class Scheme {
    }

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
    }

    public void setSchemeColor(int schemeColor) {
    }

    public void addScheme(Scheme scheme) {
    }

    public void addScheme(int schemeColor, String scheme) {
    }

    /**
     * The lunar date as a calendar shows it: the month name on the first day of a lunar month
     * (闰 before a leap month), else the day (初一 ... 三十). Empty while no date is set.
     */
    public String getLunar() {
        if (year <= 0 || month <= 0 || day <= 0) {
            return "";
        }
        java.util.Calendar solar = new java.util.GregorianCalendar(year, month - 1, day, 12, 0);
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int lunarMonth = lunar.get(android.icu.util.Calendar.MONTH); // 0-based
        int lunarDay = lunar.get(android.icu.util.Calendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth];
        }
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        return LUNAR_TENS[lunarDay / 10] + LUNAR_UNITS[lunarDay % 10];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
