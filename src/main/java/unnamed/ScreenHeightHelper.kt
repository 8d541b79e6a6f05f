package unnamed

/**
 * The screen height that goes with a given screen width on this display: pages that lay a panel out
 * from a bar's bottom edge down to the screen's bottom edge (the kamis areas of the watch list, the
 * screener and the quote home) pass the real screen width and get the matching real screen height.
 * A width other than the real one scales the height by the display's own aspect ratio.
 */
object ScreenHeightHelper {

    @JvmStatic
    fun adjust(width: Int): Int {
        val realWidth = ScreenUtils4.getRealScreenWidth()
        val realHeight = ScreenUtils4.getScreenHeight()
        if (realWidth <= 0) return realHeight
        return (width.toLong() * realHeight / realWidth).toInt()
    }
}
