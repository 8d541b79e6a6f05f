/*
 * A synchronized, singly linked first-in-first-out queue of PendingPost objects chained through
 * their next field. enqueue wakes any waiting threads, and pollWithTimeout waits once, up to the
 * timeout, before polling.
 */
package unnamed;

/**
 * Queue of pending posts that keeps its head and tail ends.
 */
public final class TaskQueue {
    public PendingPost head;
    public PendingPost tail;

    public synchronized void enqueue(PendingPost pendingPost) {
        if (pendingPost == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = pendingPost;
            tail = pendingPost;
        } else if (head == null) {
            head = tail = pendingPost;
        } else {
            // Reachable only if the public head and tail fields were changed outside these
            // methods.
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public synchronized PendingPost poll() {
        PendingPost pendingPost = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return pendingPost;
    }

    public synchronized PendingPost pollWithTimeout(int timeout) throws InterruptedException {
        if (head == null) {
            // Waits only once, with no loop, so a spurious wakeup or another consumer can still
            // leave poll returning null. A timeout of 0 waits until notified.
            wait(timeout);
        }
        return poll();
    }
}
