package com.example.minong.base.net;

/**
 * Same flow as OnMyCallBackInfo, for an OnDataListener: success passes the "data" and "msg"
 * fields.
 */
public class OnMyCallBack extends OnMyCallBackInfo {

    public OnMyCallBack(final OnDataListener listener) {
        super(new OnDataListenerInfo() {
            @Override
            public void onSuccess(String data, String desc, String countArr) {
                listener.onSuccess(data, desc);
            }

            @Override
            public void onError(String code, String desc) {
                listener.onError(code, desc);
            }
        });
    }
}
