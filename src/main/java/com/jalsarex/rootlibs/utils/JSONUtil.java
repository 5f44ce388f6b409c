/*
 * Thin wrappers over fastjson's static JSON entry points: bind text to a class, serialise an
 * object, or read a single key of an object.
 */
package com.jalsarex.rootlibs.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson helpers. Malformed text throws com.alibaba.fastjson.JSONException.
 */
public class JSONUtil {

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String objectToJSON(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * The value under key of a JSON object, as text (objects and arrays as their JSON); null when
     * json is empty or has no such key.
     */
    public static String getOneOfJsonValue(String json, String key) {
        JSONObject object = JSON.parseObject(json);
        // The null check covers the empty input the comment above names; getString turns a nested
        // object or array back into JSON text.
        return object == null ? null : object.getString(key);
    }
}
