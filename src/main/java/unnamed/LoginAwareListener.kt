package unnamed

/**
 * Adds no members of its own; it only marks a Job type.
 */
interface LoginAwareListener : Job
