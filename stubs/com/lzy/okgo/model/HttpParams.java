// Replacement for OkGo 3.0 (com.lzy.okgo): request parameters, only the members the app calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {
    /** Name to value, in the order put; a second put of a name replaces the first. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    /** A null key or value is left out. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }
}
