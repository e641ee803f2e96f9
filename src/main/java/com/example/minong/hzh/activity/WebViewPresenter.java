/*
 * Fetches an article by id from the "index/GetNews" endpoint through RetrofitUtil, showing a
 * progress dialog first. On success the JSON result is parsed into a WenzhangBean, its message is
 * toasted, and the bean goes to the view's huoquwenzhang if a view is still attached. On error the
 * code and message are toasted. The banner callbacks of the listener are left empty.
 */
package com.example.minong.hzh.activity;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.WenzhangBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WebViewPresenter extends BasePresenter<Web1View> {

    /**
     * Holds the last parsed article, overwritten on each successful getNews.
     */
    WenzhangBean wenzhangBean;

    public WebViewPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onViewDestroy() {

    }

    public void getNews(String id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String, String> map = new HashMap<>();
        // The concatenation turns a null id into the text "null" instead of a null map value.
        map.put("id", id + "");
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("index/GetNews", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++获取文章成功+++++" + result);
                // fastjson maps the raw result string onto WenzhangBean; the parsed bean's getMsg
                // is what the toast below shows.
                wenzhangBean = JSON.parseObject(result, WenzhangBean.class);
                LogUtil.e("++++获取文章功+++++" + wenzhangBean);
                Toast.makeText(mContext, wenzhangBean.getMsg(), Toast.LENGTH_SHORT).show();
                // The view may be detached by the time the request returns, so delivery is skipped
                // then.
                if (getView() != null) {
                    getView().huoquwenzhang(wenzhangBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++获取文章失败+++++" + errorCode + errorMsg);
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
}
