/*
 * Callback that hands the implementer a popup window and its two page-title text views.
 */
package com.example.minong.base.utils;

import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 切换头部监听
 */
public interface OnChangeHeaderListener {
    void setOnChangeHeader(PopupWindow popupWindow, TextView tv_page_title,
                           TextView tv_page_title_second);
}
