package com.example.minong.base.net;

/**
 * Description: 回调
 */
public interface OnDataListenerInfo {

    /**
     * countArr receives the response's "count_arr" field.
     */
    void onSuccess(String data,String desc, String countArr);

    void onError(String code, String desc);
}
