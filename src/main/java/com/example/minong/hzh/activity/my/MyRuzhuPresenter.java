/*
 * Sends the merchant-settlement requests for the screen that implements MyRuzhuView, and turns
 * their JSON answers into beans and view callbacks. againSettled posts the stored user id. On
 * success it builds the category adapter from the returned suppliers_cat list and hands both the
 * adapter and the bean to the view. UploadUserImage posts one picture as a multipart part and
 * passes the parsed BaseBean to Xiugaisucess, where the activity keeps the returned src. Settled
 * posts the form fields together with those stored srcs, and every request shows a failure as a
 * toast of the error code followed by the message.
 */
package com.example.minong.hzh.activity.my;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.R;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.adapter.MyRuzhu_fenleiAdapter;
import com.example.minong.hzh.bean.AgainSettledBean;
import com.example.minong.hzh.bean.BaseBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 商家入驻
 */
public class MyRuzhuPresenter extends BasePresenter<MyRuzhuView> {
    List<AgainSettledBean.DataBean.SuppliersCatBean> SuppliersCatlist;
    MyRuzhu_fenleiAdapter myRuzhuFenleiAdapter;
    AgainSettledBean againSettledBean;
    /**
     * Holds the last parsed BaseBean. Both the upload and the submit callbacks overwrite it, so it
     * reflects whichever of those answers arrived most recently.
     */
    private BaseBean baseBean;

    public MyRuzhuPresenter(Context mContext) {
        super(mContext);
    }

    public void UploadUserImage(File file) {
        //file是你的图片文件
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and its filename is the file's own name, so a compressed
        // photo at a path ending in x.jpg is sent as x.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        //调用
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postFile("user/UploadUserImage", part);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++图片上传成功+++++" + result);
                // The toast and the view callback run only when parsing gives a bean, and the view
                // callback is also skipped when getView() returns null.
                baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean!=null){
                    Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    if (getView()!=null){
                        // The activity puts the returned src into the slot the photo was picked
                        // for.
                        getView().Xiugaisucess(baseBean);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("+++++图片上传失败+++++" + errorCode + msg);
                Toast.makeText(mContext, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    public void againSettled() {
        // The progress dialog opens before the request starts.
        ProcessDialogUtil.showProcessDialog(mContext);
        // user_id, read from SPUtil under the key "userId", is the only parameter this request
        // sends.
        Map<String, String> map = MapUtil.getInstance()
                .addParms("user_id", SPUtil.getStringValue("userId"))
                .build();
        // Unlike the upload and submit calls, this request goes through getApi_bubian rather than
        // getApi.
        Observable observable = RetrofitUtil.getInstance().getApi_bubian(CommonResource.BASEURL).postData("Suppliers/againSettled", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++商家申请入驻页面成功+++++" + result);
                againSettledBean = JSON.parseObject(result, AgainSettledBean.class);
                // The adapter is built from the suppliers_cat list with the fenlei_item row
                // layout, and it is created even if the view is gone by the time the answer
                // arrives.
                myRuzhuFenleiAdapter = new MyRuzhu_fenleiAdapter(R.layout.fenlei_item, againSettledBean.getData().getSuppliers_cat());
                if(getView()!=null){
                    // setAdapter runs before againSettledSuccess, so the category callback is
                    // wired before the view sees the bean.
                    getView().setAdapter(myRuzhuFenleiAdapter);
                    getView().againSettledSuccess(againSettledBean);
                }

            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("+++商家申请入驻页面失败+++++" + errorCode + msg);
                Toast.makeText(mContext, errorCode + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBanner(String banner) {

            }

            @Override
            public void onBannerError(String banner) {

            }
        }));
    }

    public void Settled(String ziying, String category_id, String suppliers_name, String suppliers_full_name, String suppliers_phone, String suppliers_desc, String business_license, String id_card_z, String id_card_f, String suppliers_image) {
        ProcessDialogUtil.showProcessDialog(mContext);
        // Every value is a string, so is_ziying arrives already converted to "1" or "0" by the
        // caller.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("is_ziying", ziying);
        map.put("category_id", category_id);
        map.put("suppliers_name", suppliers_name);
        map.put("suppliers_full_name", suppliers_full_name);
        map.put("suppliers_phone", suppliers_phone);
        map.put("suppliers_desc", suppliers_desc);

        // These four values are the src strings returned by earlier uploads, not files; the
        // activity reads them from SPUtils just before calling.
        map.put("business_license", business_license);
        map.put("id_card_z", id_card_z);
        map.put("id_card_f", id_card_f);
        map.put("suppliers_image", suppliers_image);
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("suppliers/Settled", map);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtil.e("++++入驻信息提交成功+++++" + result);
                // A successful submit only shows the returned message; no view callback follows,
                // so the form stays open.
                baseBean = JSON.parseObject(result, BaseBean.class);

                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("+++入驻信息提交失败+++++" + errorCode + msg);
                Toast.makeText(mContext, errorCode + msg, Toast.LENGTH_SHORT).show();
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
