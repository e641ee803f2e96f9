/*
 * Empty view contract for the record list; adds nothing to IView.
 */
package com.example.minong.my.myorder.shouhou.fragment.record;

import com.example.minong.base.mvp.IView;

public interface ShouRecordView extends IView {

}
