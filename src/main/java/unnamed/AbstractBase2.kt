/*
 * Declares an empty sealed root type that has no state or behaviour of its own.
 */
package unnamed

sealed class AbstractBase2
