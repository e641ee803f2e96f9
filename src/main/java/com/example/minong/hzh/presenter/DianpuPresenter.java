/*
 * Backs a shop page with two requests built the same way: a parameter map is sent through
 * RetrofitUtil to the base URL, and the JSON reply is parsed with fastjson inside an
 * OnDataListener. UserFollow sends only ids supplied by the caller and reports the parsed follow
 * result both as a toast and to the view. shopDetail reads the user id from SPUtil, loads one page
 * of a shop's goods and builds a new DianpuAdapter from them. An error on either request becomes a
 * toast of code plus message, and both banner callbacks do nothing.
 */
package com.example.minong.hzh.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.UserFollowBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.activity.DianpuView;
import com.example.minong.hzh.adapter.DianpuAdapter;
import com.example.minong.hzh.bean.DianpuBean;
import com.example.minong.hzh.bean.ShopDetail;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DianpuPresenter extends BasePresenter<DianpuView> {
    /**
     * Result of the latest UserFollow call, replaced on each success.
     */
    private UserFollowBean userFollowBean;
    /**
     * Latest shop detail reply; its goods list becomes the data of dianpuAdapter.
     */
    DianpuBean dianpuBean;
    /**
     * Rebuilt on every successful shopDetail call, so each page load hands the view a new adapter
     * instead of adding rows to the old one.
     */
    DianpuAdapter dianpuAdapter;
    List<ShopDetail.DataBean.GoodsListBean> goodsListBeans;


    public DianpuPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Unlike shopDetail, user_id comes from the caller rather than from SPUtil, and no progress
     * dialog is shown for this request.
     */
    public void UserFollow(String user_id, String goods_id, String suppliers_id, String type, String flash_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("goods_id", goods_id);
        map.put("suppliers_id", suppliers_id);
        map.put("type", type);
        map.put("flash_id", flash_id);
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("user/UserFollow", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++关注/收藏成功+++++" + result);
                userFollowBean = JSON.parseObject(result, UserFollowBean.class);
                // The server's msg is toasted through mContext whether or not a view is still
                // attached; only the view call depends on getView.
                Toast.makeText(mContext, userFollowBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (getView() != null)
                    getView().userFollow(userFollowBean);

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++关注收藏失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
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
     * page, sales_volume and price are sent as the caller's strings, unchecked and unconverted, so
     * the caller decides their format.
     */
    public void shopDetail(final String suppliers_id, String page, String sales_volume, String price) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("suppliers_id", suppliers_id);
        map.put("page", page);
        map.put("sales_volume", sales_volume);
        map.put("price", price);
        // Unlike UserFollow, this request goes through postData rather than getData.
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("suppliers/shopDetail", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++店铺成功+++++" + result);
                dianpuBean = JSON.parseObject(result, DianpuBean.class);
                // The adapter is built before the view check, with dianpu_shangpin_item as the row
                // layout and the parsed goods list as its data.
                dianpuAdapter=new DianpuAdapter(R.layout.dianpu_shangpin_item,dianpuBean.getData().getGoods_list());
                if (getView() != null) {
                    // shopDetail is called before setAdapter, so the view receives the whole bean
                    // before it gets the adapter.
                    getView().shopDetail(dianpuBean);
                    getView().setAdapter(dianpuAdapter);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++店铺失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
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
