/*
 * Queues each set call as a PendingPost and drains the queue on the host's executor, passing each
 * post to host.dispatch. set enqueues under the object lock and submits this runnable only when
 * scheduled is false. run keeps dispatching until a timed poll and a locked recheck both come up
 * empty, then clears scheduled and exits.
 */
package unnamed;

import java.util.logging.Level;

/**
 * A dispatcher of {@link ValueSetter} onto {@link EventBus}.
 */
public final class EventDispatcher5 implements Runnable, ValueSetter {
    public final EventBus host;
    public final TaskQueue queue;
    public volatile boolean scheduled;

    public EventDispatcher5(EventBus host) {
        this.host = host;
        this.queue = new TaskQueue();
    }

    @Override
    public void set(EventSubscription subscription, Object data) {
        PendingPost newPendingPost = PendingPost.of(subscription, data);

        synchronized (this) {
            queue.enqueue(newPendingPost);
            // The enqueue and the flag check share the lock with run's final recheck, so a post
            // added while the drain is exiting is either seen by that recheck or triggers a new
            // submission.
            if (!scheduled) {
                scheduled = true;
                host.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean cleared = false;
        try {
            try {
                while (true) {
                    PendingPost event = queue.pollWithTimeout(1000);
                    if (event == null) {
                        synchronized (this) {
                            // Check again, this time in synchronization
                            event = queue.poll();
                            if (event == null) {
                                // we're falling-through, queue is really empty, exiting now
                                scheduled = false;
                                cleared = true;
                                return;
                            }
                        }
                    }
                    host.dispatch(event);
                }
            } catch (InterruptedException e) {
                host.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Interrupts and exceptions thrown by dispatch also leave through here; clearing
            // scheduled lets a later set submit a new drain.
            if (!cleared) {
                scheduled = false;
            }
        }
    }
}
