/*
 * Fetches goods for the details screen. getGoods shows a progress dialog, puts either cat_id or
 * keyword into the request map, sends it to goods/GoodsSearch on CommonResource.BASEURL and
 * subscribes with an OnMyCallBack. On success the result string is parsed as a JSON array of
 * GetLikeBean and wrapped in a new adapter for the view. On error the message is logged and shown
 * as a toast.
 */
package com.example.minong.home.classificationdetails;

import android.content.Context;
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
import com.example.minong.bean.GetlikegoodsBean;
import com.example.minong.common.CommonResource;
import com.example.minong.home.adapter.ClassificationDetailsAdapter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Finds goods by category id (style 1) or else by name.
 */
public class ClassificationDetailsPresenter extends BasePresenter<ClassificationDetailsView> {

    public ClassificationDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getGoods(String searchContent, int id, int style) {
        ProcessDialogUtil.showProcessDialog(mContext);
        MapUtil params = MapUtil.getInstance();
        // Style 1 sends cat_id only, so (null, 7, 1) asks for category 7; any other style sends
        // the keyword, as with ("tea", 0, 0).
        if (style == 1) {
            params.addParms("cat_id", id);
        } else {
            params.addParms("keyword", searchContent);
        }
        Map<String, Object> map = params.build();
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("goods/GoodsSearch", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++搜索商品+++++" + result);
                List<GetlikegoodsBean.GetLikeBean> goods = JSON.parseArray(result, GetlikegoodsBean.GetLikeBean.class);
                // The view can be gone when the reply arrives, for example once the screen is
                // closed; the list is then dropped.
                if (getView() != null) {
                    getView().loadAdapter(new ClassificationDetailsAdapter(mContext, goods, R.layout.item_classification_details));
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++搜索商品失败+++++" + errorCode + errorMsg);
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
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
