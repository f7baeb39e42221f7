/*
 * Shows msg in a toast for the short or long system duration; each call creates a new toast.
 */
package com.melletro.www.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showS(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showL(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
