/*
 * Runs DownloadRecord tasks in one of three ways: at once on the caller's thread, on a five-thread
 * pool when the task asks for it, or on the main thread through a Handler. Main-thread tasks are
 * either posted as one message each or queued and released in batches of up to batchSize. Each
 * batch is delayed by maxConcurrent milliseconds, and a finished batch calls dispatchBatch for the
 * next one. lock guards the queue and the in-flight batch list, which submitting threads and the
 * main thread share.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskScheduler {
    /**
     * The holder class defers creating the singleton until getInstance first touches it.
     */
    public static final class InstanceHolder {
        public static final TaskScheduler INSTANCE = new TaskScheduler();
    }
    public static final Executor executor = ThreadPoolFactory.newFixedThreadPool(5, "BlockCompleted");

    /**
     * Serves as the batching switch (on when above 0) and as the delay in milliseconds before each
     * batch.
     */
    public static int maxConcurrent = 10;      //批次之间的延迟毫秒数
    public static int batchSize = 5;           //每次任务批量获取数量
    public final Object lock = new Object();
    /**
     * Non-empty while a batch is posted but not yet run, which blocks further dispatch until
     * runBatch clears it.
     */
    public final ArrayList<DownloadRecord> activeTasks;     //当前批次的任务
    public final Handler handler;
    public final LinkedBlockingQueue<DownloadRecord> tasks;

    public static TaskScheduler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public TaskScheduler() {
        this.activeTasks = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
        this.tasks = new LinkedBlockingQueue<>();
    }

    public static class DispatchCallback implements Handler.Callback {
        public DispatchCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RUN_SYNC:
                    ((DownloadRecord) msg.obj).execute();
                    break;
                case MSG_RUN_ASYNC:
                    //返回到UI线程
                    ArrayList<DownloadRecord> activeTasks = (ArrayList<DownloadRecord>) msg.obj;
                    //调用批量执行
                    runBatch(activeTasks);
                    //在ui线程开始下一轮循环
                    TaskScheduler.getInstance().dispatchBatch();
                    break;
            }
            // Returns true for every message, including unknown ones.
            return true;
        }

        /**
         * Tasks flagged async still go to the pool, and the rest run on the main thread in list
         * order. Clearing the shared list lets dispatchBatch proceed again.
         */
        public final void runBatch(ArrayList<DownloadRecord> tasks) {
            for (DownloadRecord task : tasks) {
                if (tryRunAsync(task)) {
                    continue;
                }
                task.execute();
            }
            tasks.clear();
        }
    }

    public static boolean tryRunAsync(DownloadRecord task) {
        return runAsyncIfReady(task);
    }

    public static boolean runAsyncIfReady(DownloadRecord task) {
        if (task.shouldRunAsync()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    task.execute();
                }
            });
            return true;
        }

        return false;
    }

    public void submit(DownloadRecord task) {
        submitTask(task, false);
    }

    public void submitTask(DownloadRecord task, boolean syncHasPri) {
        if (task.shouldRunImmediately()) {
            task.execute();
            return;
        }

        //可异步执行的任务直接交给线程池
        if (runAsyncIfReady(task)) {
            return;
        }

        // With batching off, queued tasks are posted one by one ahead of the new task, keeping
        // their order.
        if (!hasFreeSlot() && !tasks.isEmpty()) {
            //将排队的任务全部投递并清空队列
            synchronized (lock) {
                if (!tasks.isEmpty()) {
                    for (DownloadRecord t : tasks) {
                        deliverMessage(t);
                    }
                }
                tasks.clear();
            }
        }

        // syncHasPri posts the task as its own message even when batching is on, skipping the
        // queue.
        if (hasFreeSlot() && !syncHasPri) {
            enqueue(task);
        } else {
            deliverMessage(task);
        }
    }

    public static boolean hasFreeSlot() {
        return maxConcurrent > 0;
    }

    public final void enqueue(DownloadRecord task) {
        //放入任务队列
        synchronized (lock) {
            tasks.offer(task);
        }
        dispatchBatch();
    }

    //收发同步消息
    public final void deliverMessage(DownloadRecord task) {
        handler.sendMessage(handler.obtainMessage(MSG_RUN_SYNC, task));
    }

    public final void dispatchBatch() {
        int stagger = 0;
        synchronized (lock) {
            //如果当前已有批量任务在执行，就直接退出
            if (!activeTasks.isEmpty()) {
                return;
            }
            if (tasks.isEmpty()) {
                return;
            }
            // With batching off, the whole queue moves over and is posted with no delay.
            if (!hasFreeSlot()) {
                tasks.drainTo(activeTasks);
            } else {
                stagger = maxConcurrent;
                // Example: with maxConcurrent 10, batchSize 5 and 12 queued tasks, batches of 5, 5
                // and 2 are posted, each 10 ms after the previous one has run. The message carries
                // the activeTasks list itself, not a copy.
                int taskCount = Math.min(tasks.size(), batchSize);
                for (int i = 0; i < taskCount; i++) {
                    activeTasks.add(tasks.remove());
                }
            }
        }
        //异步传递，用于切线程或延迟执行
        //批次执行
        handler.sendMessageDelayed(handler.obtainMessage(MSG_RUN_ASYNC, activeTasks), stagger);
    }

    private static final int MSG_RUN_SYNC = 1;
    private static final int MSG_RUN_ASYNC = 2;
}
