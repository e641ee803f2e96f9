/*
 * Turns any object into a JSON string with fastjson's JSON.toJSONString.
 */
package com.example.minong.hzh.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {
    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
