/*
 * Returns true when some list element isSameAs the receiver; null or empty lists give false.
 */
package unnamed

fun QuantityInfo.containsAny(list: List<QuantityInfo>?): Boolean {
    if (list == null || list.isEmpty()) {
        return false
    }
    return list.any { isSameAs(it) }
}
