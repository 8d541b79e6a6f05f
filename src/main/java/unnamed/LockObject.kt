package unnamed

/**
 * Any object serves as a lock for runSynchronized.
 */
typealias LockObject = Any
