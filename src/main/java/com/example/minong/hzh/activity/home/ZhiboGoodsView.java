/*
 * Callbacks the goods presenter uses to stop the loaders, show an adapter and close the screen.
 */
package com.example.minong.hzh.activity.home;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.CameraGoodsItemAdapter;

public interface ZhiboGoodsView extends IView {
    void refreshSuccesss();

    void LoadAdapter(CameraGoodsItemAdapter cameraGoodsAdapter);

    void finsh();
}
