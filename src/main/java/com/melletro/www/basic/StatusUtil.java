/*
 * Static helpers that act on an activity's window. Each returns quietly on a null activity or on
 * an API level below what its calls need. The colour helper needs Lollipop; setSystemStatus needs
 * Marshmallow because the dark-text flag does.
 */
package com.melletro.www.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏：颜色、透明和文字深浅。
 */
public class StatusUtil {

    public static void setUseStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // setStatusBarColor has no visible effect unless the window draws the system bar
        // backgrounds.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * @param isTransparent 内容是否延伸到状态栏下
     * @param isBlack       状态栏文字是否为深色
     */
    public static void setSystemStatus(Activity activity, boolean isTransparent, boolean isBlack) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Starts from 0 and replaces the whole visibility value, so flags set earlier are cleared.
        // With both arguments false, the bar returns to the default.
        int flag = View.SYSTEM_UI_FLAG_VISIBLE;
        if (isTransparent) {
            flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (isBlack) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
