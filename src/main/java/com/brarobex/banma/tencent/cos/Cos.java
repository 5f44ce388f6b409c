/*
 * A single shared instance that holds a credential URL, set through a chainable setter. The
 * private constructor and nested Holder mean the instance is created once, when getInstance first
 * touches Holder.
 */
package com.brarobex.banma.tencent.cos;

/**
 * cos 的封装
 */
public class Cos {
    private boolean _isRunning = false;
    private String _credentialUrl;

    public Cos setCredentialUrl(String credentialUrl) {
        this._credentialUrl = credentialUrl;

        return this;
    }

    public void upload(final String cosFileName, final String localPath, final CosUploadListener
            uploadListener) {}

    public void pause() {}

    public void resume() {}

    public void cancel() {}

    private Cos() {
    }

    private static class Holder {
        private static Cos cos = new Cos();
    }

    public static Cos getInstance() {
        return Holder.cos;
    }
}
