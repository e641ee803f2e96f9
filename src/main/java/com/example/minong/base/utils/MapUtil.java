/*
 * Each getInstance call returns a new builder with an empty map, so requests never share
 * parameters.
 */
package com.example.minong.base.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameter map of one request: MapUtil.getInstance().addParms(k, v).build().
 */
public class MapUtil {
    private final Map<String, Object> map = new HashMap<>();

    public static MapUtil getInstance() {
        return new MapUtil();
    }

    public MapUtil addParms(String key, Object value) {
        // A repeated key keeps its last value.
        map.put(key, value);
        return this;
    }

    public Map build() {
        return map;
    }
}
