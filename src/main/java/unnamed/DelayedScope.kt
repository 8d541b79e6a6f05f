/*
 * A scope that registers blocks producing R, either one per item of a SelectBlockSource or one run
 * after a delay in milliseconds.
 */
package unnamed

interface DelayedScope<R> {

    fun <Q> SelectBlockSource<out Q>.collectWith(block: suspend (Q) -> R)

    fun runAfterDelay(timeMillis: Long, block: suspend () -> R)
}
