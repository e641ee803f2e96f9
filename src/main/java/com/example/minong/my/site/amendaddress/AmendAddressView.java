/*
 * Callbacks through which the presenter passes picked region ids to the screen.
 */
package com.example.minong.my.site.amendaddress;

import com.example.minong.base.mvp.IView;

public interface AmendAddressView extends IView {
    void loadProvinceId(int provinceId);

    void loadCityId(int cityId);

    void loadDistrictId(int districtId);
}
