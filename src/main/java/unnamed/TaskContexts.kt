package unnamed

/**
 * The task contexts of scheduled tasks: a task submitted without one runs as non-blocking work
 * (task mode 0).
 */
internal object TaskContexts {
    @JvmField
    val DEFAULT: Refreshable = TaskModeHolder(0)
}
