/*
 * A TimeProvider backed by System.nanoTime; its values suit elapsed-time measurement, not
 * wall-clock time.
 */
package unnamed

object NanoClock : TimeProvider() {
    override fun getTimestamp(): Long {
        return System.nanoTime()
    }
}
