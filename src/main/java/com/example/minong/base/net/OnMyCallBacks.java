/*
 * Rx observer that maps a raw HTTP response onto OnDataListener. It reads the JSON "code", "info"
 * and "msg" fields: code "200" passes info and msg to onSuccess, code "2" clears local storage and
 * then calls onError, and other codes call onError. Transport failures close the progress dialog
 * and produce one onError report with the code "ERROR". The banner callbacks are never invoked
 * here.
 */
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

public class OnMyCallBacks extends DisposableObserver<ResponseBody> {
    private OnDataListener listener;

    /**
     * 构造方法
     *
     * @param listener 请求回调
     */
    public OnMyCallBacks(OnDataListener listener) {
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
            // Non-JSON text throws here, which skips every callback; the catch below only logs.
            JSONObject jsonObject = new JSONObject(json);

            String code = jsonObject.optString("code");
            String info = jsonObject.optString("info");
            String msg = jsonObject.optString("msg");
            // Example: {"code":200,"info":"x"} gives onSuccess("x", "") because the absent msg
            // reads as "".
            if ("200".equals(code )) {//成功
                listener.onSuccess(info,msg );
            } else if ("2".equals(code)) {
                //清除本地存储
                SPUtil.clear();
                listener.onError(code, msg);
            } else {
                //失败
                listener.onError(code, msg);
            }
        } catch (Exception e) {
            //异常
            e.printStackTrace();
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
            // A SocketTimeoutException, like any other Throwable not matched below, takes no
            // branch and is reported by finally as ("ERROR", "error").
            if (e instanceof SocketTimeoutException) {//请求超时

            } else if (e instanceof ConnectException) {//网络连接超时
                listener.onError("ERROR", "网络连接超时");
            } else if (e instanceof SSLHandshakeException) {//安全证书异常
                listener.onError("ERROR", "安全证书异常");
            }
        } catch (Exception e1) {
            // Reached only if a listener call above throws; that failure gets no second report,
            // because finally skips these two exception types.
            e1.printStackTrace();
        } finally {
            LogUtil.e("onError---->" + e.getMessage());
            // Every other failure is told here, once.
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
