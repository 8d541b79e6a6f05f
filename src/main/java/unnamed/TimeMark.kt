package unnamed

/**
 * A mark on the time axis: its x coordinate and label, the data index and time it stands for, and
 * its place among the axis marks. Column lines of the intraday grid (isTimeLine) are marks with no
 * label that carry their own text style.
 */
class TimeMark(
    val xcoordinate: Float,
    val label: String,
    val index: Int = -1,
    val timestamp: Long? = null,
    val markCount: Int = 0,
    val textSize: Int = 0,
    val textColor: Int? = null,
    val textAlign: Int = 0,
    val isTimeLine: Boolean = false
) {
    constructor(left: Float, text: String, textSize: Int, textColor: Int?, textAlign: Int, isTimeLine: Boolean) :
            this(xcoordinate = left, label = text, textSize = textSize, textColor = textColor,
                textAlign = textAlign, isTimeLine = isTimeLine)

    val coordinate: Float
        get() = xcoordinate

    fun getX(): Float = xcoordinate

    fun getText(): String = label
}
