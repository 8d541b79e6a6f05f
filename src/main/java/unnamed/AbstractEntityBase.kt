/*
 * Abstract class that extends JobNode and adds no members of its own.
 */
package unnamed

abstract class AbstractEntityBase : JobNode() {}
