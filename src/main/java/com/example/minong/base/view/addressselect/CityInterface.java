/*
 * Contract for a city entry that exposes a display name and an integer id.
 */
package com.example.minong.base.view.addressselect;

public interface CityInterface {
    String getCityName();
    int getCityId();
}
