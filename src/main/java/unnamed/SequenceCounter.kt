package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

/**
 * Utility class for generating monotonically increasing sequence numbers.
 * Provides thread-safe number generation using atomic operations.
 */
class SequenceCounter {

    /**
     * AtomicLongFieldUpdater needs this field to stay a volatile Long named exactly "number".
     */
    @Volatile
    private var number: Long = 1L

    /**
     * Generates and returns the next sequence number.
     * This operation is thread-safe and lock-free.
     *
     * @return A unique, increasing sequence number.
     */
    fun nextNumber(): Long {
        // The first call returns 2 because the field starts at 1. After Long.MAX_VALUE the value
        // wraps to Long.MIN_VALUE.
        return NUMBER_UPDATER.incrementAndGet(this)
    }

    companion object {
        // Thread-safe updater for the 'number' field.
        private val NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter::class.java, "number")
    }
}
