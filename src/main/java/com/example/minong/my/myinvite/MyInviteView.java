/*
 * Marker contract for the invite screen that adds no methods beyond IView.
 */
package com.example.minong.my.myinvite;

import com.example.minong.base.mvp.IView;

public interface MyInviteView extends IView {
}
