/*
 * Holds one shared fixed-size executor with two threads per available processor, e.g. 8 threads on
 * 4 cores.
 */
package com.callatro.gallavio.pro.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class IoThreadPool {
    public static final ExecutorService ioExecutor = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors() * 2
    );
}
