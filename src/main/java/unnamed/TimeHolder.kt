/*
 * Open base class that carries a TimestampHolder for subclasses.
 */
package unnamed

open class TimeHolder(val time: TimestampHolder) {
}
