/*
 * Compares two dates by calendar day using the device time zone.
 */
package com.melletro.www.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 比较两个 "yyyy-MM-dd" 日期：开始不晚于结束返回 "1"，开始晚于结束返回 "2"，读不出返回 "0"。
 */
public class Timeutils {
    public static String TimeCompare(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Equal dates are not "after" each other, so they give "1".
            return format.parse(start).after(format.parse(end)) ? "2" : "1";
        } catch (ParseException e) {
            return "0";
        }
    }
}
