// Stand-in for zxing-lite 1.x (com.king.zxing, a JitPack-only library): the scan result callback.
package com.king.zxing;

public interface OnCaptureCallback {
    /**
     * @return true to stop the default handling after this result
     */
    boolean onResultCallback(String result);
}
