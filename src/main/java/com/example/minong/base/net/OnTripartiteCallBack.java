package com.example.minong.base.net;

import com.example.minong.base.utils.LogUtil;
import com.example.minong.base.utils.ProcessDialogUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Passes the whole body on, whatever its code, for callers that parse it themselves (third-party
 * answers such as WeChat's, and beans with their own code and msg). Errors go as in OnMyCallBacks.
 */
public class OnTripartiteCallBack extends OnMyCallBacks {
    private final OnDataListener listener;

    public OnTripartiteCallBack(OnDataListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // The dialog is closed before the body is read, so it closes even when reading fails.
        ProcessDialogUtil.dismissDialog();
        String json;
        try {
            // string() reads the whole body and closes it, so it can be read only once.
            json = responseBody.string();
        } catch (IOException e) {
            LogUtil.e(e.getMessage());
            // A body that can't be read is only logged; the listener hears neither success nor
            // error.
            return;
        }
        // desc is always empty here; the caller takes code and msg from json.
        listener.onSuccess(json, "");
    }
}
