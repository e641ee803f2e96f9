/*
 * View contract with one callback, Xiugaisucess, which takes a BaseBean result.
 */
package com.example.minong.activity;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.BaseBean;

public interface MyXiugainameView extends IView {
    void Xiugaisucess(BaseBean baseBean);

}
