package com.callatro.gallavio.pro.util;

/**
 * Object storage uploads of the source-style screens; the OSS client and the object names live in
 * AppUtils.
 */
public class OssUtil {

    public interface OssListener {
        void onResult(boolean success, String url);
    }

    /**
     * Uploads the avatar as "userAvatar_19/<accountId>.jpg"; the listener gets the URL when the
     * upload has finished.
     */
    public static void uploadHeadPic(long accountId, String nick, String path, OssListener ossListener) {
        AppUtils.uploadUserAvatar(accountId, nick, path, ossListener);
    }

    /**
     * Returns the URL the image at localPath is stored under; index keeps the names of one batch
     * apart.
     */
    public static String uploadImgs(String localPath, int index) {
        return AppUtils.uploadIndexedImage(index, localPath);
    }

    public static void deleteImg(String url) {
        AppUtils.deleteOssObject(url);
    }

    /**
     * Uploads the app's log file under the user id (-1 before any account exists).
     */
    public static void uploadLog(long userId, String name) {
        AppUtils.uploadScaleLog(userId);
    }
}
