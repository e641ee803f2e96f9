package com.example.minong;

import android.app.Application;

import com.example.minong.base.utils.SPUtil;

/**
 * Initialises the stored values before any screen reads them.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
    }
}
