package com.example.minong.base.net;

import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Shop variant that also forwards cart and "may like" fields on success and failure alike.
 */
public class OnShopCallBack extends DisposableObserver<ResponseBody> {
    private OnDataShopListener listener;

    /**
     * 构造方法
     *
     * @param listener 请求回调
     */
    public OnShopCallBack(OnDataShopListener listener) {
        this.listener = listener;
    }

    /**
     * 请求success回调
     *
     * @param responseBody body
     */
    @Override
    public void onNext(ResponseBody responseBody) {
        ProcessDialogUtil.dismissDialog();
        //直接返回 String 数据
        try {
            //json解析
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);

            String code = jsonObject.optString("code");
            String info = jsonObject.optString("info");
            // "info" arrives as the listener's data and "msg" as its desc.
            String msg = jsonObject.optString("msg");
            // The "wei_cart_info" field is passed on as the cart number.
            String cartNumber = jsonObject.optString("wei_cart_info");
            String mayLike = jsonObject.optString("may_like");
            if ("200".equals(code )) {//成功
                listener.onSuccess(code, info,msg ,cartNumber,mayLike);
            } else if ("2".equals(code)) {
                //清除本地存储
                SPUtil.clear();
                // Code "2" clears stored values first, then reports with all five fields.
                listener.onError(code, info, msg, cartNumber, mayLike);
            } else {
                //失败
                listener.onError(code, info, msg, cartNumber, mayLike);
            }
        } catch (Exception e) {
            //异常
            e.printStackTrace();
            // Invalid JSON is only logged; no listener method runs.
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * @param e 异常
     */
    @Override
    public void onError(Throwable e) {
        //失败
        ProcessDialogUtil.dismissDialog();
        try {
            if (e instanceof SocketTimeoutException) {//请求超时

            } else if (e instanceof ConnectException) {//网络连接超时
                listener.onError("ERROR", "网络连接超时");
            } else if (e instanceof SSLHandshakeException) {//安全证书异常
                listener.onError("ERROR", "安全证书异常");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            LogUtil.e("onError---->" + e.getMessage());
            // Network failures use only the two-argument onError, never the five-field one; a
            // failure told above is not told again.
            if (!(e instanceof ConnectException || e instanceof SSLHandshakeException)) {
                listener.onError("ERROR", "error");
            }
        }
    }

    @Override
    public void onComplete() {
        //完成
    }
}
