/*
 * Callbacks XinRenPresenter uses to put its goods adapter and its category adapter on the screen.
 */
package com.example.minong.home.xinren;

import com.example.minong.base.mvp.IView;
import com.example.minong.home.adapter.HomeTopsAdapter;
import com.example.minong.home.adapter.XinRenAdapter;

public interface XinRenView extends IView {
    void  loadAdapter(XinRenAdapter xinRenAdapter);
    void loadHomeAdapter(HomeTopsAdapter categoryAdapter);
}
