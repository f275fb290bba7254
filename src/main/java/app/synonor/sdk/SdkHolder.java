package app.synonor.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one shared manager, built once when this class is first loaded.
 */
public abstract class SdkHolder {
    public static final TntSdkManager manager;

    static {
        TntSdkManager instance = new TntSdkManager();
        instance.uuid = null;
        // Callbacks from the BLE layer are delivered on the main thread
        instance.handler = new Handler(Looper.getMainLooper());
        manager = instance;
    }
}
