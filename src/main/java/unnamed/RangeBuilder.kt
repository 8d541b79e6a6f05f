/*
 * Infix helpers pairing an Int or Long with another value, in the manner of Kotlin's to.
 */
package unnamed

infix fun <B> Int.intRangeWith(that: B): IntAnyPair<B> {
    return IntAnyPair(this, that)
}

infix fun <B> Long.longRangeWithAny(that: B): LongObjectPair<B> {
    return LongObjectPair(this, that)
}

infix fun Long.longRangeWith(that: Long): LongLongPair {
    return LongLongPair(this, that)
}
