/*
 * View contract for the main screen; MainActivity implements toHome as an empty method.
 */
package com.example.minong;

import com.example.minong.base.mvp.IView;

public interface MainView extends IView {
    void toHome();

}
