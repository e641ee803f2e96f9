package com.example.minong.hzh.utils;

import com.example.minong.base.utils.SPUtil;

/**
 * SPUtil's stored values through an instance: the same preferences, so SPUtil.clear() clears
 * these too. A missing int reads as -1.
 */
public class SPUtils {
    /**
     * One shared instance; it holds no state of its own.
     */
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        SPUtil.addParm(key, value);
    }

    public int getInt(String key) {
        String value = SPUtil.getStringValue(key);
        // An empty stored string means the key is unset, and that reads as -1, not 0.
        return value.isEmpty() ? -1 : SPUtil.getIntValue(key);
    }

    public String getString(String key) {
        return SPUtil.getStringValue(key);
    }

    public void clear() {
        SPUtil.clear();
    }
}
