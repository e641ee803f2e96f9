/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (1.x is not served): the view shown at the
 * bottom while more is loading.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
