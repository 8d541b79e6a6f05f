/*
 * Extends TechDataFlow and ValueEmitter with a matches predicate for each value.
 */
package unnamed

interface ValueFilter2<T> : TechDataFlow<T>, ValueEmitter<T> {
    fun matches(data: T): Boolean
}
