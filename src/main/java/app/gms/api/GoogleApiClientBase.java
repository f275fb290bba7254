/*
 * Abstract contract for a client that executes API calls, exposes a Looper, registers sign-in
 * listeners and can be stopped or closed. It also holds a process-wide set of registered clients.
 */
package app.gms.api;

import android.os.Looper;

import com.google.android.gms.common.api.internal.SignInConnectionListener;

import internal.ApiCall;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClientBase {
    /**
     * Backed by a WeakHashMap, so a client with no other strong reference drops out of the set
     * without explicit removal.
     */
    public static final Set REGISTERED_CLIENTS = Collections.newSetFromMap(new WeakHashMap());
    /**
     * Returns the live set itself. The lock is released on return, so later iteration by the
     * caller is not covered by it.
     */
    public static Set getRegisteredClients() {
        Set set = REGISTERED_CLIENTS;
        synchronized (set) {
            return set;
        }
    }
    public abstract void close();
    public abstract ApiCall execute(ApiCall call);
    public abstract Looper getLooper();
    public abstract boolean registerListener(SignInConnectionListener signInConnectionListener);
    public abstract void stop();
}
