/*
 * Empty view contract for TuiApplyFragment; adds nothing to IView.
 */
package com.example.minong.my.myorder.shouhou.fragment.apply;

import com.example.minong.base.mvp.IView;

public interface TuiApplyView extends IView {

}
