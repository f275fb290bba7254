// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss): the bucket server cannot be had,
// so objects are kept as files under the app cache directory ("oss/<bucket>/<key>").
package com.alibaba.sdk.android.oss.model;

public class DeleteObjectRequest extends OSSRequest {
    private final String bucketName;
    private final String objectKey;

    public DeleteObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
