/*
 * Holds one shared executor for network work; callers reach it through the static getter, so no
 * instance is needed to use it.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 封装线程池
 */
public class CsThreadPoolManager {

    private static volatile CsThreadPoolManager instance;

    /**
     * With 8 core threads, a queue of 20 and at most 16 threads, up to 36 tasks can be held at
     * once; the 37th raises RejectedExecutionException. Threads above 8 end as soon as they are
     * idle.
     */
    private static ExecutorService service = new ThreadPoolExecutor(
            8,
            16,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(20),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.AbortPolicy());

    public static CsThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (CsThreadPoolManager.class) {
                if (instance == null) {
                    instance = new CsThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public static ExecutorService getNetworkExecutor() {
        return service;
    }

}
