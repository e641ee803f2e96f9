/*
 * View contract with one callback that receives a BaseVPAdapter for the screen.
 */
package com.example.minong.my.myorder;

import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.IView;

public interface MyOrderView extends IView {
    void updateVp(BaseVPAdapter adapter);
}
