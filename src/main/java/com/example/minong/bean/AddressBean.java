/*
 * Holds one address record as plain fields, each with a getter and setter and no logic or
 * validation, so any field may be null or 0 until it is set. No serialVersionUID is declared, so
 * Java computes a default one from the class shape, and adding or removing fields changes it.
 */
package com.example.minong.bean;

import java.io.Serializable;

/**
 * One saved delivery address (user/UserAddress). Serializable because the address list is passed
 * to the edit screen as an intent extra.
 */
public class AddressBean implements Serializable {

    /**
     * An int field, so it reads 0 until set.
     */
    private int address_id;
    private String consignee;
    private String mobile;
    /**
     * province and city are set separately from provinceName and cityName; nothing in the class
     * keeps the two pairs consistent.
     */
    private String province;
    private String city;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String twonName;
    /**
     * Free text that is neither trimmed nor length-checked here.
     */
    private String address;
    /**
     * An int flag; the class gives its values no meaning, so callers decide how to read it.
     */
    private int is_default;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getTwonName() {
        return twonName;
    }

    public void setTwonName(String twonName) {
        this.twonName = twonName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
