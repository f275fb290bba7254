package com.callatro.gallavio.pro.util;

import java.util.concurrent.Executor;

/**
 * The app's two shared thread pools: blocking I/O work and CPU work.
 */
public class ThreadPoolHelper {

    public static Executor getIOInstance() {
        return IoThreadPool.ioExecutor;
    }

    public static Executor getCPUInstance() {
        return CpuThreadPool.backgroundExecutor;
    }
}
