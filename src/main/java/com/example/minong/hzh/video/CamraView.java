/*
 * Callbacks a camera-side live screen implements to receive one goods item or a ready goods
 * adapter.
 */
package com.example.minong.hzh.video;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.CameraGoodsAdapter;
import com.example.minong.hzh.bean.ShowGoodsBean;

public interface CamraView extends IView {
    void loadSuccess(ShowGoodsBean.DataBean.GoodsListBean goodsListBean);
    void loadAdapterSuccess(CameraGoodsAdapter adapter);
}
