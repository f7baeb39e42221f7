/*
 * Converts dp to pixels, rounding half up: 10dp at density 2.75 is 27.5 and gives 28.
 */
package com.melletro.www.utils;

import android.content.Context;

/**
 * dp 换算成 px。
 */
public class ScreenUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
