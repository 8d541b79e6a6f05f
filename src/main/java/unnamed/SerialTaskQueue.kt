/*
 * Runs submitted Runnables one at a time on its own background HandlerThread. enqueue appends to a
 * FIFO list and posts a message, and the handler thread then runs the head task unless one is
 * marked running. Returning from a task does not free the slot: running stays true until reset
 * clears it and schedules the next, so each task must end by calling reset.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Process
import java.util.LinkedList

class SerialTaskQueue(bizName: String, queueMaxSize: Int) {
    private var running = false
    private val queue = LinkedList<Runnable>()
    private val handler: Handler
    private val maxSize: Int

    /**
     * True once the list holds maxSize or more; e.g. maxSize 3 with 3 queued gives true. enqueue
     * does not consult it.
     */
    val isFull: Boolean
        get() = queue.size >= maxSize

    /**
     * Drops queued work and clears running without posting, so nothing runs until the next enqueue
     * or reset.
     */
    fun clear() = synchronized(queue) {
        running = false
        queue.clear()
    }

    fun poll(): Runnable? = synchronized(queue) {
        return if (queue.isNotEmpty()) queue.removeFirst() else null
    }

    fun reset() = synchronized(queue) {
        running = false
        this.scheduleDrain()
    }

    private fun scheduleDrain() {
        handler.sendEmptyMessage(0)
    }

    /**
     * Runs on the handler thread. While a task is marked running, extra messages return at once,
     * and an empty queue leaves running false.
     */
    private fun runNext() {
        if (running) return
        poll()?.let {
            running = true
            it.run()
        }
    }

    fun enqueue(work: Runnable) = synchronized(queue) {
        queue.add(work)
        this.scheduleDrain()
    }

    init {
        this.maxSize = queueMaxSize
        val thread = HandlerThread("queued-$bizName-looper", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        this.handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                runNext()
            }
        }
    }
}
