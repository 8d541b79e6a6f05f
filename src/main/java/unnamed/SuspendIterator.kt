/*
 * Iterator whose hasNext may suspend, while next does not.
 */
package unnamed

internal interface SuspendIterator<out E> {
    suspend operator fun hasNext(): Boolean

    operator fun next(): E
}
