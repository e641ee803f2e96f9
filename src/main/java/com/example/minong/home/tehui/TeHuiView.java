/*
 * Callbacks through which the special-offer presenter gives the screen its goods adapter and
 * category adapter.
 */
package com.example.minong.home.tehui;

import com.example.minong.base.mvp.IView;
import com.example.minong.home.adapter.HomeTopssAdapter;
import com.example.minong.home.adapter.TeHuiAdapter;

public interface TeHuiView extends IView {
    void loadAdapter(TeHuiAdapter teHuiAdapter);

    void loadHomeAdapter(HomeTopssAdapter categoryAdapter);
}
