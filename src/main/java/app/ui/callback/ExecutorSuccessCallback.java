/*
 * On success it passes itself, the response, the stored code and the constant 11 to a
 * CallbackResultTask on the shared IO executor, so the result is processed off the calling thread.
 * ActionRunnable mode 0 later reads this callback's activity field.
 */
package app.ui.callback;

import com.bumptech.glide.load.engine.TaggedResponseListener;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.IoThreadPool;

import task.CallbackResultTask;

public final class ExecutorSuccessCallback extends TaggedResponseListener {
    public final MainActivity activity;
    public final int code;

    public ExecutorSuccessCallback(MainActivity mainActivity, int i) {
        super(25);
        this.activity = mainActivity;
        this.code = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        IoThreadPool.ioExecutor.execute(new CallbackResultTask(this, obj, this.code, 11));
    }
}
