/*
 * Callback with five-field success and error reports, plus a two-field onError for failures that
 * have no parsed response.
 */
package com.example.minong.base.net;

/**
 * Description: 回调
 */
public interface OnDataShopListener {
    void  onSuccess(String code , String data,String desc, String cartNumber,String mayLike);
    void onError(String code, String desc);
    void onError(String code , String data, String desc, String cartNumber,String mayLike);
}
