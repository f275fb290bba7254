/*
 * Holds a single app-wide fixed-size executor for background work, created when the class is first
 * initialized.
 */
package com.callatro.gallavio.pro.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class CpuThreadPool {

    public static final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors() + 1
    );//创建一个可重用固定线程数的线程池：数量为CPU数+1

}
