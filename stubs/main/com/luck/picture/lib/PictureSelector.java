/*
 * STAND-IN for PictureSelector 2.x (com.luck.picture.lib, JitPack only; the Maven Central artifact is v3 with another
 * API): only the members the app calls. The device gallery is the app's external Pictures directory: forResult hands
 * back the newest images found there (up to maxSelectNum, as LocalMedia with path = compressPath); none = onCancel.
 */
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }
}
