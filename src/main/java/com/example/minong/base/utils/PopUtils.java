package com.example.minong.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Pop-ups at the bottom of a screen, and the dimming of the screen behind them.
 */
public class PopUtils {

    /**
     * Shows the view in a pop-up at the bottom of the screen; the listener gets the pop-up first
     * to wire its views.
     */
    public static void createPop(Context context, View view, int width, int height, OnPopListener listener) {
        // Focusable, so views in the pop-up can take key input and the back key closes it.
        PopupWindow popupWindow = new PopupWindow(view, width, height, true);
        // The listener runs before the pop-up shows, so its clicks are wired before anything can
        // be tapped.
        listener.setOnPop(popupWindow);
        // context must be an Activity, or the cast throws.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the screen's alpha: below 1 dims it, 1 restores it.
     */
    public static void setTransparency(Context context, float alpha) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }
}
