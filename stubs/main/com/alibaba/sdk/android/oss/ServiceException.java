// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss): the bucket server cannot be had,
// so objects are kept as files under the app cache directory ("oss/<bucket>/<key>").
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
