package unnamed

/**
 * The listener an [InitConfig] may carry for the event agent; it is only stored so far, nothing
 * calls it.
 */
interface CbasCallback
