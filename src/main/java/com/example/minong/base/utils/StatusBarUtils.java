package com.example.minong.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Makes the status bar transparent.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // While the translucent flag is set, a tinted bar would cover the colour, so the flag is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag the window ignores setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @param fullScreen lays the content out under the status bar
     * @param dark       dark status bar icons, for a light background
     */
    public static void setStatusTheme(Activity activity, boolean fullScreen, boolean dark) {
        // LAYOUT_STABLE keeps the insets the same whether the bars show or not.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces every system UI flag set before on the decor view; it does not add to
        // them.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
