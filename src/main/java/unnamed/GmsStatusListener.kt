package unnamed

/**
 * Told by MultiChartsFragment each time the quote session's GMS authorization succeeds, so a chart
 * can send its requests again.
 */
interface GmsStatusListener {
    fun onAuthSuccess()
}
