/*
 * Debounces clicks through one shared static timestamp, and every call records the current time,
 * even a rejected one, so taps kept closer than a second apart all return false.
 */
package com.melletro.www.weight;

/**
 * 防止按钮连点
 */
public class ButtonUtils {
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Starts at minus the delay so the very first call passes.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    /**
     * 距上次点击超过 1 秒返回 true（可以执行），否则返回 false
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean flag = now - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = now;
        return flag;
    }
}
