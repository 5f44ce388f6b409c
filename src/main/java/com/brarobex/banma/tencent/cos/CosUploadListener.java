/*
 * Upload callbacks: success with a path, a failure reason, a progress value and state changes.
 */
package com.brarobex.banma.tencent.cos;

public interface CosUploadListener {
    void onSuccess(String path);

    void onFailed(String reason);

    void onProgress(float progress);

    void onStateChanged(String state);
}
