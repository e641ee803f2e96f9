/*
 * Callbacks through which ClassifyPresenter hands the fragment both adapters, the parsed top-level
 * list and the parsed second- and third-level data.
 */
package com.example.minong.classify;

import com.example.minong.base.mvp.IView;
import com.example.minong.bean.ClassifyBean;
import com.example.minong.bean.RightBean;
import com.example.minong.classify.adapter.UserLeftRvAdapter;
import com.example.minong.classify.adapter.UserRightRecAdapter;

import java.util.List;

public interface ClassifyView extends IView {
    void loadRv(UserLeftRvAdapter leftRvAdapter);

    void loadRvRi(UserRightRecAdapter rightAdapter);

    void loadData(List<ClassifyBean> classifyBeans);

    void loadDataSuccess(RightBean rightBean);

}
