/*
 * Drives the three-level region picker and the add-or-update request for the edit screen.
 * popupAddressWhere resets the labels, opens a dimmed popup and loads the top-level regions with
 * parent 0. A pick on either of the first two tabs requests that region's children, and only on
 * success passes the picked id back to the view. A third-tab pick reports its id at once and
 * closes the popup. The per-tab lists are kept in fields so that switching tabs shows what was
 * last loaded, and a successful save posts the String "finsh" on the default EventBus instead of
 * calling the view.
 */
package com.example.minong.my.site.amendaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.OnPopListener;
import com.example.minong.base.utils.PopUtils;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.base.view.addressselect.AddressSelector;
import com.example.minong.base.view.addressselect.CityInterface;
import com.example.minong.base.view.addressselect.OnItemClickListener;
import com.example.minong.bean.CityBean;
import com.example.minong.common.CommonResource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class AmendAddressPresenter extends BasePresenter<AmendAddressView> {

    /**
     * Entries last loaded for the first, second and third tab. Tab switches redisplay these lists,
     * and each load replaces its list's contents.
     */
    private List<CityBean> cities1 = new ArrayList<>();
    private List<CityBean> cities2 = new ArrayList<>();
    private List<CityBean> cities3 = new ArrayList<>();
    /**
     * Names of the latest pick on each tab, copied into the screen's labels when the pick is made.
     */
    private String cityName1 = "";
    private String cityName2 = "";
    private String cityName3 = "";

    /**
     * The context is used for LayoutInflater and for the PopUtils popup and transparency calls.
     */
    public AmendAddressPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }
    /**
     * Sends every argument as a POST to user/UserAddressAddUpdate, together with the stored user
     * id and a fixed country value. address_id comes from the screen's extra, so 0 is sent when
     * that extra was absent. Region ids arrive as strings and is_default as an int.
     */
    public void UserAddressAddUpdate(int address_id,String consignee,String province,String city,String district,String twon,String address,String mobile,int is_default){
        Map map = new HashMap();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("address_id", address_id);
        map.put("consignee", consignee);
        map.put("country", "中国");
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("twon", twon);
        map.put("address", address);
        map.put("mobile", mobile);
        map.put("is_default", is_default);
        Observable<ResponseBody> responseBodyObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("user/UserAddressAddUpdate", map);
        RetrofitUtil.getInstance().toSubscribe(responseBodyObservable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("修改地址成功---------------->"+result);
                // The screen waits for this event before leaving. A failure is only logged, so the
                // screen stays open with no message to the user.
                EventBus.getDefault().post("finsh");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("修改地址失败---------------->"+errorMsg);
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    /**
     * Takes the screen's three labels so that picks can write names into them directly. The labels
     * are reset before anything loads, so closing the popup early leaves the placeholder in the
     * first label and the other two empty.
     */
    public void popupAddressWhere(TextView amendAddressProvince,TextView amendAddressCity,TextView amendAddressArea) {
        amendAddressProvince.setText("请选择地址");
        amendAddressCity.setText("");
        amendAddressArea.setText("");
        // Inflated without a parent. PopUtils.createPop sizes it to full width and content height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_address_select, null, false);
        ImageView close = view.findViewById(R.id.address_select_close);
        AddressSelector addressSelector = view.findViewById(R.id.address_selector);
        PopUtils.createPop(mContext, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, new OnPopListener() {
            @Override
            public void setOnPop(PopupWindow pop) {
                addressSelector.setTabAmount(3);
                // Parent id 0 asks for the top-level regions.
                loadProvinces(addressSelector,0);
                addressSelector.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void itemClick(AddressSelector selector, CityInterface city, int tabPosition) {
                        switch (tabPosition) {
                            case 0:
                                // The id of this pick reaches the view only after its children
                                // load. If that request fails, provinceId is not updated.
                                loadCities(selector,city.getCityId());
                                cityName1 = city.getCityName();
                                amendAddressProvince.setText(cityName1);
                                break;
                            case 1:
                                // The second-tab id reaches the view through loadDistricts'
                                // success, as the first-tab id does through loadCities.
                                loadDistricts(selector,city.getCityId());
                                cityName2 = city.getCityName();
                                amendAddressCity.setText(cityName2);
                                break;
                            // A third-tab pick is final: nothing more is loaded, the id goes
                            // straight to the view and the popup closes.
                            case 2:
                                cityName3 = city.getCityName();
                                int cityId = city.getCityId();
                                getView().loadDistrictId(cityId);
                                amendAddressArea.setText(cityName3);
                                // Like the close button, this sets transparency back to 1 first.
                                PopUtils.setTransparency(mContext, 1f);
                                pop.dismiss();
                                break;
                        }
                    }
                });
                addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                        // Tab switches show the cached list for that tab without a new request. A
                        // second or third tab whose load failed shows an empty list, because that
                        // load's onError cleared it.
                        switch (tab.getIndex()) {
                            case 0:
                                selector.setCities(cities1);
                                break;
                            case 1:
                                selector.setCities(cities2);
                                break;
                            case 2:
                                selector.setCities(cities3);
                                break;
                        }
                    }

                    @Override
                    public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopUtils.setTransparency(mContext, 1f);
                        pop.dismiss();
                    }
                });
            }
        });
        // The dim is applied after the popup is created. Close and the district pick restore it
        // to 1.
        PopUtils.setTransparency(mContext, 0.3f);
    }
    /**
     * Loads the top-level regions into cities1, replacing what an earlier popup loaded, like
     * cities2 and cities3.
     */
    private void loadProvinces(AddressSelector addressSelector,int parentId){
        LogUtil.e("addressResult-------------->"+parentId);
        Map map = MapUtil.getInstance().addParms("parent_id",parentId).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/Region", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result,String msg) {
                LogUtil.e("addressResult-------------->"+result);
                // The response is parsed as a JSON array of CityBean. cities1 is replaced only
                // after parsing, so a parse exception leaves the old list in place.
                List<CityBean> cityBeans = JSON.parseArray(result, CityBean.class);
                cities1.clear();
                cities1.addAll(cityBeans);
                addressSelector.setCities(cities1 );
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure cities1 keeps whatever an earlier popup loaded, and the first tab is
                // not refreshed.
                LogUtil.e("addressErrorMsg-------------->"+errorMsg);
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }


    /**
     * Requests the children of the first-tab pick from user/Region and puts them in cities2 for
     * the second tab.
     */
    private void loadCities(AddressSelector addressSelector,int parentId){
        Map map = MapUtil.getInstance().addParms("parent_id", parentId).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/Region", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result,String msg) {

                // The parent id is reported only after a successful response, so provinceId always
                // names a region whose children were loaded.
                List<CityBean> cityBeans = JSON.parseArray(result, CityBean.class);
                getView().loadProvinceId(parentId);
                cities2.clear();
                cities2.addAll(cityBeans);
                addressSelector.setCities(cities2);
            }

            // On failure nothing is logged and provinceId keeps its earlier value, but the second
            // tab's entries, of the region picked before, are dropped so none of them can be
            // picked.
            @Override
            public void onError(String errorCode, String errorMsg) {
                cities2.clear();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }
    /**
     * Same steps as loadCities, one level down. The picked second-tab id goes to loadCityId and its
     * children fill cities3.
     */
    private void loadDistricts(AddressSelector addressSelector,int parentId){
        Map map = MapUtil.getInstance().addParms("parent_id", parentId).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/Region", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result,String msg) {
                List<CityBean> cityBeans = JSON.parseArray(result, CityBean.class);
                getView().loadCityId(parentId);
                cities3.clear();
                cities3.addAll(cityBeans);
                addressSelector.setCities(cities3);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // As in loadCities, a failure empties the third tab's list and reports no id.
                cities3.clear();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }
}
