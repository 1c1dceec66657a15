/*
 * Converts between date strings and epoch milliseconds with SimpleDateFormat patterns, defaulting
 * to yyyy-MM-dd, and maps weekday numbers to short labels. reformatDate chains parseDate and
 * formatTime to move a string from one pattern to another.
 */
package com.veldevia.b2b.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static long parseDate(@NonNull String date) {
        return parseDate(date, "yyyy-MM-dd");
    }

    public static long parseDate(@NonNull String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
        }
        // An unparseable string yields 0, so reformatDate then formats the epoch instant in the
        // default time zone instead of failing.
        return 0;
    }

    public static String weekdayName(int weekday) {
        // Numbering runs from 1 for Sunday through 7 for Saturday, as in Calendar.DAY_OF_WEEK; any
        // other value gives an empty string.
        switch (weekday){
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
            default:
                return "";
        }
    }

    public static String formatDate(long date) {
        return formatTime(date, "yyyy-MM-dd");
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String reformatDate(String dateStr, String fromPattern, String toPattern) {
        String formatDateStr = "";
        if (!TextUtils.isEmpty(dateStr)) {
            long nums = parseDate(dateStr, fromPattern);
            formatDateStr = formatTime(nums, toPattern);
        }
        return formatDateStr;
    }

    public static String formatDate(Date date, String toPattern) {
        return new SimpleDateFormat(toPattern).format(date);
    }
}
