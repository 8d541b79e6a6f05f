/*
 * Parses any value's string form, null included, as a Double.
 */
package unnamed

fun Any?.parseDoubleOrNull(): Double? = toString().toDoubleOrNull()
