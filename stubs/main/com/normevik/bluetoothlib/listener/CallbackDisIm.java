// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.listener;

import java.util.ArrayList;
import java.util.List;

/** Extra receivers of the connection callbacks, besides the one set on the server. */
public class CallbackDisIm {
    private static final CallbackDisIm INSTANCE = new CallbackDisIm();
    private final List<OnCallbackBle> listeners = new ArrayList<>();

    public static CallbackDisIm getInstance() {
        return INSTANCE;
    }

    public void addListListener(OnCallbackBle listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(OnCallbackBle listener) {
        listeners.remove(listener);
    }

    public List<OnCallbackBle> getListeners() {
        return new ArrayList<>(listeners);
    }
}
