package unnamed

/**
 * A plain object whose monitor guards shared state (see runSynchronized).
 */
class LockObject
