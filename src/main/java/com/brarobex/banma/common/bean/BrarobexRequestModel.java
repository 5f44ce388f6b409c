/*
 * A later put of the same key replaces the earlier value. The returned map is a fresh HashMap, so
 * callers can change it without touching this model, but the insertion order is not kept.
 */
package com.brarobex.banma.common.bean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects request parameters; used both as a query map and as a header map, so it returns
 * exactly the entries put.
 */
public class BrarobexRequestModel {
    private final Map<String, String> map = new LinkedHashMap<>();

    public void putMap(String key, String value) {
        map.put(key, value);
    }

    public Map<String, String> getFinalRequestMap() {
        return new HashMap<>(map);
    }
}
