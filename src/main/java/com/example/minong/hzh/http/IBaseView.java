/*
 * Callbacks through which a view receives a request's error, or its data and URL.
 */
package com.example.minong.hzh.http;

public interface  IBaseView {
    void onRequestError(String error);

    void onRequestSuccess(String data, String url);
}
