/*
 * Runs tasks on one shared pool created on first use. It keeps one core thread, grows to five, and
 * lets extra threads end after 60 idle seconds. The SynchronousQueue hands each task straight to a
 * thread, so a task arriving while all five are busy is rejected with RejectedExecutionException
 * under AbortPolicy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池助手
 */

public class ThreadPoolHelper {

    public static ExecutorService executor;

    public static void execute(Runnable r) {
        synchronized (ThreadPoolHelper.class) {
            if (executor == null) {  //首次使用时创建线程池
                executor = new ThreadPoolExecutor(1, 5, 60,
                        TimeUnit.SECONDS, new SynchronousQueue(), new ThreadPoolExecutor.AbortPolicy());
            }
        }
        executor.execute(r);
    }
}
