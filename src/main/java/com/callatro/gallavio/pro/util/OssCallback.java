/*
 * Completion callback for Alibaba OSS requests that only logs the outcome together with the object
 * key. The type given at construction says which request kind it serves: 0 for a put-object
 * upload, anything else for a delete-object request. Nothing is passed back to the caller; the
 * outcome only reaches the log.
 */
package com.callatro.gallavio.pro.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

final public class OssCallback implements OSSCompletedCallback {
    public final String objectKey;
    public final int type;

    /**
     * type must match the request this callback is registered for, because both handlers cast the
     * request to PutObjectRequest or DeleteObjectRequest and a mismatch throws ClassCastException.
     */
    public OssCallback(String objectKey, int type) {
        this.type = type;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        switch (type) {
            case 0:
                PutObjectRequest request0 = (PutObjectRequest) request;
                PutObjectResult result0 = (PutObjectResult) result;
                AppUtils.logInfo("上传图片到OSS成功：" + objectKey);
                break;
            default:
                DeleteObjectRequest request1 = (DeleteObjectRequest) request;
                DeleteObjectResult result1 = (DeleteObjectResult) result;
                AppUtils.logInfo("删除图片成功：" + objectKey);
                break;
        }
    }

    @Override
    public void onFailure(OSSRequest request, ClientException e, ServiceException e2) {
        switch (type) {
            case 0:
                PutObjectRequest request0 = (PutObjectRequest) request;
                // Both exceptions are concatenated into the message; one that is null prints as
                // "null".
                AppUtils.logInfo("上传图片失败：" + e + ", " + e2);
                break;
            default:
                DeleteObjectRequest request1 = (DeleteObjectRequest) request;
                AppUtils.logInfo("删除图片失败：" + e + ", " + e2);
                break;
        }
    }
}
