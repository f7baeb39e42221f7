/*
 * Formats a past Date as a rough age relative to now.
 */
package com.melletro.www.utils;

import java.util.Date;

/**
 * 时间显示成“多久以前”：刚刚、x分钟前、x小时前、x天前、x个月前、x年前。
 */
public class Util {
    public static String getTimeFormatText(Date date) {
        // Counts whole minutes. A time in the future gives a negative count and falls into "刚刚".
        long diff = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (diff < 1) {
            return "刚刚";
        } else if (diff < 60) {
            return diff + "分钟前";
        } else if (diff < 60 * 24) {
            // For example, 90 minutes gives 1 hour. Below this, months are taken as 30 days and
            // years as 365.
            return diff / 60 + "小时前";
        } else if (diff < 60 * 24 * 30) {
            return diff / (60 * 24) + "天前";
        } else if (diff < 60 * 24 * 365) {
            return diff / (60 * 24 * 30) + "个月前";
        }
        return diff / (60 * 24 * 365) + "年前";
    }
}
