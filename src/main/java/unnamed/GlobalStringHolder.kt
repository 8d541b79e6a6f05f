/*
 * Process-wide mutable holder for two optional strings and an optional string supplier.
 */
package unnamed

object GlobalStringHolder {
    var firstValue: String? = null
    var secondValue: String? = null
    var valueProvider: (() -> String)? = null
}
