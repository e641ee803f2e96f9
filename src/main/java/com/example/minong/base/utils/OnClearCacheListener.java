/*
 * Callback that receives a popup window and the view that was clicked.
 */
package com.example.minong.base.utils;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 清除缓存监听
 */
public interface OnClearCacheListener {
    void setOnClearCache(PopupWindow popupWindow, View clickview);
}
