/*
 * Rx observer that turns a raw HTTP response into OnDataListenerInfo callbacks. onNext closes the
 * progress dialog, parses the body as JSON and routes on "code": "200" gives onSuccess with data,
 * msg and count_arr, any other code gives onError, and "2" first clears local storage. onError
 * closes the dialog and reports transport failures with the fixed code "ERROR".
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

public class OnMyCallBackInfo extends DisposableObserver<ResponseBody> {
    private OnDataListenerInfo listener;


    /**
     * 构造方法
     *
     * @param listener 请求回调
     */
    public OnMyCallBackInfo(OnDataListenerInfo listener) {
        this.listener = listener;
    }

    /**
     * 请求success回调
     *
     * @param responseBody body
     */
    @Override
    public void onNext(ResponseBody responseBody) {
        // Dismissed first so the dialog closes even when parsing below throws.
        ProcessDialogUtil.dismissDialog();
        //直接返回 String 数据
        try {
            //json解析
            String json = responseBody.string();
            JSONObject jsonObject = new JSONObject(json);

            // optString returns "" for a missing key, so absent fields reach the listener as empty
            // strings and not null; a numeric code 200 becomes "200".
            String code = jsonObject.optString("code");
            String banner = jsonObject.optString("banner");
            String data = jsonObject.optString("data");
            String msg = jsonObject.optString("msg");
            String count_arr = jsonObject.optString("count_arr");
            if ("200".equals(code )) {//成功
                listener.onSuccess(data,msg ,count_arr);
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
            // Malformed JSON, or an exception thrown by a listener call, ends here: it is only
            // logged, and no callback fires.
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
            // A timeout gets no message here; it falls through to the generic report in finally.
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
            // Every failure not told above ends with this ("ERROR", "error") call.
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
