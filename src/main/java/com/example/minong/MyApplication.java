package com.example.minong;

import android.app.Application;

import com.example.minong.base.utils.SPUtil;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Initialises the stored values and the database before any screen reads them.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity's onCreate, so screens can read stored values and the database
        // straight away.
        SPUtil.init(this);
        FlowManager.init(this);
    }
}
