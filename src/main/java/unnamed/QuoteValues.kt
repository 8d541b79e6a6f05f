package unnamed

/**
 * Values of the quote feed. INVALID_VALUE is the feed's mark for a missing number
 * (Integer.MAX_VALUE as a double, the value CurveObj.isInvalidData also reads as missing).
 */
object QuoteValues {
    const val INVALID_VALUE = 2.147483647E9
}
