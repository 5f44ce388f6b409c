/*
 * Formats a duration in seconds as a zero-padded clock string: "mm:ss" under one hour, "hh:mm:ss"
 * from one hour up, and "00:00" for zero or negative input.
 */
package com.brarobex.banma.utils;

/**
 * 秒数转成 分:秒 或 时:分:秒
 */

public class TimeUtils {
    public static String convertSecondsToTime(long seconds) {
        String timeStr;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (seconds <= 0) {
            return "00:00";
        } else {
            minute = (int) seconds / 60;
            // For example, 125 s gives minute 2 and second 5, so the result is "02:05".
            if (minute < 60) {
                second = (int) seconds % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // For example, 3725 s gives 62 minutes, which is hour 1, minute 2 and second 5, so
                // "01:02:05". From 100 hours up the result is fixed at "99:59:59".
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = (int) (seconds - hour * 3600 - minute * 60);
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }

        }
        return timeStr;
    }

    /**
     * 不足10补0
     */
    private static String unitFormat(int i) {
        String retStr = null;
        // For example, 7 becomes "07", while 12 or -3 pass through unpadded.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
