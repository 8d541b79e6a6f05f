/*
 * Holds an optional intraday time scale. The nested TimeScale pairs a list of Long time points
 * with three index ranges that split it into pre-market, intraday and post-market parts. The outer
 * class only stores that TimeScale and returns it, and it may be null.
 */
package unnamed

class ChartTimeScale(intraDayTimeScale: TimeScale?) {

    private val intraDayTimeScale: TimeScale?

    class TimeScale(private val timeScale: List<Long>,
                    private val preMarketIndexRange: IntRange,
                    private val intraDayIndexRange: IntRange,
                    private val postMarketRange: IntRange) {

        fun getIntraDayRange(): IntRange {
            return intraDayIndexRange
        }

        fun getPostMarketRange(): IntRange {
            return postMarketRange
        }

        fun getPreMarketRange(): IntRange {
            return preMarketIndexRange
        }

        fun getTimeScale(): List<Long> {
            return timeScale
        }
    }

    init {
        this.intraDayTimeScale = intraDayTimeScale
    }

    fun getIntraDayTimeScale(): TimeScale? {
        return intraDayTimeScale
    }
}
