/*
 * Abstract base class with no members except an empty companion object.
 */
package unnamed

abstract class ReferenceHolder {
    companion object
}
