/*
 * Converts between date text and millisecond times using the device's default time zone.
 */
package com.melletro.www.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期工具：时间字符串转毫秒时间戳，两个时刻相差的天数。
 */
public class DateUtils {
    /**
     * "yyyy-MM-dd HH:mm:ss" 转成毫秒时间戳字符串。
     */
    public static String dateToStamp(String time) throws ParseException {
        // Text that does not match the pattern throws ParseException.
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
    }

    /**
     * 按日历日计算 time1 比 time2 晚几天（同一天为 0）。
     */
    public static int getDayOffset(long time1, long time2) {
        // Both times are first moved to local midnight, so 23:00 one day and 08:00 the next give
        // 1. Rounding absorbs days that are 23 or 25 hours long at daylight-saving changes.
        return (int) Math.round((startOfDay(time1) - startOfDay(time2)) / 86400000.0);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
