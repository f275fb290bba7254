/*
 * Lets a screen pick one gallery picture: with() wraps the activity, setCallback stores the
 * listener, and select() hands both to a fragment built by AppUtils. The fragment attaches itself
 * with no view, creates a new cache file as targetUri, and starts the gallery or camera screen.
 * Its onActivityResult then either copies the result into targetUri on a pool thread or sends it
 * to the system crop screen, which writes into targetUri. Finally it posts the callback with
 * targetUri to the main thread.
 */
package com.callatro.gallavio.pro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Picks a picture from the gallery through a headless fragment; the picked picture is copied to
 * a file in the cache directory (or cropped there when the output size is set) and the callback
 * gets its Uri on the main thread.
 */
public class PictureSelectUtil {

    public interface OnCallback {
        void onCallback(Uri uri);
    }

    public final FragmentActivity activity;
    /**
     * Copied into the fragment by select(), so setting it afterwards does not reach a pick already
     * started.
     */
    public OnCallback callback;

    public PictureSelectUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelectUtil with(FragmentActivity activity) {
        return new PictureSelectUtil(activity);
    }

    public static PictureSelectUtil with(Fragment fragment) {
        return new PictureSelectUtil(fragment.requireActivity());
    }

    /**
     * Returns this unchanged; select() always sets fromAlbum.
     */
    public PictureSelectUtil gallery() {
        return this;
    }

    public PictureSelectUtil setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }

    public void select() {
        // The activity must be an AppCompatActivity, or this cast throws ClassCastException.
        PictureSelectFragment fragment = AppUtils.createPictureSelectFragment((AppCompatActivity) activity);
        fragment.fromAlbum = true;
        fragment.callback = callback;
        fragment.show();
    }

    /**
     * The file path behind a content Uri of the media store (file Uris give their path).
     */
    public static String getFileFromMediaUri(Context context, Uri uri) {
        // File Uris already carry the path; other Uris are asked for the media store DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // A null cursor or an empty result leaves the path null.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public static class PictureSelectFragment extends Fragment {
        public static final int REQUEST_PICK = 1;
        public static final int REQUEST_CROP = 2;
        public static final int REQUEST_CAMERA = 3;

        public final int tag;
        public boolean crop;
        public boolean multiSelect;
        public boolean fromAlbum;
        public int aspectX;
        public int aspectY;
        public int maxCount;
        public int minCount;
        /**
         * A negative outputX or outputY takes the picture uncropped; 0, the default, or any
         * positive size sends it to the crop screen.
         */
        public int outputX;
        public int outputY;
        public String compressFormat;
        /**
         * When null, each post builds a new Handler on the main looper.
         */
        public Handler handler;
        public AppCompatActivity activity;
        public Context context;
        public OnCallback callback;
        public Uri sourceUri;
        public Uri targetUri;
        public Uri fileUri;

        public PictureSelectFragment() {
            this(0);
        }

        public PictureSelectFragment(int tag) {
            this.tag = tag;
        }

        /**
         * Attaches the fragment to the activity and opens the gallery (fromAlbum) or the camera.
         */
        public void show() {
            if (!isAdded()) {
                // commitNow attaches the fragment at once, which startActivityForResult below
                // needs; the isAdded check keeps a reused fragment from being added twice.
                activity.getSupportFragmentManager().beginTransaction().add(this, "PictureSelectFragment").commitNow();
            }
            // Named after the current time in milliseconds, so each show() gets a new file in the
            // external cache.
            File target = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            targetUri = Uri.fromFile(target);
            if (fromAlbum) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app gets a FileProvider content Uri, as file Uris can't be shared
                // with other apps on newer Android; the authority must match the provider declared
                // as <package>.fileProvider.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", target));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }

        public void openPicker() {
            show();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != Activity.RESULT_OK) {
                // A cancel or failure ends here without calling the callback.
                return;
            }
            if (requestCode == REQUEST_CAMERA) {
                // The camera wrote the picture into targetUri already.
                if (outputX < 0 || outputY < 0) {
                    postTask(this, this::deliver);
                } else {
                    // The crop reads the camera file and writes its result back into the same
                    // targetUri.
                    loadUri(this, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider",
                            new File(targetUri.getPath())));
                }
            } else if (requestCode == REQUEST_PICK && data != null) {
                sourceUri = data.getData();
                // A negative output size takes the picture as it is, otherwise it is cropped first.
                if (outputX < 0 || outputY < 0) {
                    runTask(this, () -> {
                        copyToTarget();
                    });
                } else {
                    loadUri(this, sourceUri);
                }
            } else if (requestCode == REQUEST_CROP) {
                // The crop screen wrote into targetUri through EXTRA_OUTPUT, so the returned data
                // isn't needed.
                postTask(this, this::deliver);
            }
        }

        private void copyToTarget() {
            try (InputStream in = context.getContentResolver().openInputStream(sourceUri)) {
                // java.nio.file needs Android API level 26; REPLACE_EXISTING overwrites the target
                // file, and try-with-resources closes the stream.
                Files.copy(in, new File(targetUri.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                postTask(this, this::deliver);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }

        private void deliver() {
            if (callback != null) {
                callback.onCallback(targetUri);
            }
        }

        /**
         * Runs off the main thread (copying / decoding).
         */
        public static void runTask(PictureSelectFragment fragment, Runnable task) {
            // Executes on the shared AppUtils.threadPool, not on a thread owned by the fragment.
            AppUtils.threadPool.execute(task);
        }

        /**
         * Runs on the main thread (callbacks).
         */
        public static void postTask(PictureSelectFragment fragment, Runnable task) {
            (fragment.handler != null ? fragment.handler : new Handler(Looper.getMainLooper())).post(task);
        }

        /**
         * Crops the picked picture into targetUri with the system crop screen.
         */
        public static void loadUri(PictureSelectFragment fragment, Uri uri) {
            startCrop(fragment, uri);
        }

        public static void startCrop(PictureSelectFragment fragment, Uri uri) {
            // The extras give the output size, aspect ratio and format taken from the fragment's
            // fields.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", fragment.outputX);
            intent.putExtra("outputY", fragment.outputY);
            intent.putExtra("aspectX", fragment.aspectX);
            intent.putExtra("aspectY", fragment.aspectY);
            intent.putExtra("outputFormat", fragment.compressFormat);
            // The cropped picture goes into the file behind targetUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.targetUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, REQUEST_CROP);
        }
    }
}
