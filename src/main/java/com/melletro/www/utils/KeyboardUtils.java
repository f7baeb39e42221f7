/*
 * Judges whether the keyboard is up from how much of the window is covered at the bottom, and
 * hides it through the window token.
 */
package com.melletro.www.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘：是否弹出（窗口可见区域被挡住的高度超过 1/4 屏幕），以及收起。
 */
public class KeyboardUtils {
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // With a decor bottom of 2000 and a visible bottom of 1200, the 800 hidden pixels exceed
        // 500, so this reports visible. Smaller covered strips, such as system bars, do not count.
        return decor.getBottom() - rect.bottom > decor.getBottom() / 4;
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
