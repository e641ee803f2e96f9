/*
 * Callbacks SitePresenter uses to hand the screen its address adapter and signal a finished load.
 */
package com.example.minong.my.site;

import com.example.minong.base.mvp.IView;
import com.example.minong.my.site.adapter.AddressAdapter;

public interface SiteView extends IView {
    void refreshSuccesss();

    void loadAdapter(AddressAdapter addressAdapter);
}
