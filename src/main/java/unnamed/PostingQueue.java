/*
 * Hands each posted event to the dispatcher's executor. set queues the event and then schedules
 * this runnable once. Each run takes exactly one queued event and dispatches it.
 */
package unnamed;

public class PostingQueue implements Runnable, ValueSetter {
    public final EventDispatcher executors;
    public final TaskQueue queue;

    public PostingQueue(EventDispatcher executors) {
        this.executors = executors;
        queue = new TaskQueue();
    }

    @Override
    public void set(EventSubscription subscription, Object event) {
        QueuedEvent pendingPost = QueuedEvent.obtain(subscription, event);
        queue.enqueue(pendingPost);
        executors.getExecutor().execute(this);
    }

    @Override
    public void run() {
        QueuedEvent pendingPost = queue.poll();
        // An empty poll means runs outnumber enqueues, and this is reported as an error.
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        executors.dispatch(pendingPost);
    }
}
