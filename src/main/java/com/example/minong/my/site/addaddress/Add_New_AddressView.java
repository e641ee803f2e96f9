package com.example.minong.my.site.addaddress;

import com.example.minong.base.mvp.IView;

/**
 * Lets the presenter report the picked region ids back to the form.
 */
public interface Add_New_AddressView extends IView {

    /**
     * 区级id
     * @param id
     */
    void loadDistrictId(int id);

    /**
     * 省级id
     * @param id
     */
    void loadProvinceId(int id);

    /**
     * 市级id
     * @param id
     */
    void loadCityId(int id);
}
