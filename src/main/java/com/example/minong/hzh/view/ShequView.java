/*
 * View contract that adds no callbacks beyond those of IView.
 */
package com.example.minong.hzh.view;

import com.example.minong.base.mvp.IView;

public interface ShequView extends IView {

}
