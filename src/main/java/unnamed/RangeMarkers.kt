/*
 * Holds four float bounds, where markTop and markerBottom default to the given top and bottom;
 * RangeMarkers(0.2f) has top 0.2, bottom 0.15, markTop 0.2 and markerBottom 0.15.
 */
package unnamed

class RangeMarkers {
    val top: Float
    val bottom: Float
    val markTop: Float
    val markerBottom: Float

    constructor(
        top: Float = 0.1f,
        bottom: Float = 0.15f,
        markTop: Float = top,
        markerBottom: Float = bottom
    ) {
        this.top = top
        this.bottom = bottom
        this.markTop = markTop
        this.markerBottom = markerBottom
    }

}
