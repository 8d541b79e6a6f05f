package unnamed

// Throws the given throwable on emit
class ThrowingCollector : ValueEmitter<Any?> {
    /**
     * Must be set before emit, or emit throws UninitializedPropertyAccessException.
     */
    lateinit var error: Throwable

    override suspend fun emit(value: Any?) {
        throw error
    }
}
