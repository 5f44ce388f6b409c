/*
 * Plain holders with public fields and no checks. The caller fills TXPublishParam, TXUGCPublish
 * fills one TXPublishResult per run, and the listener gets both callbacks on the main thread.
 */
package com.brarobex.banma.core.vod;

/**
 * Parameters, result and listener of a {@link TXUGCPublish} upload.
 */
public class TXUGCPublishTypeDef {

    public static class TXPublishParam {
        // the upload signature of vod/sig
        public String signature;
        public String videoPath;
        public String fileName;
    }

    /**
     * retCode 0 is success, with the VOD file id, play address and cover address; otherwise descMsg
     * tells why.
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        /**
         * uploadBytes is cumulative; totalBytes is the file's length.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
