/*
 * Builds placeholder main dispatchers for when the real one can't be made. tryCreateDispatcher
 * runs the factory and, on any error, passes that error and the factory's hint to
 * createMissingDispatcher; isMissing tells such a placeholder apart by its immediate dispatcher.
 */
package unnamed

@JvmField
val SUPPORT_MISSING = true

/**
 * Returns a placeholder dispatcher, or rethrows the cause when placeholders are not supported.
 */
fun createMissingDispatcher(cause: Throwable? = null, errorHint: String? = null): MissingMainDispatcher {
    if (SUPPORT_MISSING) return MissingMainDispatcher(cause, errorHint)
    if (cause != null) throw cause
    missingMainDispatcherError()
}

fun MainDispatcher.isMissing(): Boolean = immediate is MissingMainDispatcher

fun missingMainDispatcherError(): Nothing =
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")

fun MainDispatcherFactory.tryCreateDispatcher(factories: List<MainDispatcherFactory>): MainDispatcher =
    try {
        createDispatcher(factories)
    } catch (e: Throwable) {
        // Catching Throwable turns errors as well as exceptions into a placeholder.
        createMissingDispatcher(e, hintOnError())
    }
