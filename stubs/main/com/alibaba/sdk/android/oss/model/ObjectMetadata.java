// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss): the bucket server cannot be had,
// so objects are kept as files under the app cache directory ("oss/<bucket>/<key>").
package com.alibaba.sdk.android.oss.model;

import java.util.HashMap;
import java.util.Map;

public class ObjectMetadata {
    private final Map<String, String> userMetadata = new HashMap<>();
    private String contentType;

    public void addUserMetadata(String key, String value) {
        userMetadata.put(key, value);
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
