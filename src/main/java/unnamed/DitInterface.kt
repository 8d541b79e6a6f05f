package unnamed

/**
 * The common type of the DoKit activity callbacks.
 */
interface DitInterface
