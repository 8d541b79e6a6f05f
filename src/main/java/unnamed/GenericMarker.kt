/*
 * Empty abstract generic base type with no members; subclasses choose T.
 */
package unnamed

abstract class GenericMarker<T>
