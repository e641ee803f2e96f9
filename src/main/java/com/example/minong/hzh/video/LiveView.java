/*
 * Receives from LivePresenter the parsed room goods data, then an adapter built over its goods
 * list.
 */
package com.example.minong.hzh.video;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.CameraGoodsAdapter;
import com.example.minong.hzh.bean.ShowGoodsBean;

public interface LiveView extends IView {
    void loadSuccess(ShowGoodsBean.DataBean goodsListBean);
    void loadAdapterSuccess(CameraGoodsAdapter adapter);
}
