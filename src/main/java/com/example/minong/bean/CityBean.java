/*
 * Region entry whose getCityName and getCityId return name and id, so the AddressSelector lists
 * regions by name.
 */
package com.example.minong.bean;

import com.example.minong.base.view.addressselect.CityInterface;

/**
 * One region of the province/city/district picker (user/Region).
 */
public class CityBean implements CityInterface {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCityName() {
        return name;
    }

    /**
     * id is 0 while unset, because int fields default to 0.
     */
    @Override
    public int getCityId() {
        return id;
    }
}
