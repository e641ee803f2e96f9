/*
 * Callbacks ZiYingPresenter uses to pass the screen the parsed bean, its goods adapter and its
 * category adapter.
 */
package com.example.minong.home.ziying;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.ZiYingBean;
import com.example.minong.home.adapter.HomeTopAdapter;
import com.example.minong.home.adapter.ZiYingAdapter;

public interface ZiYingView  extends IView {
    void loadAdapter(ZiYingAdapter ziYingAdapter);

    void loadBean(ZiYingBean ziYingBean);

    void loadHomeAdapter(HomeTopAdapter categoryAdapter);
}
