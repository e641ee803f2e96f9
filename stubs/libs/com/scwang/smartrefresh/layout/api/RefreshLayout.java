/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (1.x is not served): the refresh layout as
 * its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
