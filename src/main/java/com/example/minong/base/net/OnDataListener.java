/*
 * Callback for one request's result; OnMyCallBacks drives onSuccess and onError from JSON fields.
 */
package com.example.minong.base.net;

/**
 * Description: 回调
 */
public interface OnDataListener {
    void onSuccess(String info, String desc);
    void onError(String code, String desc);
    void onBanner(String banner);
    void onBannerError(String banner);
}
