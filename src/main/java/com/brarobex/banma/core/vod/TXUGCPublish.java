/*
 * A caller sets a listener, calls publishVideo, and may call canclePublish from another thread. A
 * worker thread runs apply, upload and commit strictly in order, each through execute, which keeps
 * the running Call in a volatile field so a cancel can abort it. Any exception in any step ends
 * the run with a single completion carrying retCode -1. Progress is reported from inside the
 * request body while OkHttp writes it, and both progress and completion are posted to mainHandler.
 */
package com.brarobex.banma.core.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a video or audio file to the VOD service in three steps: apply with the upload signature
 * (the service answers a session and the address to upload to), upload the file there, commit the
 * session (the service answers the file id, its play address and its cover). Runs on its own
 * thread; progress and the result come on the main looper.
 */
public class TXUGCPublish {
    /**
     * Used both to build VOD_API and as the key that prepareUpload resolves before each upload.
     */
    static final String VOD_HOST = "vod.media.example";
    private static final String VOD_API = "https://" + VOD_HOST + "/vod/";
    /**
     * Bytes read from the file per loop in writeTo, up to 65536. Each read posts one progress
     * callback, so a 1 MiB file gives at least 16.
     */
    private static final int CHUNK = 64 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder().dns(new HttpDNS()).build();
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    /**
     * Volatile because canclePublish runs on a different thread from the worker; it holds the Call
     * of the step now running.
     */
    private volatile Call call;
    private volatile boolean canceled;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload and returns 0; every failure (missing file, refused signature, network)
     * comes back through onPublishComplete with retCode -1.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // Reset for every run, so a cancel of an earlier upload does not stop this one.
        canceled = false;
        new Thread(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            try {
                // String.valueOf turns a null path into the text "null". That normally fails
                // isFile and is reported as a missing file rather than a NullPointerException.
                File file = new File(String.valueOf(param.videoPath));
                if (!file.isFile()) {
                    throw new IOException("文件不存在: " + param.videoPath);
                }
                TXUGCPublishOptCenter.getInstance().prepareUpload(VOD_HOST);
                // The apply reply's data must be a JSON object with session and uploadUrl. Any
                // other data fails the cast and ends the run through the catch.
                JSONObject session = (JSONObject) execute(new Request.Builder().url(VOD_API + "apply")
                        .post(new FormBody.Builder().add("signature", String.valueOf(param.signature))
                                .add("videoName", param.fileName).add("videoSize", String.valueOf(file.length())).build())
                        .build());
                // The upload reply's data is ignored, but a success flag other than true still
                // throws.
                execute(new Request.Builder().url(session.getString("uploadUrl"))
                        .header("x-vod-session", session.getString("session")).put(fileBody(file)).build());
                // The result fields are filled only after commit succeeds, so a failure in any
                // step leaves videoId, videoURL and coverURL null.
                JSONObject video = (JSONObject) execute(new Request.Builder().url(VOD_API + "commit")
                        .post(new FormBody.Builder().add("session", session.getString("session")).build()).build());
                result.videoId = video.getString("fileId");
                result.videoURL = video.getString("videoUrl");
                result.coverURL = video.getString("coverUrl");
            } catch (Exception e) {
                // Every Exception is caught, including a failed cast or a null field, so the
                // worker always reaches the completion post.
                result.retCode = -1;
                result.descMsg = canceled ? "上传已取消" : String.valueOf(e.getMessage());
            }
            // The listener is read on the main thread when the post runs. A listener set after
            // publishVideo still gets the result; a null listener drops it.
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onPublishComplete(result);
                }
            });
        }).start();
        return 0;
    }

    public void canclePublish() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Runs one step and returns the "data" of the service's reply; a refusal throws with its
     * message.
     */
    private Object execute(Request request) throws IOException {
        // Checked before each step, so a cancel between two steps stops the next one before it is
        // sent.
        if (canceled) {
            throw new IOException("canceled");
        }
        call = client.newCall(request);
        try (Response response = call.execute()) {
            JSONObject body = JSON.parseObject(response.body().string());
            // The flag is compared as text, so both a JSON true and the string "true" pass; a
            // missing flag fails.
            if (!"true".equals(body.getString("success"))) {
                throw new IOException(body.getString("message"));
            }
            return body.get("data");
        }
    }

    /**
     * The file as the upload's body, reporting the bytes sent after each chunk.
     */
    private RequestBody fileBody(File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(file)) {
                    long sent = 0;
                    for (long n; (n = source.read(sink.buffer(), CHUNK)) != -1; ) {
                        // Flushing after every read pushes the bytes out before they are reported,
                        // so progress follows what was written, not only what was read.
                        sink.flush();
                        sent += n;
                        // An effectively final copy for the lambda. For example, after reads of
                        // 65536 and 30000 bytes the posts carry 65536 and then 95536.
                        long uploaded = sent;
                        mainHandler.post(() -> {
                            if (listener != null) {
                                listener.onPublishProgress(uploaded, file.length());
                            }
                        });
                    }
                }
            }
        };
    }
}
