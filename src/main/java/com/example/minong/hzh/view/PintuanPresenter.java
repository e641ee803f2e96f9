/*
 * Requests user/UserGroup for the user id kept in SPUtil plus a caller-chosen status, parses the
 * reply into PintuanBean.DataBean items and hands the attached PintuanAllView a PintuanAdapter to
 * show them. One list, listBeans, lives as long as the presenter and is refilled on each non-empty
 * reply. The adapter is built over that list on the first such reply and only notified afterwards,
 * so repeated UserGroup calls keep reusing one adapter instance. Empty or unparsable replies and
 * every error callback leave the list, the adapter and the view as they were.
 */
package com.example.minong.hzh.view;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.PintuanAdapter;
import com.example.minong.hzh.bean.PintuanBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PintuanPresenter extends BasePresenter<PintuanAllView>{
    private List<PintuanBean.DataBean> pintuanBean;
    private List<PintuanBean.DataBean> listBeans = new ArrayList<>();
    private PintuanAdapter parentAdapter;

    public PintuanPresenter(Context context) {
        super(context);
    }


    /**
     * status is sent as-is next to the stored user id; the request runs asynchronously, so this
     * method returns before any reply is handled.
     */
    public void UserGroup(int status) {
        Map<String, Object> map = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))

                .addParms("status", status)
                .build();
        Observable datas =
                RetrofitUtil.getInstance()
                        .getApi(CommonResource.BASEURL)
                        .getData("user/UserGroup", map);
        RetrofitUtil.getInstance().toSubscribe(datas, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("全部pintuan" + result);
                // The result is read as a JSON array of DataBean; when it parses to null or to an
                // empty list the callback ends here and the earlier items stay on screen.
                pintuanBean = JSON.parseArray(result, PintuanBean.DataBean.class);
                if (pintuanBean != null && pintuanBean.size() > 0) {
                    // Clearing and refilling in place, instead of assigning a new list, keeps the
                    // very object that was given to the adapter's constructor.
                    listBeans.clear();
                    listBeans.addAll(pintuanBean);
                    // First non-empty reply: the adapter is created already holding the items, so
                    // no notify is needed; later replies only notify it, and load receives the
                    // same adapter each time.
                    if (parentAdapter == null) {
                        parentAdapter = new PintuanAdapter(R.layout.item_me_pintuan, listBeans);
                    } else {
                        parentAdapter.notifyDataSetChanged();
                    }
                    // The view may have been detached before the reply arrives, so load is only
                    // called while getView still returns one.
                    if (getView() != null) {
                        getView().load(parentAdapter);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    @Override
    protected void onViewDestroy() {

    }
}
