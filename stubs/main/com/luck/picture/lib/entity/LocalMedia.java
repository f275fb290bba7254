/*
 * STAND-IN for PictureSelector 2.x (com.luck.picture.lib, JitPack only; the Maven Central artifact is v3 with another
 * API): only the members the app calls. The device gallery is the app's external Pictures directory: forResult hands
 * back the newest images found there (up to maxSelectNum, as LocalMedia with path = compressPath); none = onCancel.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
