/*
 * Receives calls from page JavaScript as a JSON string holding a method name and optional params.
 * On the UI thread it looks up a method of that name declared on JsInterface and invokes it on
 * this object, so the handler methods below are the only targets.
 */
package com.brarobex.banma.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalsarex.rootlibs.utils.ThreadUtil;

import java.lang.reflect.Method;

public class JsInterface {

    private Context _context;

    public JsInterface(Context context) {
        this._context = context;
    }

    @JavascriptInterface
    public void call(String json) {
        ThreadUtil.runOnUiThread(()->{
            try {
                JSONObject object = JSON.parseObject(json);
                Object params = object.get("params");
                if (params != null) {
                    // getDeclaredMethod needs an exact match with the runtime class of params as
                    // fastjson parsed it. For example, {"method":"openLink","params":"x"} finds
                    // openLink(String), while a JSON object value is looked up as a JSONObject
                    // parameter.
                    Method method = JsInterface.class.getDeclaredMethod(object.getString("method"), params.getClass());
                    // invoke dispatches virtually, so if a subclass overrides a protected handler,
                    // that override is the one that runs.
                    method.invoke(this, params);
                } else {
                    Method method = JsInterface.class.getDeclaredMethod(object.getString("method"));
                    method.invoke(this);
                }
            } catch (Exception e) {

                // Bad JSON, an unknown name or a mismatched parameter type is only printed here,
                // and the page gets no reply.
                e.printStackTrace();
            }
        });
    }

    private void showDialog() {


    }

    protected void login() {

    }

    protected void loginLive(JSONObject params) {

    }

    protected void getUserData() {

    }

    protected void portrait() {
    }

    protected void landscape() {
    }

    protected void toggleMic(String status) {
    }

    protected void switchVideoScreen(String screen) {
    }

    protected void audioRecord() {
    }

    protected void videoRecord(String liveUrl) {
    }

    protected void openNetworkSetting() {
    }

    protected void moveLiveScreen(JSONObject params) {
    }

    protected void backward() {
    }

    protected void forward() {
    }

    protected void close() {
    }

    protected void onShare() {
    }

    protected void openLink(String url) {

    }

    protected void speech(String tts) {

    }

    protected void setPageTitle(String title) {

    }

}
