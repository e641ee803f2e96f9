/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.example.minong.base.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "minong";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
