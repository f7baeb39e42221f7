/*
 * Keeps at most one progress dialog, in a static field shared by all screens.
 */
package com.melletro.www.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 查询时的进度对话框：show 显示一个带文字的对话框，cancel 关闭它。
 */
public class CProgressDialogUtils {
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Activity activity, String msg) {
        // Closing any earlier dialog first keeps only one on screen.
        cancelProgressDialog(activity);
        // A dialog cannot be shown on an activity window that is going away.
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(msg);
        // The back key will not close it; only cancelProgressDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void cancelProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
