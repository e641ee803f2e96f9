/*
 * View contract whose load callback receives a ready PintuanAdapter to display.
 */
package com.example.minong.hzh.view;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.adapter.PintuanAdapter;

public interface PintuanAllView extends IView {
    void load(PintuanAdapter parentAdapter);
}
