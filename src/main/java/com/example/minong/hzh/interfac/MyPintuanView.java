/*
 * View contract that is handed a BaseVPAdapter through updateVp to refresh its pager.
 */
package com.example.minong.hzh.interfac;

import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.IView;

public interface MyPintuanView extends IView {

    void updateVp(BaseVPAdapter baseVPAdapter);
}
