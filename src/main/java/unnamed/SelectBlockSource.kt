package unnamed

/**
 * A source of *select expression* updates with a suspending block parameter to transform the result.
 */
interface SelectBlockSource<in Q> {
    /**
     * Registers a *select* waiter with suspending block to process the result.
     */
    fun <R> select(select: SelectWaiter<in R>, block: suspend (Q) -> R)
}
