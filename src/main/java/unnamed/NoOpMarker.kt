/*
 * An empty IndexedHolder implementation with no members of its own.
 */
package unnamed

class NoOpMarker : IndexedHolder
{

}
