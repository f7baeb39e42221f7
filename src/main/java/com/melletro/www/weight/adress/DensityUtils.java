/*
 * Converts scale-independent pixel sizes to device pixels.
 */
package com.melletro.www.weight.adress;

import android.content.Context;

public class DensityUtils {
    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 14 sp at scaledDensity 2.75
        // gives 38.5 + 0.5 = 39 px.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
