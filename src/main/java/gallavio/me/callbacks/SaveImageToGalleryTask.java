/*
 * Saves a bitmap as a JPEG through MediaStore for either the QR-code screen (mode 0) or the
 * share-result screen (mode 1). When the save succeeds, it posts a screen-specific runnable with
 * runOnUiThread. Both branches insert a row with an expiry one day after the timestamp, stream the
 * image into it, and then clear the pending flag and the expiry in a single update. If an
 * IOException occurs, the QR branch always deletes the inserted row, while the share branch
 * deletes it only on Android 11 and newer.
 */
package gallavio.me.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.ui.activity.me.MeMyQrcodeActivity;
import com.callatro.gallavio.pro.ui.activity.scale.share.ScaleEightShareResultActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import gallavio.scale.callbacks.ShareResultRunnable;

// Writes the bitmap as a pending JPEG into the pictures folder and publishes it once written.
public final class SaveImageToGalleryTask implements Runnable {
    /**
     * Set only by whichever constructor is used. run() casts activity to the type that matches
     * this value.
     */
    public final int mode;
    /**
     * A time in milliseconds. It names the file, and divided by 1000 it gives the seconds that the
     * MediaStore date columns expect.
     */
    public final long timestamp;
    public final BaseActivity activity;
    public final Bitmap bitmap;

    public SaveImageToGalleryTask(long timestamp, ScaleEightShareResultActivity activity, Bitmap bitmap) {
        this.mode = 1;
        this.timestamp = timestamp;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public SaveImageToGalleryTask(MeMyQrcodeActivity activity, long timestamp, Bitmap bitmap) {
        this.mode = 0;
        this.activity = activity;
        this.timestamp = timestamp;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MeMyQrcodeActivity activity = (MeMyQrcodeActivity) this.activity;
                long timestamp = this.timestamp;
                Bitmap bitmap = this.bitmap;
                int defaultIndex = MeMyQrcodeActivity.DEFAULT_INDEX;
                ContentValues values = new ContentValues();
                // A relative path under the standard Pictures directory with a fixed subfolder and
                // a trailing separator.
                String parent = Environment.DIRECTORY_PICTURES + File.separator + "Acmefit" + File.separator;
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, parent);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, timestamp + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // Converts milliseconds to seconds, for example 1700000000000 becomes 1700000000.
                long timestamp2 = timestamp / 1000L;
                values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp2);
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp2);
                // The expiry is the timestamp plus 86,400,000 ms (24 hours), converted to seconds.
                // A row that never leaves the pending state carries this expiry.
                values.put(MediaStore.MediaColumns.DATE_EXPIRES, (timestamp + 24 * 60 * 60 * 1000L) / 1000L);
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                ContentResolver resolver = activity.contextActivity.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                try {
                    // try-with-resources closes the stream before the pending flag is cleared, so
                    // the row is published only after every byte is written.
                    try (OutputStream stream = resolver.openOutputStream(uri)) {
                        // Quality 100 is the highest JPEG setting. A false return is turned into
                        // an IOException so that the shared catch removes the row.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                            throw new IOException("Failed to compress");
                        }
                    }
                    // Reusing values after clear() means the update touches only these two columns
                    // and leaves the rest as inserted.
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                    resolver.update(uri, values, null, null);
                    // Reached only when both the write and the update succeed.
                    activity.runOnUiThread(new MyQrcodeRunnable(activity, 1));
                } catch (IOException e) {
                    WindowInsetsUtil.deleteUri(resolver, uri);
                }

                return;
            }
            // Every mode other than 0 lands here. This branch takes the content resolver from the
            // activity itself rather than from contextActivity.
            default: {
                ScaleEightShareResultActivity activity = (ScaleEightShareResultActivity) this.activity;
                long timestamp = this.timestamp;
                Bitmap bitmap = this.bitmap;
                ContentValues values = new ContentValues();
                String parent = Environment.DIRECTORY_PICTURES + File.separator + "Acmefit" + File.separator;
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, parent);
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, timestamp + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                long timestamp2 = timestamp / 1000L;
                values.put(MediaStore.MediaColumns.DATE_ADDED, timestamp2);
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp2);
                values.put(MediaStore.MediaColumns.DATE_EXPIRES, (timestamp + 24 * 60 * 60 * 1000L) / 1000L);
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                ContentResolver resolver = activity.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                try {
                    try (OutputStream stream = resolver.openOutputStream(uri)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                            throw new IOException("Failed to compress");
                        }
                    }
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                    resolver.update(uri, values, null, null);
                    // As in the QR branch, this runs only after the image has been written and
                    // published.
                    activity.runOnUiThread(new ShareResultRunnable(activity, 3));
                } catch (IOException e) {
                    // Cleanup is limited to API 30 and above, so on older versions the inserted
                    // row stays.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsUtil.deleteUri(resolver, uri);
                    }
                }
            }
        }
    }
}
