/*
 * Serves the avatar screen. It fetches the profile for the stored userId, builds the album and
 * camera intents, and runs a two-step avatar change. UploadUserImage posts the image as a
 * multipart part. Only an answer that carries a src goes on to addUserInfo, which sends that src
 * together with the remembered username. A code of 200 there is the only case that makes the view
 * show the picture. The username field links the two flows: if no profile load has answered yet,
 * it is still null when put into the save map. Every view call is skipped while getView() returns
 * null.
 */
package com.example.minong.my.myhead;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.net.OnDataListener;
import com.example.minong.base.net.OnDataListenerInfo;
import com.example.minong.base.net.OnMyCallBackInfo;
import com.example.minong.base.net.OnTripartiteCallBack;
import com.example.minong.base.net.RetrofitUtil;
import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.MapUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.common.CommonResource;
import com.example.minong.hzh.bean.BaseBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 修改头像: loads the profile, makes the album and camera intents, uploads the chosen image and
 * saves its src as the user's head_pic.
 */
public class MyHeadPresenter extends BasePresenter<MyHeadView> {

    /**
     * The name from the last profile load; user/addUserInfo is sent it with the new head_pic.
     */
    private String username;

    public MyHeadPresenter(Context context) {
        super(context);
    }

    public void getUserInfo() {
        // The stored userId names the user. The answer's result string is then parsed directly as
        // a DataBean.
        Map map = MapUtil.getInstance()
                .addParms("userid", SPUtil.getStringValue("userId"))
                .build();
        Observable userInfo = RetrofitUtil.getInstance()
                .getApi_bubian(CommonResource.BASEURL).getData("user/GetUserInfo", map);
        RetrofitUtil.getInstance().toSubscribe(userInfo, new OnMyCallBackInfo(new OnDataListenerInfo() {
            @Override
            public void onSuccess(String result, String msg, String count_arr) {
                LogUtil.e("+++++获取个人信息+++++" + result);
                UserInfoBean.DataBean userInfoBean = JSON.parseObject(result, UserInfoBean.DataBean.class);
                // When parsing yields null, neither username nor the view is touched.
                if (userInfoBean != null) {
                    username = userInfoBean.getUsername();
                    if (getView() != null) {
                        getView().loadUserInfo(userInfoBean);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures are only logged, and the screen keeps what it already showed.
                LogUtil.e("+++++获取个人信息失败+++++" + errorCode + ";" + errorMsg);
            }
        }));
    }

    /**
     * 相册
     */
    public void photoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (getView() != null) {
            getView().photoAlbum(intent);
        }
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        // No output uri is set on this intent, which is why the activity reads a bitmap from the
        // result's extras rather than from a file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getView() != null) {
            getView().takePhoto(intent);
        }
    }

    public void UploadUserImage(File file) {
        ProcessDialogUtil.showProcessDialog(mContext);
        // The form field is named "file" and the part keeps the local file name, e.g. head.jpg.
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        Observable observable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postFile("user/UploadUserImage", part);
        RetrofitUtil.getInstance().toSubscribe(observable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String banner) {
                LogUtil.e("++++图片上传成功+++++" + result);
                // A null parse ends the flow here without a message.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean != null) {
                    // Without a src the upload failed: only its message is shown.
                    if (baseBean.getSrc() == null) {
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        addUserInfo(baseBean);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("+++++图片上传失败+++++" + errorCode + msg);
                // Code and message are joined with no separator: for example, code "500" and
                // message "x" show as "500x".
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

    /**
     * Saves the uploaded image as head_pic; once the server takes it, the view gets the upload's
     * answer (with the src to show).
     */
    private void addUserInfo(final BaseBean upload) {
        // user_id, username and head_pic are sent together. username is whatever the last
        // getUserInfo stored.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPUtil.getStringValue("userId"));
        map.put("username", username);
        map.put("head_pic", upload.getSrc());
        Observable setObservable = RetrofitUtil.getInstance().getApi(CommonResource.BASEURL).postData("user/addUserInfo", map);
        RetrofitUtil.getInstance().toSubscribe(setObservable, new OnTripartiteCallBack(new OnDataListener() {
            @Override
            public void onSuccess(String result, String banner) {
                LogUtil.e("++++修改头像成功+++++" + result);
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean != null) {
                    // The server's message is shown whatever the code.
                    Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    if (baseBean.getCode() == 200 && getView() != null) {
                        // The view gets the upload bean, whose src is the url just saved. This
                        // call's own bean is used only for its message and code.
                        getView().Xiugaisucess(upload);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                LogUtil.e("+++++修改头像失败+++++" + errorCode + msg);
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
