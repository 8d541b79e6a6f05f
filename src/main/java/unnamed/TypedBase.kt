/*
 * Empty abstract base, parameterized by a non-null type M.
 */
package unnamed

abstract class TypedBase<M : Any>
