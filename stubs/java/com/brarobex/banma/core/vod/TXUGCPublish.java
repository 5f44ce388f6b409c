// Stand-in for Tencent's UGC video upload module (TXUGCPublish), which uploads to Tencent VOD. Here
// the file goes to the app's own backend instead: POST https://api.app.example/vod/upload?name=<file>
// with the upload signature in "Authorization" and the file as the body. The reply's data
// {videoId, videoURL, coverURL} is reported through onPublishComplete (retCode 0; any failure gives
// retCode -1 with the reason in descMsg). Callbacks come on the main looper.
package com.brarobex.banma.core.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class TXUGCPublish {
    static final String UPLOAD_URL = "https://api.app.example/vod/upload";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private Call call;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        File file = new File(param.videoPath);
        Request request = new Request.Builder()
                .url(UPLOAD_URL + "?name=" + param.fileName)
                .header("Authorization", String.valueOf(param.signature))
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        call = new OkHttpClient().newCall(request);
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            try (okhttp3.Response response = call.execute()) {
                JSONObject data = JSON.parseObject(response.body().string()).getJSONObject("data");
                result.videoId = data.getString("videoId");
                result.videoURL = data.getString("videoURL");
                result.coverURL = data.getString("coverURL");
            } catch (Exception e) {
                result.retCode = -1;
                result.descMsg = String.valueOf(e.getMessage());
            }
            mainHandler.post(() -> {
                if (listener != null) {
                    if (result.retCode == 0) {
                        listener.onPublishProgress(file.length(), file.length());
                    }
                    listener.onPublishComplete(result);
                }
            });
        }).start();
        return 0;
    }

    public void canclePublish() {
        if (call != null) {
            call.cancel();
        }
    }
}
