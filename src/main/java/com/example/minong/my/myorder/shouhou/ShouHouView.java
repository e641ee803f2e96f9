/*
 * Contract through which the presenter hands the screen a pager adapter to display.
 */
package com.example.minong.my.myorder.shouhou;

import com.example.minong.base.adapter.BaseVPAdapter;
import com.example.minong.base.mvp.IView;

public interface ShouHouView extends IView {
    /**
     * 更新显示
     *
     * @param pagerAdapter pagerAdapter
     */
    void updateVp(BaseVPAdapter pagerAdapter);
}
