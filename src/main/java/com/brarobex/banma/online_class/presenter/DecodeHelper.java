/*
 * Turns an encoded video address into a decoded one and reports each result through the
 * DecodeCallback given at construction. decode() first checks an in-memory map keyed by the
 * encoded string and answers at once on a hit. On a miss it enqueues a Retrofit call and keeps it
 * in decodeCall so that cancel() can stop it. On success it stores the reply's "data" field in the
 * map before calling back.
 */
package com.brarobex.banma.online_class.presenter;

import android.text.TextUtils;

import com.brarobex.banma.mine.MineCallManager;
import com.jalsarex.rootlibs.utils.JSONUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 解析
 *
 */
public class DecodeHelper {
    /**
     * Grows for the life of the helper. Each key maps to whatever the "data" field held for that
     * encoded string.
     */
    private Map<String, String> urlCache = new HashMap<>();
    private Call<String> decodeCall;
    private DecodeCallback callback;

    public DecodeHelper(DecodeCallback callback) {
        this.callback = callback;
    }

    /**
     * 解析地址，如果有缓存直接从缓存中拿
     * @param encodeUrl
     */
    public void decode(final String encodeUrl) {
        String url = urlCache.get(encodeUrl);
        // A null or empty cached value counts as a miss, so an entry that decoded to nothing is
        // requested again.
        if (TextUtils.isEmpty(url)) {
            decodeCall = MineCallManager.getVideoUrlDetailCall(encodeUrl);
            decodeCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Clearing the pending call first means a later cancel() has nothing left to
                    // stop.
                    decodeCall = null;
                    String decodedUrl = JSONUtil.getOneOfJsonValue(response.body(), "data");
                    urlCache.put(encodeUrl, decodedUrl);
                    callback.onDecode(decodedUrl);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A cancelled call may end after decode() has stored a newer one.
                    if (decodeCall == call) {
                        decodeCall = null;
                    }
                    // A failed request reports no address; a cancelled one reports nothing.
                    if (!call.isCanceled()) {
                        callback.onDecode(null);
                    }
                }
            });
        } else {
            // On a cache hit the callback runs before decode() returns, on the caller's thread.
            callback.onDecode(url);
        }
    }

    /**
     * 停止异步请求
     */
    public void cancel() {
        // Only the latest call is held, so a call replaced by a later decode() cannot be cancelled
        // from here.
        if (decodeCall != null && !decodeCall.isCanceled()) {
            decodeCall.cancel();
        }
    }

    public interface DecodeCallback {
        void onDecode(String decodedUrl);
    }
}
