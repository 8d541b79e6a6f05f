/*
 * Delivers events to subscribers on a Handler's looper thread. set queues a pending post and sends
 * a handler message, and handleMessage drains the queue, invoking each subscriber through the
 * event bus. The queued flag keeps at most one handler message in flight. A drain that runs past
 * maxMillisInLoop yields by sending a fresh message instead of holding the looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public class HandlerPoster extends Handler implements ValueSetter {
    public final TaskQueue queue;
    public final int maxMillisInLoop;
    public final EventBus eventBus;
    public boolean queued;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInLoop) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInLoop = maxMillisInLoop;
        queue = new TaskQueue();
    }

    @Override
    public void set(EventSubscription EventSubscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(EventSubscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!queued) {
                queued = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    // The unlocked poll can miss a post that set enqueued just after it; polling
                    // again under the lock that set uses means queued is cleared only when the
                    // queue is really empty.
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            queued = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With maxMillisInLoop 10 and three subscribers taking 4 ms each, the third brings
                // the time to 12, so the loop reposts and returns.
                if (timeInMethod >= maxMillisInLoop) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If invokeSubscriber throws, rescheduled stays false and queued is reset, so the next
            // set sends a new message.
            queued = rescheduled;
        }
    }

}
