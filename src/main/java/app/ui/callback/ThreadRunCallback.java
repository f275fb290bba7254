/*
 * Runs success handling on a new thread started for each response: onSuccess builds a ThreadTask
 * from requestType, the fixed value 8, this callback and the data, then starts it without waiting
 * for it to finish.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;

import task.ThreadTask;

public final class ThreadRunCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MainActivity activity;
    public final int requestType;

    public ThreadRunCallback(MainActivity activity, int requestType) {
        super(25);
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public final void onSuccess(Object data) {
        Thread thread = new Thread(new ThreadTask(this.requestType, 8, this, data));
        thread.start();
    }
}
