/*
 * Runnable that runs one of two actions, chosen by the integer mode given at construction, and
 * casts the payload to the type that action needs.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.base.BaseActivity;
import com.callatro.gallavio.pro.util.CommonDialogs;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import okhttp3.internal.ws.RealWebSocket;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object payload;

    public ActionRunnable(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        // Mode 0 expects an ExecutorSuccessCallback payload: it dismisses the shared dialog and
        // sends two broadcast events through that callback's activity. Any other mode casts the
        // payload to RealWebSocket, so a mode paired with the wrong payload fails with
        // ClassCastException.
        switch (mode) {
            case 0:
                ExecutorSuccessCallback executorSuccessCallback = (ExecutorSuccessCallback) payload;
                CommonDialogs.dismissDialog();
                BaseActivity baseActivity = executorSuccessCallback.activity;
                baseActivity.sendEvent(new BroadcastIntent(1038, new ArrayList<>()));
                baseActivity.sendEvent(new BroadcastIntent(1059, new ArrayList<>()));
                return;
            default:
                RealWebSocket.a((RealWebSocket) payload);
                return;
        }
    }
}
