/*
 * Runnable that continues picture selection after an activity result, split by type. Type 0 takes
 * the picked image Uri and either opens cropping, when the fragment has non-negative outputX and
 * outputY, or hands the Uri to a UriTask. Any other type takes the UCrop output, stores it on the
 * fragment, re-encodes the JPEG in place toward at most 500 KB and then runs TaskRunner 11 through
 * the fragment.
 */
package com.callatro.gallavio.pro.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.callatro.gallavio.pro.util.PictureSelectUtil.PictureSelectFragment;
import com.yalantis.ucrop.UCrop;

import app.dispatch.TaskRunner;
import tasks.UriTask;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

final public class PictureResultTask implements Runnable {
    public final Intent intent;
    public final PictureSelectFragment fragment;
    public final int type;

    public PictureResultTask(PictureSelectFragment fragment, Intent intent, int type) {
        this.type = type;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // A null intent ends the run with no further task.
                if (intent != null) {
                    Uri data = intent.getData();
                    PictureSelectFragment fg = fragment;
                    // Both output sizes must be at least zero to crop; a negative one skips
                    // cropping and goes straight to the UriTask.
                    if (fg.outputX >= 0 && fg.outputY >= 0) {
                        PictureSelectFragment.startCrop(fg, data);
                        return;
                    }
                    PictureSelectFragment.runTask(fg, new UriTask(this, data, 7, false));
                }
                break;
            default:
                PictureSelectFragment fg = fragment;
                // Without a callback on the fragment, the cropped file is left untouched and no
                // follow-up task runs.
                if (fg.callback != null) {
                    Uri resultUri = UCrop.getOutput(intent);
                    fg.fileUri = resultUri;
                    try {
                        // If the file cannot be decoded the bitmap is null and the file is kept as
                        // it is, but the follow-up task still runs.
                        Bitmap primaryBitmap = BitmapFactory.decodeFile(resultUri.getPath());
                        ByteArrayOutputStream bos = null;
                        int quality = 100;
                        if (primaryBitmap != null) {
                            bos = new ByteArrayOutputStream();
                            primaryBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            // Re-encode at lower quality until the image is at most 500 KB
                            while (true) {
                                byte[] bytes = bos.toByteArray();
                                int size = bytes.length;
                                // Integer KB division rounds down, so 512,000 bytes counts as 500
                                // KB and passes; quality falls 100, 90, 80 and so on, and stops at
                                // 0 whatever the size.
                                int kb = size / 1024;
                                final int maxSize = 500;
                                if (kb > maxSize && quality > 0) {
                                    bos.reset();
                                    quality -= 10;
                                    primaryBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                                } else {
                                    break;
                                }
                            }
                            // Overwrites the cropped file at the same path with the final bytes;
                            // the finally block closes the stream even if the write fails.
                            FileOutputStream out = new FileOutputStream(resultUri.getPath());
                            try {
                                out.write(bos.toByteArray());
                                out.flush();
                            } finally {
                                out.close();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Reached after the compression attempt whether or not an IOException was
                    // caught.
                    PictureSelectFragment.runTask(fg, new TaskRunner(11, this));
                }
                break;
        }
    }
}
