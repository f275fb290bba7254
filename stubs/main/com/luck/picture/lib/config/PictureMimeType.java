/*
 * STAND-IN for PictureSelector 2.x (com.luck.picture.lib, JitPack only; the Maven Central artifact is v3 with another
 * API): only the members the app calls. The device gallery is the app's external Pictures directory: forResult hands
 * back the newest images found there (up to maxSelectNum, as LocalMedia with path = compressPath); none = onCancel.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
