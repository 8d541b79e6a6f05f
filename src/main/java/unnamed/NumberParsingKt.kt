/*
 * Parses a value's toString text; null or non-numeric text gives null.
 */
package unnamed

fun Any?.toDoubleSafe(): Double? {
    val strNumber = toString()
    return strNumber.toDoubleOrNull()
}

fun Any?.toIntSafe(): Int? = toDoubleSafe()?.toInt()

fun Any?.toLongSafe(): Long? = toDoubleSafe()?.toBigDecimal()?.toLong()
