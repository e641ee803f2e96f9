/*
 * View contract for a start page: one method receives the parsed start image bean, the other takes
 * no data.
 */
package com.example.minong.hzh.http;

import com.example.minong.base.mvp.IView;
import com.example.minong.hzh.bean.SrartImageBean;

public interface StartPageView extends IView {
    void StartPage(SrartImageBean srartImage);

    void StartPage1();

}
