/*
 * Callback that receives the clicked view as its only argument.
 */
package com.example.minong.base.utils;

import android.view.View;

public interface OnViewListener {
    void setOnViewListener(View clickview);
}
