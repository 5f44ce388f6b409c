/*
 * Both net units call it when a reply is not 2xx or has no body, to fill the msg of onSysErr.
 */
package com.brarobex.banma.common.net.netunti;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Text of a failed reply: the "message" of an error body that is a JSON envelope, else the error
 * body itself, else the HTTP reason phrase.
 */
final class NetText {
    private NetText() {
    }

    static String errorText(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        String text;
        try {
            // An OkHttp body can be read only once; a read failure is handled like a missing body.
            text = errorBody == null ? null : errorBody.string();
        } catch (IOException e) {
            text = null;
        }
        if (text == null || text.isEmpty()) {
            return response.message();
        }
        // e.g. {"message":"expired"} gives "expired", while [1] or {"code":1} give the raw text
        // back.
        try {
            Object json = JSON.parse(text);
            if (json instanceof JSONObject && ((JSONObject) json).getString("message") != null) {
                return ((JSONObject) json).getString("message");
            }
        } catch (RuntimeException notJson) {
            // plain text body
        }
        return text;
    }
}
