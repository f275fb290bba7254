/*
 * STAND-IN for PictureSelector 2.x (com.luck.picture.lib, JitPack only; the Maven Central artifact is v3 with another
 * API): only the members the app calls. The device gallery is the app's external Pictures directory: forResult hands
 * back the newest images found there (up to maxSelectNum, as LocalMedia with path = compressPath); none = onCancel.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private boolean compress;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles(f -> f.isFile() && f.getName().matches("(?i).*\\.(jpe?g|png|webp)"));
        if (files == null || files.length == 0 || maxSelectNum <= 0) {
            listener.onCancel();
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < files.length && i < maxSelectNum; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(files[i].getAbsolutePath());
            media.setCompressPath(compress ? files[i].getAbsolutePath() : null);
            result.add(media);
        }
        listener.onResult(result);
    }
}
