/*
 * Callbacks through which the group-buy presenter hands its goods adapter and category adapter to
 * the screen.
 */
package com.example.minong.home.pintuan;

import com.example.minong.base.mvp.IView;
import com.example.minong.home.adapter.HomeTopsssAdapter;
import com.example.minong.home.adapter.PinTuanAdapter;

public interface PinTuanView extends IView {
    void loadAdapter(PinTuanAdapter pinTuanAdapter);

    void loadHomeAdapter(HomeTopsssAdapter categoryAdapter);
}
