/*
 * Starts a WeChat Pay request through the Tencent open SDK. pay lazily creates and registers one
 * static IWXAPI and checks that WeChat is installed. It then copies the order fields from
 * WXPayInfo's data into a PayReq and sends it. A toast is shown instead when WeChat is missing or
 * the info is null.
 */
package com.example.minong.wxpay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.example.minong.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPay {
    private static IWXAPI msgApi;
    //注册APP
    private static void registerApp(Context context,String appid) {
        msgApi = WXAPIFactory.createWXAPI(context, appid);
        // 将该app注册到微信
        msgApi.registerApp(appid);
    }
    public static void pay(Context context, String appid, WXPayInfo wxPayInfo){
        // The API is created only on the first call, so later calls reuse the first registration
        // even if they pass a different appid.
        if (msgApi == null){
            registerApp(context, appid);
        }
        if (!msgApi.isWXAppInstalled()){
            Toast.makeText(context, R.string.uninstall_wechat, Toast.LENGTH_LONG).show();
            return;
        }
        PayReq request = new PayReq();

        if (wxPayInfo != null){
            Log.e("WXPay","request:"+appid+";"+wxPayInfo.getData().getPartnerid()+";Sign=WXPay;"+ wxPayInfo.getData().getNoncestr()+";"+wxPayInfo.getData().getTimestamp()+";"+wxPayInfo.getData().getSign());

            request.appId = appid;
            request.partnerId = wxPayInfo.getData().getPartnerid();
            request.prepayId= wxPayInfo.getData().getPrepayid();
            // The package value is fixed to "Sign=WXPay" rather than taken from the server data.
            request.packageValue = "Sign=WXPay";
            request.nonceStr= wxPayInfo.getData().getNoncestr();
            // The timestamp is turned into a string by concatenation because the request field is
            // a String.
            request.timeStamp= wxPayInfo.getData().getTimestamp()+"";
            request.sign= wxPayInfo.getData().getSign();
            msgApi.sendReq(request);
        }else {
            Toast.makeText(context, R.string.params_null, Toast.LENGTH_LONG).show();
        }
    }
}
