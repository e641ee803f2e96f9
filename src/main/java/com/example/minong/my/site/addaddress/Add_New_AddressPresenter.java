/*
 * Runs the add-address screen's region picker and its save request. The popup first loads
 * provinces from user/Region with parent_id 0. Picking an item in tab 0 or 1 requests that item's
 * children, and on success reports the picked id to the view as the province or city id and shows
 * the new list. Picking in tab 2 reports the district id at once and closes the popup. cities1 to
 * cities3 hold each level's latest list, so switching tabs can redisplay it without a request.
 * Saving posts the form and, on success, broadcasts the string "site" through EventBus.
 */
package com.example.minong.my.site.addaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Add_New_AddressPresenter extends BasePresenter<Add_New_AddressView> {

    /**
     * Lists for tabs 0, 1 and 2. Each loader clears and refills its own list, which keeps the same
     * object that the tab listener passes back to the selector.
     */
    private List<CityBean> cities1 = new ArrayList<>();
    private List<CityBean> cities2 = new ArrayList<>();
    private List<CityBean> cities3 = new ArrayList<>();
    /**
     * Name of the last item picked at each level. The same text is also written to the matching
     * label.
     */
    private String cityName1 ="",cityName2="",cityName3="";

    public Add_New_AddressPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * 编辑/添加地址
     */
    public void UserAddressAddUpdate(int address_id, String consignee, String province, String city, String district, String twon, String address, String mobile, int is_default){
        // The region ids arrive as strings, while address_id and is_default go into the map as
        // ints. user_id is read from the stored "userId" value.
        Map<String, Object> map = new HashMap<>();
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
        // The save result goes through OnTripartiteCallBack, whereas the region loads below use
        // OnMyCallBack.
        Observable<ResponseBody> data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("user/UserAddressAddUpdate",map);
        RetrofitUtil.getInstance().toSubscribe(data,new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("AddressResult成功---------------->"+result);
                // The activity's subscriber matches "site" to open SiteActivity and finish itself.
                EventBus.getDefault().post("site");

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A failure is only logged, so the user sees no message and the form stays open.
                LogUtil.e("AddressErrorMsg---------------->"+errorMsg);
            }

            @Override
            public void onBanner(String result) {

            }

            @Override
            public void onBannerError(String result) {

            }
        }));
    }

    /**
     * 地址选择
     * @param province 省
     * @param city 市
     * @param area 区
     */
    public void popupAddressWhere(TextView province,TextView city,TextView area) {
        // Resets the three labels each time the picker opens. The activity's save check then finds
        // city and area empty until a new full pick is made.
        province.setText("请选择地址");
        city.setText("");
        area.setText("");
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_address_select, null, false);
        ImageView close = view.findViewById(R.id.address_select_close);
        AddressSelector addressSelector = view.findViewById(R.id.address_selector);

        // The setup runs inside setOnPop because the close button and the final pick need the
        // PopupWindow in order to dismiss it.
        PopUtils.createPop(mContext, view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, new OnPopListener() {
            @Override
            public void setOnPop(final PopupWindow pop) {
                addressSelector.setTabAmount(3);

                // parent_id 0 asks for the top level, the provinces.
                loadProvinces(addressSelector,0);
                addressSelector.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void itemClick(AddressSelector selector, CityInterface item, int tabPosition) {

                        switch (tabPosition) {
                            case 0:
                                // Asks for the children of the picked province. The province id
                                // reaches the view only if that request succeeds.
                                loadCities(selector,item.getCityId());
                                cityName1 = item.getCityName();
                                province.setText(cityName1);
                                break;
                            case 1:
                                // Asks for the districts of the picked city. The city id is
                                // reported when they arrive.
                                loadDistricts(selector,item.getCityId());
                                cityName2 = item.getCityName();
                                city.setText(cityName2);
                                break;
                            case 2:
                                cityName3 = item.getCityName();
                                // A district needs no further request, so its id goes to the view
                                // straight away.
                                int cityId = item.getCityId();
                                getView().loadDistrictId(cityId);
                                area.setText(cityName3);
                                // Brings back full brightness before dismissing, undoing the 0.3
                                // set when the popup opened.
                                PopUtils.setTransparency(mContext,1.0f);
                                pop.dismiss();
                                break;
                        }
                    }

                });
                addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                        // Shows whatever the cached list for that level holds right now, which is
                        // empty if the level has not loaded yet.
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
                        // Closing by hand keeps any province, city or district ids already
                        // reported to the view.
                        PopUtils.setTransparency(mContext,1.0f);
                        pop.dismiss();
                    }
                });
            }
        });
        // Dims the window behind the popup. The close button and the district pick set it back
        // to 1.0.
        PopUtils.setTransparency(mContext,0.3f);
    }

    /**
     * 省级
     * @param addressSelector
     * @param parentId
     */
    private void loadProvinces(final AddressSelector addressSelector, int parentId){
        LogUtil.e("addressResult-------------->"+parentId);
        Map<String,Object> map = MapUtil.getInstance().addParms("parent_id",parentId).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/Region",map);
        RetrofitUtil.getInstance().toSubscribe(observable,new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("addressResult-------------->"+result);
                // fastjson parses the result string as a JSON array of CityBean.
                List<CityBean> cityBeans = JSON.parseArray(result, CityBean.class);
                cities1.clear();
                cities1.addAll(cityBeans);
                addressSelector.setCities(cities1);
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("addressErrorMsg-------------->"+errorMsg);
            }

            @Override
            public void onBanner(String result) {

            }
            @Override
            public void onBannerError(String result) {

            }
        }));
    }

    /**
     * 市级
     * @param addressSelector
     * @param parentId
     */
    private void loadCities(final AddressSelector addressSelector, int parentId){
        Map<String,Object> map = MapUtil.getInstance().addParms("parent_id",parentId).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/Region",map);
        RetrofitUtil.getInstance().toSubscribe(observable,new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                List<CityBean> cityBeans = JSON.parseArray(result, CityBean.class);
                // The picked id becomes the province id only once its cities arrive. For example,
                // picking id 11 sends parent_id 11 and, on success, calls loadProvinceId(11).
                getView().loadProvinceId(parentId);
                cities2.clear();
                cities2.addAll(cityBeans);
                addressSelector.setCities(cities2);
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the city list is emptied, but the selector is not refreshed and no
                // province id is reported.
                cities2.clear();
            }

            @Override
            public void onBanner(String result) {

            }
            @Override
            public void onBannerError(String result) {

            }
        }));
    }

    /**
     * 区级
     * @param addressSelector
     * @param parentId
     */
    private void loadDistricts(final AddressSelector addressSelector, int parentId){
        Map<String,Object> map = MapUtil.getInstance().addParms("parent_id",parentId).build();
        Observable<ResponseBody> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/Region",map);
        RetrofitUtil.getInstance().toSubscribe(observable,new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                List<CityBean> cityBeans = JSON.parseArray(result, CityBean.class);
                // The same pattern as the province step: picking city id 25 sends parent_id 25,
                // and once its districts load, loadCityId(25) runs.
                getView().loadCityId(parentId);
                cities3.clear();
                cities3.addAll(cityBeans);
                addressSelector.setCities(cities3);
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the district list is emptied, and the view's city id keeps its
                // earlier value.
                cities3.clear();
            }

            @Override
            public void onBanner(String result) {

            }
            @Override
            public void onBannerError(String result) {

            }
        }));
    }
}
