/*
 * Same as ExecutorSuccessCallback, except each success starts a new Thread running a
 * CallbackResultTask, with the constant 12 in place of 11.
 */
package app.ui.callback;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.MainActivity;

import task.CallbackResultTask;

public final class ThreadSuccessCallback extends TaggedResponseListener {
    public final MainActivity activity;
    public final int code;

    public ThreadSuccessCallback(MainActivity mainActivity, int i) {
        super(25);
        this.activity = mainActivity;
        this.code = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        new Thread(new CallbackResultTask(this, obj, this.code, 12)).start();
    }
}
