package com.normevik.modulethird.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Thumbnail bytes for WeChat messages (WeChat refuses thumbnails over 32 KB; a 50x50 JPEG stays far
 * below that).
 */
public final class ImageUtil {
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
