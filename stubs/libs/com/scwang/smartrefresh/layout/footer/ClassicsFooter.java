/*
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (1.x is not served): a "loading" line
 * shown while more is loading.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Text never changes, unlike ClassicsFooter's.
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
