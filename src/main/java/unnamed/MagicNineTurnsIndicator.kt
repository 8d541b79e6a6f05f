/*
 * Computes a sequential count mark over K-line close prices. Each bar from the fifth onward
 * compares its close with the close four bars earlier, extending a rising or falling run. A run
 * that reaches 9 labels its nine bars 1 to 9 with a direction and then restarts. On the last bar,
 * a run of 6 or more is labelled as well. onMarkUpdate extracts the closes, calculate feeds each
 * bar to countUp and countDown, and markSequence writes into per-bar arrays that end up in
 * mark.data.
 */
package unnamed

class MagicNineTurnsIndicator : StockEventMark {
    override fun onMarkUpdate(
        mark: Mark,
        klineBasicData: KlineData?,
        extData: MarkCalcExtData,
    ) {
        // Null or empty data leaves the mark unchanged.
        if (klineBasicData == null) return
        if (klineBasicData.data.isEmpty()) return
        val count = klineBasicData.data.size
        val closePriceList: List<Double> = klineBasicData.data.map {
            val closeValue = it.get(DataFieldMap.closePriceDataField)
            // A missing or non-Double close becomes Double.MIN_VALUE, the smallest positive
            // double, before adjustment.
            var close = (closeValue as? Double) ?: Double.MIN_VALUE
            // The adjusted close is the value that every later comparison uses.
            close = ConfigHolder2.instance.config.stockModelAdjuster.computeValue(extData.stockModel, close)
            close
        }
        calculate(mark, count, closePriceList)
    }

    fun countUp(
        closePriceList: List<Double>,
        index: Int,
        maxUpCount: Int,
        count: Int,
        magicNineTurnsData: IntArray,
        magicNineTurnsDirect: Array<String>
    ): Int {
        val close = closePriceList[index]
        // calculate starts index at 4, so index - 4 is always in range.
        val preClose = closePriceList[index - 4]
        val nowUpCount: Int
        // Example: eight bars in a row closing above the close four bars back give counts 1 to 8.
        // The ninth such bar labels bars index-8 through index as 1 to 9 and returns 0.
        if (close > preClose) {
            nowUpCount = maxUpCount + 1
            // On the final bar, a run of 6 to 9 is labelled but its count is returned rather than
            // reset to 0.
            if (index == count - 1 && nowUpCount >= 6) {
                markSequence(true, magicNineTurnsData, magicNineTurnsDirect, nowUpCount, index)
            } else if (nowUpCount == 9) {
                markSequence(true, magicNineTurnsData, magicNineTurnsDirect, nowUpCount, index)
                return 0
            }
        } else {
            // A bar that is not strictly higher, including an equal close, breaks the run back to
            // 0.
            return 0
        }
        return nowUpCount
    }

    fun countDown(
        closePriceList: List<Double>,
        index: Int,
        maxDownCount: Int,
        count: Int,
        magicNineTurnsData: IntArray,
        magicNineTurnsDirect: Array<String>
    ): Int {
        val close = closePriceList[index]
        val preClose = closePriceList[index - 4]
        val nowDownCount: Int
        // Mirrors countUp using strictly lower closes. Both run on each bar and share the arrays,
        // so a later label overwrites an earlier one at the same index.
        if (close < preClose) {
            nowDownCount = maxDownCount + 1
            if (index == count - 1 && nowDownCount >= 6) {
                markSequence(false, magicNineTurnsData, magicNineTurnsDirect, nowDownCount, index)
            } else if (nowDownCount == 9) {
                markSequence(false, magicNineTurnsData, magicNineTurnsDirect, nowDownCount, index)
                return 0
            }
        } else {
            return 0
        }
        return nowDownCount
    }

    fun calculate(
        mark: Mark,
        count: Int,
        closePriceList: List<Double>,
    ): Mark {

        var maxUpCount = 0
        var maxDownCount = 0

        // 0 marks a bar that is outside any labelled run.
        val magicNineTurnsData = IntArray(count)
        for (i in 0 until count) {
            magicNineTurnsData[i] = 0
        }
        val magicNineTurnsDirect = Array(count) {
            ""
        }

        // On a size mismatch mark.data is left untouched.
        if (closePriceList.size == count) {
            // Bars 0 to 3 have no close four bars back and are never counted. With fewer than five
            // bars, every entry stays 0 and empty direction strings are stored.
            for (i in 4 until count) {
                maxUpCount = countUp(
                    closePriceList,
                    i,
                    maxUpCount,
                    count,
                    magicNineTurnsData,
                    magicNineTurnsDirect
                )
                maxDownCount = countDown(
                    closePriceList,
                    i,
                    maxDownCount,
                    count,
                    magicNineTurnsData,
                    magicNineTurnsDirect
                )
            }
            mark.data = mapOf(
                "magic_nine_turns" to magicNineTurnsData.toList(),
                "direction" to magicNineTurnsDirect.toList()
            )
        }
        return mark
    }

    fun markSequence(
        up: Boolean,
        magicNineTurnsData: IntArray,
        magicNineTurnsDirect: Array<String>,
        nowIndex: Int,
        index: Int
    ) {
        // nowIndex is the run length. Labels count down from it while walking back from index, so
        // the newest bar gets the highest number.
        if (nowIndex > 0) {
            var number = nowIndex
            for (i in 0 until nowIndex) {
                val _index = index - i
                // Keeps writes inside the arrays; number decreases only when a bar is actually
                // written.
                if (_index <= magicNineTurnsData.size - 1 && _index >= 0) {
                    magicNineTurnsData[_index] = number
                    magicNineTurnsDirect[_index] = if (up) "up" else "down"
                    number--
                }
            }
        }
    }
}
