/*
 * A shared thread pool sized from the CPU count, plus a helper that flips alignment bits.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * With 4 CPUs the pool keeps 3 core threads and allows at most 5. Extra threads start only once
 * the 128-slot queue is full, and idle extras exit after 10 seconds. A task that arrives beyond
 * that is rejected by the default abort policy.
 */
public class SwipeThreadPool {

    /**
     * 获取CPU数
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 核心线程数
     */
    public static final int CORE_POOL_SIZE = Math.max(2, CPU_COUNT - 1);

    /**
     * 最大线程数
     */
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT + 1;

    /**
     * 线程工厂
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Atomic, so threads created at the same time still get distinct numbers, starting from 1.
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "SmartSwipe #" + threadCounter.getAndIncrement());
        }
    };

    /**
     * 线程池任务队列，容量128
     */
    public static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<Runnable>(128);

    /**
     * 线程池执行器
     */
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            10,
            TimeUnit.SECONDS,
            POOL_WORK_QUEUE,
            THREAD_FACTORY
    );

    /**
     * When either of the low two bits is set, flips them and keeps only them (1 gives 2, 3 gives
     * 0). Otherwise flips bits 2 and 3 and keeps only those (4 gives 8, 0 gives 12).
     */
    public static int toggleAlignment(int alignment) {
        if ((alignment & 3) != 0) {
            alignment ^= 3;
            return alignment & 3;
        } else {
            alignment ^= 0xc;
            return alignment & 0xc;
        }
    }
}
