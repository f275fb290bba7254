/*
 * Saves a bitmap as a full-quality JPEG to the shared Pictures area on a background CPU thread,
 * then shows a success toast on the UI thread. With storage permission granted, Android Q and
 * later insert a MediaStore row under Pictures/Synonor, write the bytes into it and then publish
 * the row. Older versions write a file directly and broadcast a media scan. Without permission the
 * method only starts the permission request and saves nothing, so the caller has to call it again
 * once permission is granted.
 */
package com.callatro.gallavio.pro.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.permission.CheckStoragePermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapToFileUtil {
    /**
     * Subfolder under Pictures, used only by the MediaStore path on Android Q and later.
     */
    public static final String DIR_NAME = "Synonor";

    public static void bitmap2file(final AppCompatActivity activity, final Bitmap bitmap) {
        if (CheckStoragePermissionUtils.checkPermissionIsOk(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Taken before the task is queued, so the file name and date columns reflect when
                // the method was called, not when the worker runs.
                final long dateNow = System.currentTimeMillis();
                ThreadPoolHelper.getCPUInstance().execute(() -> {
                    String relativePath = Environment.DIRECTORY_PICTURES + File.separator + DIR_NAME + File.separator;
                    String name = dateNow + ".jpg";
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                    // MediaStore date columns hold seconds; for example 5500 ms becomes 5.
                    long dateSeconds = dateNow / 1000;
                    contentValues.put(MediaStore.MediaColumns.DATE_ADDED, dateSeconds);
                    contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, dateSeconds);
                    // The row is marked pending with an expiry one day ahead, so it stays hidden
                    // from other apps while it is written and can be purged by the system if it is
                    // never published.
                    contentValues.put(MediaStore.MediaColumns.DATE_EXPIRES, (dateNow + DateUtils.DAY_IN_MILLIS) / 1000);
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    ContentResolver resolver = activity.getContentResolver();
                    Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    try {
                        try (OutputStream os = resolver.openOutputStream(insertUri)) {
                            boolean flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            if (!flag) {
                                throw new IOException("Failed to compress");
                            }
                        }
                        // Cleared first so the update changes only the pending flag and the
                        // expiry, which publishes the image and removes its expiry.
                        contentValues.clear();
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                        resolver.update(insertUri, contentValues, null, null);
                        activity.runOnUiThread(() -> MyToast.l(activity.getResources().getString(R.string.save_pic_success)));
                    } catch (IOException e) {
                        // A failed write or compression removes the half-made row instead of
                        // leaving a pending entry behind.
                        resolver.delete(insertUri, null);
                    }
                });
            } else {
                ThreadPoolHelper.getCPUInstance().execute(() -> {
                    try {
                        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "" + File.separator;
                        File pathFile = new File(path);
                        if (!pathFile.exists()) {
                            pathFile.mkdirs();
                        }

                        // Named by the current milliseconds; if a file with that name already
                        // exists, nothing is written and no toast appears.
                        File file = new File(path + System.currentTimeMillis() + ".jpg");
                        if (!file.exists()) {
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            }
                            // This path does not insert into MediaStore, so the scan broadcast is
                            // what makes the new file show up in galleries.
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                            activity.runOnUiThread(() -> MyToast.l(activity.getResources().getString(R.string.save_pic_success)));
                        }
                    } catch (Exception e) {
                        // Any failure is only logged; the user sees no message.
                        Log.e("Tag1", e.toString());
                    }
                });
            }
        } else {
            CheckStoragePermissionUtils checkPermission = new CheckStoragePermissionUtils(activity);
            checkPermission.checkPermissions(null);
        }
    }
}
