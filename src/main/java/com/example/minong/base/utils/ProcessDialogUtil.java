package com.example.minong.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a request runs; the request's callback dismisses it.
 */
public class ProcessDialogUtil {
    private static ProgressDialog dialog;

    public static void showProcessDialog(Context context) {
        // Only one dialog is kept, so an earlier one is closed before its reference is
        // overwritten.
        dismissDialog();
        // No dialog is shown for a finishing activity or a context that is not an activity.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
