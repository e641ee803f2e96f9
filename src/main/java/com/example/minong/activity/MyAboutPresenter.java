/*
 * Fetches one article by id for the about screen. getNews shows a progress dialog, sends the id in
 * a map to "index/GetNews" on CommonResource.BASEURL, and on success parses the JSON into a
 * WenzhangBean and passes it to the view's huoquwenzhang. On error it logs and shows a toast.
 */
package com.example.minong.activity;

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

public class MyAboutPresenter extends BasePresenter<MyAboutView> {

    WenzhangBean wenzhangBean;

    public MyAboutPresenter(Context mContext) {
        super(mContext);
    }

    public void getNews( String id) {
        ProcessDialogUtil.showProcessDialog(mContext);
        Map<String,String> map=new HashMap<>();
        // The concatenation turns a null id into the text "null" rather than failing.
        map.put("id",""+id);

        Observable data= RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).getData("index/GetNews",map);
        RetrofitUtil.getInstance().toSubscribe(data, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++获取文章成功+++++"+result);
                // The parsed bean is also kept in the wenzhangBean field.
                wenzhangBean= JSON.parseObject(result, WenzhangBean.class);
                LogUtil.e("++++获取文章功+++++"+wenzhangBean);
                // Skips the callback when getView returns null, so no view method runs without a
                // view.
                if (getView()!=null){
                    getView().huoquwenzhang(wenzhangBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.e("++++获取文章失败+++++"+errorCode+errorMsg);
                // Code and message are joined with no separator, e.g. "404" and "Not Found" give
                // "404Not Found".
                Toast.makeText(mContext,errorCode+errorMsg,Toast.LENGTH_SHORT).show();
            }
            // Banner callbacks do nothing for this request.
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
