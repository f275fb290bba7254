// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss): the bucket server cannot be had,
// so objects are kept as files under the app cache directory ("oss/<bucket>/<key>").
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private final File root;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public OSSClient(Context context, String endpoint) {
        this.root = new File(context.getCacheDir(), "oss");
    }

    public File getObjectFile(String bucketName, String objectKey) {
        return new File(new File(root, bucketName), objectKey);
    }

    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> {
            File target = getObjectFile(request.getBucketName(), request.getObjectKey());
            try {
                target.getParentFile().mkdirs();
                Files.copy(new File(request.getUploadFilePath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException(e.toString()), null);
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(request, new PutObjectResult());
            }
        });
    }

    public void asyncDeleteObject(DeleteObjectRequest request, OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        executor.execute(() -> {
            File target = getObjectFile(request.getBucketName(), request.getObjectKey());
            if (!target.exists() || target.delete()) {
                if (callback != null) {
                    callback.onSuccess(request, new DeleteObjectResult());
                }
            } else if (callback != null) {
                callback.onFailure(request, null, new ServiceException("delete failed: " + request.getObjectKey()));
            }
        });
    }
}
