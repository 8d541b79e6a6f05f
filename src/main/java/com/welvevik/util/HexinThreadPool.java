/*
 * Hands out one executor for the whole process, created on first use. Double-checked locking on
 * the class and the volatile field make threads that race on the first call share the same
 * instance.
 */
package com.welvevik.util;

import java.util.concurrent.ExecutorService;

import unnamed.ThreadPoolFactory;

/**
 * One shared pool for the IM's background work (database, files, parsing).
 */
public class HexinThreadPool {

    private static volatile ExecutorService sThreadPool;

    public static ExecutorService getThreadPool() {
        if (sThreadPool == null) {
            synchronized (HexinThreadPool.class) {
                if (sThreadPool == null) {
                    sThreadPool = ThreadPoolFactory.newCachedThreadPool("HexinThreadPool");
                }
            }
        }
        return sThreadPool;
    }
}
