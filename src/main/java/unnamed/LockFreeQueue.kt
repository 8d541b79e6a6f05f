package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A chain of segments. When the current segment freezes or closes, any thread may advance _cur by
 * CAS. A failed CAS only means another thread already moved it, and the loop retries on the new
 * value.
 */
open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    /**
     * Typed Any to match the field type given to curUpdater.
     */
    @Volatile
    private var _cur: Any = LockFreeQueueSegment<E>(1 shl 3, singleConsumer) // 8 elements by default

    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = this._cur as LockFreeQueueSegment<E>
            when (cur.addLast(element)) {
                0 -> return true // added
                // The CAS result is ignored. Either this thread or another one advanced _cur, and
                // the next iteration reads it.
                1 -> curUpdater.compareAndSet(
                    this,
                    cur,
                    cur.next()
                ) // frozen, move to next
                2 -> return false // closed for good
            }
        }
    }

    fun close() {
        while (true) { // lock-free loop on cur
            val cur = this._cur as LockFreeQueueSegment<E>
            if (cur.close()) return // all closed
            curUpdater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    /**
     * Reports only the current segment's count.
     */
    fun size(): Int = (_cur as LockFreeQueueSegment<E>).size()

    /**
     * Returns `null` if queue is empty.
     */
    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = this._cur as LockFreeQueueSegment<E>
            val result = cur.removeFirstOrNull()
            // Any result other than the REMOVE_FROZEN marker is final, including null.
            if (result !== LockFreeQueueSegment.REMOVE_FROZEN) return result as E? // successes -> done
            curUpdater.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    companion object {
        /**
         * The field name string must match the property name exactly. Renaming _cur makes
         * newUpdater throw when the class is initialised.
         */
        @JvmField
        val curUpdater =
            AtomicReferenceFieldUpdater.newUpdater<LockFreeQueue<*>, Any>(
                LockFreeQueue::class.java,
                Any::class.java,
                "_cur"
            )
    }
}
