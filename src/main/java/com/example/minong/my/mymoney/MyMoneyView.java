/*
 * Marker contract for the money screen that adds no methods beyond IView.
 */
package com.example.minong.my.mymoney;

import com.example.minong.base.mvp.IView;

public interface MyMoneyView extends IView {
}
