/*
 * Fetches the member-level list for BlackFragment. UsersMember sends a request with an empty
 * parameter map to index/UsersMember on CommonResource.BASEURL through RetrofitUtil. On success
 * the result string is logged, parsed as a JSON array of UsersMember.DataBean, and passed to the
 * view's loadSuccess. Errors are only logged.
 */
package com.example.minong.hzh.activity.vip;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnMyCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.bean.BaseRecImageAndTextBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.UsersMember;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackPresentger extends BasePresenter<BlackView> {

    private List<BaseRecImageAndTextBean> strings;

    public BlackPresentger(Context context) {
        super(context);
    }

    @Override
    protected void onViewDestroy() {

    }

    /**
     * 黑金会员等级
     */
    public void UsersMember() {
        Map<String, String> map = new HashMap<>();
        Observable data = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL)
                .getData("index/UsersMember", map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnMyCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("+++++黑/白金会员等级+++++" + result);
                // Entries reach the view in the order the server returned them, and BlackFragment
                // reads entries 0 and 1 by position.
                List<UsersMember.DataBean> usersMember = JSON.parseArray(result, UsersMember.DataBean.class);
                Log.e("usersMember", "usersMember:" + usersMember);
                // A null view means the parsed list is dropped instead of reaching loadSuccess.
                if (getView() != null) {
                    getView().loadSuccess(usersMember);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("+++++黑/白金会员等级+++++" + errorCode + ";" + errorMsg);
            }

            // The banner callbacks are left empty for this request.
            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }
}
