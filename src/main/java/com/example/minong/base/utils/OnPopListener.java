/*
 * Callback that receives a single popup window when it is invoked.
 */
package com.example.minong.base.utils;

import android.widget.PopupWindow;

public interface OnPopListener {
    void setOnPop(PopupWindow popupWindow);
}
