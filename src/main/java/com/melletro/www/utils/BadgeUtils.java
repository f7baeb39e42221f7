/*
 * Sends the launcher badge broadcast for this app's own package with the given count.
 */
package com.melletro.www.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标。Android 没有统一的角标接口：这里发出多数支持角标的桌面（三星、LG 等）
 * 接收的 BADGE_COUNT_UPDATE 广播；没有桌面接收时什么也不发生。
 */
public class BadgeUtils {
    public static void setCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app without a launcher activity has no component to name, so nothing is sent.
        if (launch == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // Launchers that listen match the badge to an icon by package name plus launcher activity
        // class.
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
