package com.example.minong.home;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.BannerBean;
import com.example.minong.home.adapter.HomeAdapter;

import java.util.List;

/**
 * Home screen: the banner entries, the goods list and the end of a refresh.
 */
public interface HomeView extends IView {
    void refresh();

    void loadAdapter(HomeAdapter homeAdapter);

    /**
     * Called when a refresh has ended, whether or not it brought new data.
     */
    void refreshSuccesss();

    /**
     * Receives the banner entries to show.
     */
    void loadBannerSuccess(List<BannerBean.DataBean> bannerBeans);
}
