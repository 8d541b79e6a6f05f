/*
 * Runs a block while holding a LockObject's monitor and returns its result.
 */
@file:JvmName("LockUtils")

package unnamed

public fun <T> runSynchronized(lock: LockObject, block: () -> T): T {
    synchronized(lock) {
        return block.invoke()
    }
}
