/*
 * Uploads image or file bytes to an Alibaba OSS bucket and reports progress, the final URL or an
 * error through OssUploadListener. The uploadJpg overloads invent a random ".jpg" name and
 * delegate to uploadFile. uploadFile passes either a path or raw bytes to processData, which
 * checks the name, loads a path's content into memory and hands the bytes to doUpload. doUpload
 * builds a client with per-call credentials from OssBean and starts an asynchronous put. The last
 * task started is kept so cancel, isCanceled and isCompleted can act on it; these require an
 * upload to have been started first.
 */
package com.brarobex.banma.common.net.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brarobex.banma.common.bean.OssBean;
import com.brarobex.banma.utils.FileUtils;
import com.jalsarex.rootlibs.crypto.Crypto;

import java.io.File;
import java.util.UUID;

public class Oss {

    /**
     * Only the most recent upload task is held; each doUpload replaces it, so the control methods
     * below act on the last upload started.
     */
    private OSSAsyncTask _ossAsyncTask;

    public void uploadJpg(Context context, byte[] data, OssBean ossBean, OssUploadListener listener) {
        // SHA-1 of a fresh random UUID gives a new name on every call, so repeated uploads get
        // distinct object keys.
        String fileName = Crypto.sha1(UUID.randomUUID().toString()) + ".jpg";
        uploadFile(context, fileName, data, ossBean, listener);
    }

    public void uploadJpg(Context context, String filePath, OssBean ossBean, OssUploadListener listener) {
        String fileName = Crypto.sha1(UUID.randomUUID().toString()) + ".jpg";
        uploadFile(context, fileName, filePath, ossBean, listener);
    }

    public void uploadFile(Context context, String filename, byte[] data, OssBean ossBean, OssUploadListener listener) {
        processData(context, filename, data, ossBean, listener);
    }

    public void uploadFile(Context context, String filename, String filePath, OssBean ossBean, OssUploadListener listener) {
        processData(context, filename, filePath, ossBean, listener);
    }

    private void processData(Context context, String filename, Object data, OssBean ossBean, OssUploadListener listener) {
        // The name must be non-null, contain a dot and not be the text "null": "a.jpg" passes,
        // while "abc" or "null" fails with code "-1".
        if (filename != null && filename.lastIndexOf(".") != -1 && !filename.equals("null")) {
            // The public overloads only pass a String path or a byte[], so these two branches
            // cover every call that reaches here.
            if (data instanceof String) {
                String filePath = (String)data;
                // A path that is not a file goes to onFailed with code "-1".
                if (!FileUtils.isFile(filePath)) {
                    if (listener != null) {
                        listener.onFailed("-1", null, null, "文件不存在");
                    }
                    return;
                }

                // The whole file is read into memory, and the upload then goes through the same
                // byte-array path as uploadFile with data.
                byte[] fileData = FileUtils.readFile(new File(filePath));

                doUpload(context, filename, fileData, ossBean.getAccessKeySecret(), ossBean.getAccessKeyId(), ossBean.getExpiration(),
                        ossBean.getSecurityToken(), ossBean.getEndPoint(), ossBean.getBucket(), ossBean.getHost(), ossBean.getDir(), listener);
            }
            else if (data instanceof byte[]) {
                doUpload(context, filename, (byte[])data, ossBean.getAccessKeySecret(), ossBean.getAccessKeyId(), ossBean.getExpiration(),
                        ossBean.getSecurityToken(), ossBean.getEndPoint(), ossBean.getBucket(), ossBean.getHost(), ossBean.getDir(), listener);
            }
        } else {
            listener.onFailed("-1", null, null, "文件名不正确");
        }
    }

    private void doUpload(Context context, String filename, byte[] data, String accesskeySecret, String accesskeyId, String expiration,
                          String securityToken, String endPoint, String bucket, final String host, final String dir, final OssUploadListener listener) {

        // Credentials are rebuilt for each upload from the bean's values, so a refreshed OssBean
        // takes effect on the next call.
        CredentialProvider credentialProvider = new CredentialProvider(accesskeyId, accesskeySecret, expiration, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(3); // 失败后最大重试次数3次

        OSS oss = new OSSClient(context, endPoint, credentialProvider);
        // The object key is dir joined directly to filename: dir "img/" and "a.jpg" give key
        // "img/a.jpg".
        PutObjectRequest put = new PutObjectRequest(bucket, dir + filename, data);
        // Forwards the byte counts exactly as the SDK reports them, for example 51200 of 204800
        // bytes sent.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (listener != null) {
                listener.onProgress(currentSize,totalSize);
            }
        });

        _ossAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (listener != null) {
                    listener.onSuccess(host + "/" + dir + filename);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (listener != null) {
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                    }
                    // Service-side failures report the service's codes. A client-side exception
                    // reaches onFailed with code "-1".
                    if (serviceException != null) {
                        listener.onFailed(serviceException.getErrorCode(), serviceException.getRequestId(), serviceException.getHostId(),
                                serviceException.getRawMessage());
                    } else if (clientExcepion != null) {
                        listener.onFailed("-1", null, null, clientExcepion.getMessage());
                    }
                }
            }
        });
    }

    public void cancel() {
        // Acts on the task from the latest doUpload; it needs an upload to have been started
        // first.
        _ossAsyncTask.cancel();
    }

    public boolean isCanceled() {
        return _ossAsyncTask.isCanceled();
    }

    public boolean isCompleted() {
        return _ossAsyncTask.isCompleted();
    }
}
