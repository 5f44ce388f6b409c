/*
 * Formats and parses dates as text in local time with Locale.CHINA. The parsing methods throw
 * ParseException for null or malformed input.
 */
package com.jalsarex.rootlibs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1: SUNDAY is 1, so Sunday maps to index 0 and Saturday (7)
     * to index 6.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String date2Str(Date date) {
        return date2Str(date, DEFAULT_PATTERN);
    }

    public static String date2Str(Date date, String pattern) {
        // A new SimpleDateFormat per call, because the class keeps mutable state and must not be
        // shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Now as "yyyyMMdd_HHmmss", for file names.
     */
    public static String getDateYmd_hms() {
        return date2Str(new Date(), "yyyyMMdd_HHmmss");
    }

    /**
     * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" (local time) to epoch milliseconds.
     */
    public static long timeToTimeMillis(String time) throws ParseException {
        // Counts colons: two (first and last differ) pick DEFAULT_PATTERN, one picks the minutes
        // pattern, so "08:30" parses short and "08:30:15" parses long; null also goes to the short
        // pattern, and parse then throws.
        boolean seconds = time != null && time.indexOf(':') != time.lastIndexOf(':');
        return parse(time, seconds ? DEFAULT_PATTERN : "yyyy-MM-dd HH:mm").getTime();
    }

    /**
     * Weekday label ("周一" … "周日") of a "yyyy-MM-dd" date.
     */
    public static String week(String date) throws ParseException {
        return WEEKS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Month 1..12 of a "yyyy-MM-dd" date.
     */
    public static int getMonth(String date) throws ParseException {
        // Calendar.MONTH is zero-based, so month 03 is read as 2 and returned as 3.
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(String date) throws ParseException {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Epoch milliseconds as a local "yyyy-MM-dd" date.
     */
    public static String timeDate(long millis) {
        return date2Str(new Date(millis), "yyyy-MM-dd");
    }

    private static Calendar calendar(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // The parsed date is midnight in the default time zone.
        calendar.setTime(parse(date, "yyyy-MM-dd"));
        return calendar;
    }

    private static Date parse(String text, String pattern) throws ParseException {
        // Null becomes a ParseException so callers handle only one exception type.
        if (text == null) throw new ParseException("null date", 0);
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }
}
