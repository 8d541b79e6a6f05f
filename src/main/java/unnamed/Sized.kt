/*
 * Contract for types that report an integer size through size().
 */
package unnamed

public interface Sized {
    public fun size(): Int
}
