/*
 * Empty abstract class, covariant in T, declaring no members itself.
 */
package unnamed

abstract class TypedHolder<out T>
