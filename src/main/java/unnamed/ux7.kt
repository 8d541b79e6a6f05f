/*
 * When invoked with a cause, it checks whether select is cancelled and, if so, calls x0 on R()
 * with select and block.
 */
package unnamed

internal class ux7<T, R>(
    val select: SelectWaiter<R>,
    val block: suspend (T)->R
) : ge4() {
    override fun invoke(cause: Throwable?) {
        Q(cause)
    }
    override fun Q(cause: Throwable?) {
        if (select.isCancelled) {
                this.R().x0(select, block)
        }
    }
}
