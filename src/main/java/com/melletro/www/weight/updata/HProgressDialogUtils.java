/*
 * Shows one horizontal progress dialog at a time, with a range of 0 to 100, held in a static field
 * that all callers share. Show replaces any dialog already open, setProgress updates it, and
 * cancel dismisses it and forgets it.
 */
package com.melletro.www.weight.updata;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载新版本时的横向进度框
 */
public class HProgressDialogUtils {
    private static ProgressDialog progressDialog;

    public static void showHorizontalProgressDialog(Context context, String msg, boolean cancelable) {
        // Dismisses any earlier dialog first, so a second show never leaves an orphaned dialog on
        // screen.
        cancel();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(msg);
        progressDialog.setMax(100);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void setProgress(int progress) {
        // A call made before show or after cancel is ignored rather than failing.
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
