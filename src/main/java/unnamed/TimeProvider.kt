/*
 * Base class whose subclasses supply a timestamp as a Long.
 */
package unnamed

abstract class TimeProvider {

    abstract fun getTimestamp(): Long
}
