/*
 * Reads the system Resources' display metrics, so no Context is needed.
 */
package com.example.minong.hzh.utils;

import android.content.res.Resources;

/**
 * The screen's size in pixels.
 */
public class DisplayUtils {
    /**
     * The width in pixels, not dp.
     */
    public static int getWidthPx() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPx() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
