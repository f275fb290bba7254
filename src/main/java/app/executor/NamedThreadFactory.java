/*
 * Creates threads for a pool and names each one glide-<threadName>-thread-<n>, where n counts up
 * from zero separately for each factory.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public int threadCount;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final synchronized Thread newThread(Runnable runnable) {
        PostTask postTask;
        postTask = new PostTask(this, runnable, "glide-" + this.threadName + "-thread-" + this.threadCount);
        this.threadCount++;
        return postTask;
    }
}
