/*
 * As in the other thread-based callbacks, onSuccess starts a new thread running a ThreadTask built
 * from mode, the value 9, this callback and the data. Its override of a first runs the superclass
 * version, then posts event 1011 to the activity, but only when mode is 1.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;

import java.util.ArrayList;

import com.callatro.gallavio.pro.base.BroadcastIntent;
import task.ThreadTask;

public final class ThreadRunWithFailureCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    /**
     * Serves both as the selector handed to ThreadTask and as the switch for the event posted in
     * a.
     */
    public final int mode;
    public final MainActivity activity;

    public ThreadRunWithFailureCallback(MainActivity activity, int mode) {
        super(25);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void a(Object data) {
        super.a(data);
        if (this.mode == 1) {
            BroadcastIntent eventBusMessage = new BroadcastIntent(1011, new ArrayList<>());
            this.activity.postEvent(eventBusMessage);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        Thread thread = new Thread(new ThreadTask(this.mode,9, this,data));
        thread.start();
    }
}
