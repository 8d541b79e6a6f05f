/*
 * Binary searches over a sorted range [start, to) of a list, like C++ lower_bound and upper_bound,
 * with the ordering passed as an inlined lambda.
 */
package unnamed

/**
 * Returns the first index whose element fails compare(value); e.g. [1,2,2,3] with value 2 and '<'
 * gives 1.
 */
inline fun <TArrayElementType, TValueType> lowerBound(
    arr: List<TArrayElementType>,
    value: TValueType,
    compare: TArrayElementType.(TValueType) -> Boolean,
    start: Int = 0,
    to: Int = arr.size
): Int {
    var len = to - start
    var first = start
    var half: Int
    var middle: Int
    while (len > 0) {
        half = len shr 1
        middle = first + half
        if (arr[middle].compare(value)) {
            first = middle + 1
            len -= half + 1
        } else {
            len = half
        }
    }
    return first
}

/**
 * Returns the first index where value.compare(element) holds; the same list with '<' gives 3, past
 * both 2s.
 */
inline fun <TArrayElementType, TValueType> upperBound(
    arr: List<TArrayElementType>,
    value: TValueType,
    compare: TValueType.(TArrayElementType) -> Boolean,
    start: Int = 0,
    to: Int = arr.size
): Int {
    var len = to - start
    var first = start
    var half: Int
    var middle: Int
    while (len > 0) {
        half = len shr 1
        middle = first + half
        if (value.compare(arr[middle])) {
            len = half
        } else {
            first = middle + 1
            len -= half + 1
        }
    }
    return first
}
