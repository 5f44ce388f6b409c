/*
 * Callbacks reporting an upload's success, failure and byte progress.
 */
package com.brarobex.banma.core.vod;

public interface TVCUploadListener {
    void onSucess(String type, String cosPath, String coverUrl);
    void onFailed(int statusCode, String msg);
    void onProgress(long totalSize, long currentSize);
}
