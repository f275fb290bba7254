// Stand-in for zxing-lite 1.x (com.king.zxing, a JitPack-only library): the capture helper of a scan
// screen. There is no camera here, so the preview lifecycle calls do nothing; decoding a picture
// (decodeQR) is done for real with com.google.zxing:core and the text goes to the OnCaptureCallback.
package com.king.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.king.zxing.util.CodeUtils;

public class CaptureHelper {

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private OnCaptureCallback onCaptureCallback;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Decodes a QR code from a picture and hands its text (null when none is found) to the callback.
     */
    public void decodeQR(Bitmap bitmap) {
        String result = bitmap == null ? null : CodeUtils.parseCode(bitmap);
        if (onCaptureCallback != null) {
            onCaptureCallback.onResultCallback(result);
        }
    }
}
