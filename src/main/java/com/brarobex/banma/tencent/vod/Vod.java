/*
 * Uploads an audio or video file to a video-on-demand service in two steps. It first asks the
 * app's backend, through Retrofit, for an upload signature, then hands that signature and the
 * local path to a new TXUGCPublish. Each upload is keyed by its file name in a task map, so it can
 * later be cancelled, published again or dropped by that name. Progress, results and errors reach
 * the caller through VodListener. setClientName should be called on the shared instance before
 * uploading, because each publisher is created with that name.
 */
package com.brarobex.banma.tencent.vod;

import android.content.Context;

import com.brarobex.banma.common.bean.BrarobexRequestModel;
import com.brarobex.banma.common.net.manager.HttpManager;
import com.brarobex.banma.common.utils.BrarobexUtils;
import com.brarobex.banma.core.vod.TXUGCPublish;
import com.brarobex.banma.core.vod.TXUGCPublishTypeDef;
import com.brarobex.banma.mine.MineService;
import com.jalsarex.rootlibs.crypto.Crypto;
import com.jalsarex.rootlibs.utils.JSONUtil;

import java.util.HashMap;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 点播
 */
public class Vod {


    /**
     * Maps a file name to its upload. An entry is added just before publishing and removed once
     * the publisher reports completion, so reusing a name replaces the earlier task.
     */
    private HashMap<String, VodTask> _tasks = new HashMap<>();
    private String _clientName;
    private String _credentialUrl;

    /**
     * Keeps what cancelTask and resumeTask need: the publisher and the parameters it was first
     * given.
     */
    public class VodTask{
        public TXUGCPublish videoPublish;
        public TXUGCPublishTypeDef.TXPublishParam videoPublishParams;
        public String fileName;
    }

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily.
     */
    public static Vod getInstance(){
        return Vod.Holder.vod;
    }

    private static class Holder{
        private static Vod vod = new Vod();
    }

    private Vod(){

    }

    /**
     * Returns this so configuration calls can be chained.
     */
    public Vod setCredentialUrl(String credentialUrl){
        _credentialUrl = credentialUrl;
        return this;
    }

    public Vod setClientName(String clientName){
        _clientName = clientName;
        return this;
    }

    /**
     * The name is the SHA-1 of a random UUID plus ".mp3", so each call gets a fresh name that also
     * serves as the task key.
     */
    public void uploadMp3(Context context, String vodPath, VodListener listener){
        String _hash = Crypto.sha1(UUID.randomUUID().toString());
        String fileName = _hash + ".mp3";
        uploadMedia(context, vodPath, fileName, listener);
    }

    public void uploadMp4(Context context, String vodPath, VodListener listener){
        String _hash = Crypto.sha1(UUID.randomUUID().toString());
        String fileName = _hash + ".mp4";
        uploadMedia(context, vodPath, fileName, listener);
    }

    public void uploadMedia(Context context, String vodPath, String fileName, VodListener listener){

            if (fileName.lastIndexOf(".") != -1 && fileName != null && !fileName.equals("null")) {

                HashMap<String, String> param = null;
                // Sends the text after the last dot as the "type" query value, e.g. "ab12.mp4"
                // gives "mp4".
                if(fileName.lastIndexOf(".") >= 0){
                    param = new HashMap<>();
                    param.put("type" , fileName.substring(fileName.lastIndexOf(".") + 1));
                }
            //上传视频获取签名
           BrarobexRequestModel requestModel = new BrarobexRequestModel();
            // BrarobexUtils.CURR_USER must be set before an upload starts.
            requestModel.putMap("Authorization", BrarobexUtils.CURR_USER.getToken());
            requestModel.putMap("x-bm-version", "1.1.1");

            // The signature request is asynchronous; the upload itself starts only from
            // onResponse.
            HttpManager.getInstance().req(MineService.class).upLoadVideoAudio(requestModel.getFinalRequestMap(), param).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The signature is the "data" field of the JSON body, so startUpload runs only
                    // after it arrives.
                    String signaturedata = JSONUtil.getOneOfJsonValue(response.body(), "data");
                    startUpload(context, vodPath ,  fileName, signaturedata, listener);
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure is reported with the generated file name, so the caller
                    // can tell which upload failed.
                    listener.onError(fileName, t.getMessage());
                }
            });
        }else{
            listener.onError(fileName, "文件名不正确");
        }
    }


    /**
     * Builds a publisher, wires its callbacks to the listener, registers the task and then starts
     * publishing.
     */
    private void startUpload(Context context,String vodPath, String fileName, String signaturedata,  VodListener listener){

        VodTask vodTask = new VodTask();
        vodTask.fileName = fileName;

        TXUGCPublish videoPublish = new TXUGCPublish(context, _clientName);
        videoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                listener.onProgress(fileName, uploadBytes, totalBytes);
            }
            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult publishResult) {
                // A failed publish has no ids: submitting nulls would crash the caller's Retrofit query map.
                if (publishResult.retCode != 0) listener.onError(fileName, publishResult.descMsg);
                else listener.onComplete(publishResult.coverURL, publishResult.videoId, publishResult.videoURL);
                // The task stays in the map until completion is reported, so it can be cancelled
                // or resumed while the upload runs.
                _tasks.remove(fileName);
            }
        });
        vodTask.videoPublish = videoPublish;

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signaturedata;
        param.videoPath = vodPath;
        param.fileName = fileName;
        vodTask.videoPublishParams = param;

        // The task is registered before publishVideo, so cancelTask and resumeTask can find it
        // while the upload is in progress.
        _tasks.put(fileName, vodTask);

        videoPublish.publishVideo(param);
    }

    /**
     * An unknown or finished file name is ignored.
     */
    public void cancelTask(String fileName){
        if (_tasks.get(fileName) != null){
            _tasks.get(fileName).videoPublish.canclePublish();
        }
    }

    /**
     * Publishes again with the stored parameters, including the signature obtained for the first
     * attempt.
     */
    public void resumeTask(String fileName){
        if (_tasks.get(fileName) != null){
            _tasks.get(fileName).videoPublish.publishVideo(_tasks.get(fileName).videoPublishParams);
        }
    }

    /**
     * Removes only the map entry and does not stop a running publisher.
     */
    public void removeTask(String fileName){
        _tasks.remove(fileName);
    }


    /**
     * Every method has an empty default, so callers override only the events they need; onComplete
     * does not receive the file name.
     */
    public interface VodListener{
        default void onProgress(String fileName, long currentSize, long totalSize){

        }

        default void onComplete(String coverUrl, String vodId, String vodUrl){

        }

        default void onError(String fileName, String msg){

        }
    }

}
