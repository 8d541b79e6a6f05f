/*
 * Holds a mutable validity flag and an optional Int range of visible bars.
 */
package unnamed

class VisibleBarsState(
    var isValid: Boolean,
    val visibleBars: ClosedRange<Int>?
) {

}
