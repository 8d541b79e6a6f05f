/*
 * Joins ValueHolder4 and ValueFilter2 and redeclares value as mutable.
 */
package unnamed

interface ValueHolder2<T : Any> : ValueHolder4<T>, ValueFilter2<T> {
    override var value : T
}
