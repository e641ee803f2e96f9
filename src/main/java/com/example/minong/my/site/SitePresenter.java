/*
 * Loads and deletes the logged-in user's shipping addresses through the app's Retrofit helper and
 * drives SiteView with the results. getAddress sends the stored user id, parses the JSON array
 * reply into AddressBean objects, wraps them in an AddressAdapter for the view and wires each
 * row's edit button to AmendAddressActivity. DelUserAddress posts the user and address ids, shows
 * a toast, then restarts the activity held as context by launching its own intent and finishing
 * it. Both methods show a progress dialog before sending. The context given to the constructor
 * serves dialogs, toasts and intents, and DelUserAddress casts it to Activity, so it must be one.
 */
package com.example.minong.my.site;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.AddressBean;
import com.example.minong.common.CommonResource;
import com.example.minong.my.site.adapter.AddressAdapter;
import com.example.minong.my.site.amendaddress.AmendAddressActivity;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SitePresenter extends BasePresenter<SiteView> {
    /**
     * Used for dialogs, toasts and starting screens; DelUserAddress requires it to be an Activity.
     */
    private Context mContext;
    /**
     * Last list parsed by getAddress; the edit listener indexes it by row position, so it must
     * match the adapter's data.
     */
    private List<AddressBean> addressBeans;
    private AddressAdapter addressAdapter;
    public SitePresenter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * 获取用户地址
     */
    public void getAddress() {
        // 显示提示框
        ProcessDialogUtil.showProcessDialog(mContext);
        // The fetch sends the key "userid", while the delete sends "user_id"; both take the stored
        // "userId" value.
        Map<String, String> map = MapUtil.getInstance().addParms("userid", SPUtil.getStringValue("userId"))
                .build();
        Observable<String> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .getData("user/UserAddress", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("用户地址"+result);
                // If parsing yields null, nothing further happens: no adapter is built and the
                // view is not called.
                addressBeans = JSON.parseArray(result, AddressBean.class);
                if (addressBeans != null) {
                    addressAdapter = new AddressAdapter( R.layout.activity_address, addressBeans);
                                    // When getView returns null the adapter is still built and its
                                    // listener set, but it is never shown.
                                    if (getView() != null) {
                                        getView().loadAdapter(addressAdapter);
                                    }
                                    /**
                                     * 编辑
                                     */
                                    addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                        // Only the edit button is handled; AddressAdapter.convert
                                        // registers it as a child click view for each row.
                                        switch (view.getId()) {
                                            case R.id.address_bianji:
                                                Intent intent = new Intent(mContext, AmendAddressActivity.class);
                                                // The whole list, the row index and that row's id go
                                                // to the amend screen; for example, tapping row 2
                                                // sends position 2 and addressBeans.get(2)'s address
                                                // id.
                                                intent.putExtra("shippingAddressBeanList", (Serializable) addressBeans);
                                                intent.putExtra("position", position);
                                                intent.putExtra("address_id", addressBeans.get(position).getAddress_id());
                                                mContext.startActivity(intent);
                                                break;

                                        }
                                    });
                                    if (getView() != null) {
                                        getView().refreshSuccesss();
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                // A failed fetch is only logged; the view gets no callback and the
                                // list stays empty.
                                LogUtil.e("用户地址失败" + errorCode + errorMsg);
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
     * 删除地址
     */
    public void DelUserAddress(int address_id) {
        // 显示提示框
        ProcessDialogUtil.showProcessDialog(mContext);
        // The address id is added as an int, next to the stored user id string.
        Map<String, String> map = MapUtil.getInstance()
                .addParms("user_id", SPUtil.getStringValue("userId"))
                .addParms("address_id", address_id)
                .build();
        Observable<String> observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .postData("user/DelUserAddress", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
             // The toast and the relaunch both run on success only.
             Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                LogUtil.e("删除地址成功" + result);
                // As after a delete from the amend screen, the list screen opens again with the list.
                mContext.startActivity(((Activity) mContext).getIntent());
                ((Activity) mContext).finish();
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // A failed delete is only logged; the screen is not restarted.
                LogUtil.e("删除地址失败" + errorCode + errorMsg);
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
