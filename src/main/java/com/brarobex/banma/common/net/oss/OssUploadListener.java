/*
 * Receives an upload's outcome from Oss: the URL on success, byte progress or error details.
 */
package com.brarobex.banma.common.net.oss;

public interface OssUploadListener {

    void onSuccess(String fileName);

    void onProgress(long currentSize, long totalSize);

    void onFailed(String errorCode, String requestId, String hostId, String errorMessage);
}
