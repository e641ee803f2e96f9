/*
 * Keeps a page counter for a paged list. loadMyRecord wires it to a SmartRefreshLayout: a
 * pull-to-refresh resets it to 1, and each load-more raises it by one.
 */
package com.example.minong.my.myorder.shouhou.fragment.apply;

import android.content.Context;

import com.example.minong.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TuiApplyPresenter extends BasePresenter<TuiApplyView> {

    /**
     * Starts at 1. For example, refresh then two load-mores gives 1, 2, 3.
     */
    private int nextPage = 1;

    public TuiApplyPresenter(Context context) {
        super(context);
    }

    /**
     * Call once per layout. Each setter holds a single listener, so a second call replaces the
     * first pair.
     */
    public void loadMyRecord(SmartRefreshLayout mSmartRefresh) {

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                nextPage = 1;
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                nextPage++;
            }
        });
    }

    @Override
    protected void onViewDestroy() {

    }
}
