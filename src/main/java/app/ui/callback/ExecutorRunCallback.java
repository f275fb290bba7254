/*
 * Moves success handling off the calling thread: onSuccess wraps the response data, the stored
 * requestType, the fixed value 10 and this callback in a ThreadTask and queues it on the shared
 * CpuThreadPool background executor.
 */
package app.ui.callback;

import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.CpuThreadPool;

import task.ThreadTask;

public final class ExecutorRunCallback extends com.bumptech.glide.load.engine.TaggedResponseListener {
    public final MainActivity activity;
    /**
     * Fixed at construction and passed unchanged to every ThreadTask this callback creates.
     */
    public final int requestType;

    public ExecutorRunCallback(MainActivity activity, int requestType) {
        super(25);
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public final void onSuccess(Object data) {
        CpuThreadPool.backgroundExecutor.execute(new ThreadTask(this.requestType,10, this, data));
    }
}
