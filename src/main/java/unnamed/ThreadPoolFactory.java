/*
 * Builds ThreadPoolExecutors whose threads come from NamedThreadFactory. The fixed pool keeps at
 * most threadCount threads and queues any extra tasks without limit. The cached pool hands each
 * task straight to a thread and creates a new thread whenever none is idle. Both pools release
 * threads that stay idle for 15 seconds.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolFactory {

    /**
     * 创建定长线程池（使用无界队列）
     *
     * @param threadCount 线程数
     * @param threadName  线程名称
     * @return {@link ThreadPoolExecutor}
     */
    public static ThreadPoolExecutor newFixedThreadPool(int threadCount, String threadName) {

        // With an unbounded queue the pool never grows past threadCount, and extra tasks wait in
        // the queue instead of being rejected for lack of capacity.
        return createThreadPool(threadCount, new LinkedBlockingQueue<>(), threadName);
    }

    /**
     * 创建线程池
     *
     * @param threadCount        线程数
     * @param blockingDeque      队列
     * @param threadName         线程名称
     * @return {@link ThreadPoolExecutor}
     */
    public static ThreadPoolExecutor createThreadPool(int threadCount, LinkedBlockingQueue<Runnable> blockingDeque, String threadName) {
        // Core and maximum sizes are equal, so threadCount must be at least 1, or the
        // ThreadPoolExecutor constructor throws IllegalArgumentException.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount,
                15L, TimeUnit.SECONDS, blockingDeque, new NamedThreadFactory(threadName));
        // Idle core threads also end after 15 s, so a pool that has been unused for that long
        // holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }


    /**
     * 创建线程池
     * 线程池的基本大小为0、最大大小为Integer.MAX_VALUE、空闲线程回收超时时间为15秒、队列采用一个无容量的阻塞队列SynchronousQueue
     *
     * @param threadName 线程名称
     * @return {@link ThreadPoolExecutor}
     */
    public static ThreadPoolExecutor newCachedThreadPool(String threadName) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                15L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory(threadName));
    }

    public static class NamedThreadFactory implements ThreadFactory {

        public final static AtomicInteger poolNumber = new AtomicInteger(1);
        /**
         * Each factory keeps its own counter, so its threads are named prefix1, prefix2 and so on.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        /**
         * The thread group is taken from the thread that builds the factory.
         */
        public final ThreadGroup group = Thread.currentThread().getThreadGroup();
        public final String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            // The raw name is passed through StringFormatter.formatName before it is used as the
            // prefix.
            this.namePrefix = StringFormatter.formatName(namePrefix);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // A stack size of 0 means the JVM's default stack size is used.
            Thread t = new Thread(group, runnable,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // New threads inherit the daemon status and priority of the thread that creates them;
            // these two checks reset them to non-daemon and normal priority.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
