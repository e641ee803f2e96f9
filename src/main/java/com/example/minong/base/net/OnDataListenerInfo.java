package com.example.minong.base.net;

/**
 * Description: 回调
 */
public interface OnDataListenerInfo {

    /**
     * dataid receives the response's "count_arr" field, not an id.
     */
    void onSuccess(String data,String desc, String dataid);

    void onError(String code, String desc);
}
