/*
 * Marker view interface for VipzhongxinActivity, adding nothing to IView.
 */
package com.example.minong.hzh.activity;

import com.example.minong.base.mvp.IView;

public interface VipzhongxinView extends IView {
}
