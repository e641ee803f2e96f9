/*
 * A FrameLayout subclass with only the constructor used from code and the one used when inflating
 * from XML.
 */
package com.example.minong.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame MainActivity shows its tab fragments in.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
