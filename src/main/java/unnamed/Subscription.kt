package unnamed

/**
 * A registration that can be cancelled; dispose ends it.
 */
fun interface Subscription {
    fun dispose()
}
