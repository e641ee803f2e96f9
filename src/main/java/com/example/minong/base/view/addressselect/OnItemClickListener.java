/*
 * Callback invoked with the selector, the chosen city entry and that entry's list position.
 */
package com.example.minong.base.view.addressselect;

public interface OnItemClickListener {
    void itemClick(AddressSelector selector, CityInterface model, int position);
}
