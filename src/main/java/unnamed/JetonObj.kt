/*
 * Builds a volume-at-price profile for one bar position from parallel per-bar arrays (high, low,
 * volume, amount, time, close), plus a date/value array pair that decays older volume.
 * getResultModel validates with checkData, then getJetonDataList walks back from the position,
 * emitting one JetonDataModel per bar and setting the price grid through prepareJetonData.
 * buildJetonLines spreads each bar's volume over integer price levels, and mergeLines adds those
 * levels into the result's lines map. The keys are then sorted and fillStatistics derives
 * percentile prices and percent texts; sorted keys must be set before any percentile lookup.
 * precision fixes the grid for every method, and resultCache is looked up by bar position.
 */
package unnamed

import java.util.Arrays
import kotlin.math.pow

/**
 * The constructor arrays are stored by reference, so a caller that changes them later changes
 * later results.
 */
class JetonObj(
    volArray: DoubleArray?,
    moneyArray: DoubleArray?,
    timeArray: DoubleArray?,
    highPriceArray: DoubleArray?,
    lowerPriceArray: DoubleArray?,
    gbDate: DoubleArray?,
    gbValue: DoubleArray?,
    closePrice: DoubleArray?
) {

    /**
     * Compared by isSpecialMarket and replaced by setStockInfo; with the initial value,
     * getTechFlag returns 1.
     */
    private var marketId: String? = "188"
        private var stockCode: String? = ""
        private var defaultValue = 927.7777777777778
        /**
         * Number of decimal digits in the integer price grid: a price p becomes level (p *
         * 10^precision).toInt(), truncated, so with 2 a price of 12.5 is level 1250 and one grid
         * step is 0.01.
         */
        private var precision = 2
        /**
         * Results keyed by bar position: getResultModel reads it and removeResultModel drops
         * entries; the constructor argument is only the HashMap's initial capacity.
         */
        private val resultCache: MutableMap<Int, JetonResultModel>? = HashMap(281)
        /**
         * Weight source chosen in getJetonDataList by jetonType; being a field, it keeps the last
         * choice when a later call passes another type.
         */
        private var selectedArray: DoubleArray? = null

        /**
         * These six per-bar arrays are indexed by the same position, and checkData requires them
         * to have equal lengths before any result is built.
         */
        private var highPrices: DoubleArray? = highPriceArray
        private var volumes: DoubleArray? = volArray
        private var lowPrices: DoubleArray? = lowerPriceArray
        private var amounts: DoubleArray? = moneyArray
        private var times: DoubleArray? = timeArray
        /**
         * Date/value pair walked backwards in getJetonDataList; both must be non-null with equal
         * lengths for checkData to pass, even when empty.
         */
        private var gbValues: DoubleArray? = gbValue
        private var gbDates: DoubleArray? = gbDate
        private var closePrices: DoubleArray? = closePrice

        /**
         * Turns bar curPos into one JetonDataModel whose volume is the already weighted fJeton;
         * bars whose high is not above the low, including equal or NaN prices, add nothing.
         */
        fun addJetonData(
            curPos: Int,
            jetonList: MutableList<JetonDataModel>,
            fJeton: Double,
            techType: Int
        ) {
            val high = highPrices!![curPos]
            val low = lowPrices!![curPos]
            val vol = volumes!![curPos]
            val time = times!![curPos].toInt()

            if (!(high > low)) return

            // price stays 0 when techType is 0 or volume is not positive, and a zero price later
            // makes buildJetonLines spread the volume evenly; with volume 200 and amount 2010 the
            // price is 10.05, and with no amount it is the midpoint of high and low.
            var price = 0.0
            if (techType != 0 && vol > 0) {
                val amount = amounts!![curPos]
                price = if (amount <= 0) {
                    (high + low) / 2
                } else {
                    amount / vol
                }
            }

            JetonDataModel().apply {
                setPrice(price)
                setVolume(fJeton)
                setHighPrice(high)
                setLowPrice(low)
                // Amount and total are the limits read by isOutOfLimit; leaving them at 0 turns
                // every limit check in buildJetonLines off.
                setAmount(0.0)
                setTotal(0.0)
                // Level carries the bar time truncated to Int, later copied into each PriceBar's
                // tradeCount.
                setLevel(time)
            }.also { jetonList.add(it) }
        }

        /**
         * Appends one level, reusing PriceBar fields: count holds the integer price level,
         * openPrice the price, closePrice the volume at that level and tradeCount the bar time.
         * Every other method here reads them with this meaning.
         */
        fun addJetonLine(
            jetonLineList: MutableList<PriceBar>,
            lprice: Int,
            fprice: Double,
            fjeton: Double,
            lTime: Int
        ) {
            PriceBar().apply {

                closePrice = fjeton
                openPrice = fprice
                count = lprice
                tradeCount = lTime
            }.also { jetonLineList.add(it) }
        }

        /**
         * Adds each level of one bar into the result's lines map, keyed by integer price level.
         * Lines with a non-positive level, price or volume are skipped, so zero or negative
         * weights from buildJetonLines never reach the totals.
         */
        fun mergeLines(
            jetonResultModel: JetonResultModel?,
            jetonLineList: MutableList<PriceBar>?
        ) {
            if (jetonLineList.isNullOrEmpty() || jetonResultModel == null) return

            val size = jetonLineList.size
            if (size > 0) {
                for (i in 0 until size) {
                    var td = jetonLineList[i]
                    if (td.count > 0 && !(td.openPrice <= 0.0) && !(td.closePrice <= 0.0)) {
                        var existingLine = getLineByPrice(td.count, jetonResultModel)

                        // Level seen before: the volume is added onto the stored bar, and
                        // maxVolume/maxVolumePrice follow the largest accumulated level.
                        if (existingLine != null) {
                            existingLine.closePrice =
                                existingLine.closePrice + td.closePrice
                            jetonResultModel.setTotalVolume(
                                jetonResultModel.getTotalVolume() + td.closePrice
                            )

                            if (jetonResultModel.getMaxVolume() < existingLine.closePrice) {
                                jetonResultModel.setMaxVolume(existingLine.closePrice)
                                jetonResultModel.setMaxVolumePrice(existingLine.count)
                            }
                        } else {

                            // New level: the PriceBar itself is stored, so later merges mutate it;
                            // count tracks distinct levels and is what getPercentPrice and
                            // getCumulativeRatio check for emptiness.
                            jetonResultModel.getLines().put(td.count, td)
                            jetonResultModel.setCount(jetonResultModel.getCount() + 1)
                            jetonResultModel.setTotalVolume(
                                jetonResultModel.getTotalVolume() + td.closePrice
                            )

                            if (jetonResultModel.getMaxVolume() < td.closePrice) {
                                jetonResultModel.setMaxVolume(td.closePrice)
                                jetonResultModel.setMaxVolumePrice(td.count)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Spreads one bar's volume across the price grid between its low and high, returning null
         * when isDataValid rejects the input or the grid is empty. A zero or off-range price gives
         * an even spread, otherwise a triangle peaking at the snapped price.
         */
        fun buildJetonLines(
            jetonDataModel: JetonDataModel?,
            jetonResultModel: JetonResultModel
        ): MutableList<PriceBar>? {
            if (!isDataValid(jetonDataModel, jetonResultModel)) return null
            jetonDataModel!!

            val rangeHigh = jetonDataModel.getPriceHigh()
            val rangeLow = jetonDataModel.getLowPrice()
            // A nonzero price outside [low, high] is replaced by the midpoint; a zero price is
            // kept and selects the even spread below.
            var lowest = (
                if (jetonDataModel.getPrice() != 0.0 &&
                    (jetonDataModel.getPrice() > rangeHigh ||
                            jetonDataModel.getPrice() < rangeLow)
                ) {
                    (rangeHigh + rangeLow) / 2
                } else {
                    jetonDataModel.getPrice()
                })

            val volume = jetonDataModel.getVolume()
            val totalLimit = jetonDataModel.getTotal()
            val amountLimit = jetonDataModel.getAmount()
            val level = jetonDataModel.getLevel()
            val scaleFactor = 10.0.pow(precision.toDouble())

            // Integer division by priceUnit snaps the low and the price down to multiples of the
            // unit, while maxLevel is only truncated. Example with precision 2, unit 5, low 10.25,
            // high 10.5 and price 10.375: minLevel 1025, maxLevel 1050, currentLevel 1035, lowest
            // 10.35, levelCount 6.
            val minLevel = (rangeLow * scaleFactor).toInt() /
                    jetonResultModel.getPriceUnit() * jetonResultModel.getPriceUnit()
            val maxLevel = (rangeHigh * scaleFactor).toInt()
            val currentLevel = (lowest * scaleFactor).toInt() /
                    jetonResultModel.getPriceUnit() * jetonResultModel.getPriceUnit()

            // the price snapped to the price unit grid
            lowest = currentLevel / scaleFactor

            val levelCount = (maxLevel - minLevel) / jetonResultModel.getPriceUnit() + 1

            // Returns null for a non-positive level count, so the loops below always have at least
            // one level.
            if (levelCount <= 0) return null

            var jetonLineList = mutableListOf<PriceBar>()

            // currentLevel 0 covers the zero price that addJetonData leaves when techType is 0.
            if (currentLevel == 0 || currentLevel < minLevel || currentLevel > maxLevel) {
                // price outside the range: spread the volume evenly
                val volumeStep = volume / levelCount
                var price = rangeLow
                var priceLevel = minLevel
                for (i in 0 until levelCount) {
                    if (isOutOfLimit(totalLimit, amountLimit, price)) {
                        price += jetonResultModel.getPriceStep()
                    } else {
                        addJetonLine(
                            jetonLineList,
                            priceLevel,
                            price,
                            volumeStep,
                            level
                        )
                        price += jetonResultModel.getPriceStep()
                    }
                    priceLevel += jetonResultModel.getPriceUnit()
                }
            } else {
                // triangular distribution peaking at the snapped price
                val volumeStep = 2 * volume / levelCount
                var price = rangeLow
                var count = 0
                var i = minLevel

                // Rising side: the weight grows linearly from rangeLow to the snapped price; count
                // counts every visited level, skipped or not, and caps the walk at levelCount.
                while (i < currentLevel && count < levelCount) {
                    if (isOutOfLimit(totalLimit, amountLimit, price)) {
                        count++
                    } else {
                        price = i / scaleFactor
                        addJetonLine(
                            jetonLineList,
                            i,
                            price,
                            (price - rangeLow) / (lowest - rangeLow) * volumeStep,
                            level
                        )
                        count++
                    }
                    i += jetonResultModel.getPriceUnit()
                }

                if (count >= levelCount) return jetonLineList

                // The peak line is added unless a positive limit excludes the snapped price; count
                // is bumped either way right after.
                if ((totalLimit <= 0.0 || totalLimit > lowest) &&
                    (amountLimit <= 0.0 || amountLimit < lowest)
                ) {
                    addJetonLine(
                        jetonLineList,
                        currentLevel,
                        lowest,
                        volumeStep,
                        level
                    )
                }

                count++
                i = currentLevel + jetonResultModel.getPriceUnit()
                // Falling side: the weight shrinks linearly to zero at rangeHigh, so the top level
                // contributes nothing once mergeLines filters it.
                while (i <= maxLevel && count < levelCount) {
                    if (isOutOfLimit(totalLimit, amountLimit, price)) {
                        count++
                    } else {
                        price = i / scaleFactor

                        var av = rangeHigh - price
                        var bv = rangeHigh - lowest

                        addJetonLine(
                            jetonLineList,
                            i,
                            price,
                            av / bv * volumeStep,
                            level
                        )

                        count++
                    }
                    i += jetonResultModel.getPriceUnit()
                }
            }
            return jetonLineList
        }

        /**
         * Logs the array sizes, then requires the six per-bar arrays to share one length and the
         * two date/value arrays to share another; a null array in either group fails the check.
         */
        fun checkData(): Boolean {
            WvbQuoteLogger.info(
                "JetonObj",
                "JetonObj checkData,high price  size :" + highPrices?.size + "vol size" + volumes?.size + "time size" + times?.size
            )
            val sameLength = areArraysSameLength(highPrices, lowPrices, volumes, amounts, closePrices, times)
            val gbSameLength = areArraysSameLength(gbDates, gbValues)

            return sameLength && gbSameLength
        }

        fun formatValue(value: Double): String {
            return NumberFormatter2.formatLocalized(value)
        }

        /**
         * Scales a ratio to percent and formats it with decimalPlaces digits, e.g. 0.1234 with 2
         * gives "12.34%". A NaN ratio, such as 0/0 from fillStatistics when both prices are 0,
         * prints as zero. String.format uses the default locale.
         */
        fun formatPercent(value: Double, decimalPlaces: Int): String {
            var tmpValue = (value * 100.0)
            if (tmpValue.isNaN()) {
                tmpValue = 0.0
            }
            return String.format("%." + decimalPlaces + "f", tmpValue) + "%"
        }

        /**
         * Returns the price at which the cumulative volume from the lowest level first reaches
         * percent of the total, or 0 for an empty model or percent outside 1..100. Example: 100 at
         * 10.00, 300 at 10.01 and 600 at 10.02 with percent 50 give target 500 and sums 100, 400,
         * 1000, so 10.02.
         */
        fun getPercentPrice(percent: Int, jetonResultModel: JetonResultModel?): Double {
            if ((jetonResultModel == null) || (jetonResultModel.getTotalVolume() <= 0.0) || (jetonResultModel.getCount() <= 0) || (percent <= 0) || (percent > 100)) return 0.0

            val targetVolume = jetonResultModel.getTotalVolume() * percent / 100.0
            val sortedKeys = jetonResultModel.getSortedKeys()
            var index = 0
            var totalVolume = 0.0
            for (i in sortedKeys.indices) {
                var td = jetonResultModel.getLines()[sortedKeys[i] as Int]!!
                totalVolume += td.closePrice
                if (totalVolume >= targetVolume) break
                index++
            }

            // If rounding keeps the sum below target, index ends one past the last key and is
            // pulled back to the highest level.
            if (index >= jetonResultModel.getLines().size) {
                index--
            }

            return if (index >= 0) {
                jetonResultModel.getLines()[sortedKeys[index]]!!.openPrice
            } else {
                0.0
            }
        }

        /**
         * Looks up the merged line at an integer price level: null for a null or empty model or a
         * level not yet present.
         */
        fun getLineByPrice(lPrice: Int, jetonResultModel: JetonResultModel?): PriceBar? {
            return if (jetonResultModel != null && jetonResultModel.getLines().size > 0) {
                jetonResultModel.getLines()[lPrice]
            } else {
                null
            }
        }

        fun getClosePrices(): DoubleArray? {
            return closePrices
        }

        /**
         * Walks bars backwards from pos, emitting one JetonDataModel per bar whose volume is the
         * selected value times a decay factor. It tracks the highest high and lowest low for
         * prepareJetonData, which resets jetonResultModel and sets its grid, then sets lastPrice
         * from closePrices[pos]. Returns null if checkData fails or pos is out of range.
         */
        fun getJetonDataList(
            techType: Int,
            rate: Double,
            jetonType: Int,
            pos: Int,
            jetonResultModel: JetonResultModel
        ): MutableList<JetonDataModel>? {
            var mTotalMin = 0.0;
            var mTotalMax = 0.0;
            if (!checkData()) {
                return null
            }
            if (pos < 0 || pos >= volumes!!.size) {
                return null
            }

            // 110 selects volumes and 111 amounts as the weight source.
            if (110 == jetonType) {
                selectedArray = volumes
            } else if (111 == jetonType) {
                selectedArray = amounts
            }

            // With rate not positive, the date/value arrays are replaced by empty ones, which
            // turns off decay and the rate stop.
            var gbInRange: DoubleArray? = DoubleArray(0)
            var gbDate: DoubleArray? = DoubleArray(0)
            if (rate > 0.0) {
                gbInRange = gbValues
                gbDate = gbDates
            }

            var jetonDataList = mutableListOf<JetonDataModel>()
            var i = gbInRange!!.size - 1
            var cutTime = -1
            var currentTime = -1
            var k = pos
            var cutValue = 0.0
            var totalRate = 0.0
            var count = 0

            // curRate is the product of (1 - cutRate) over all newer bars: with cutRates 0.1 then
            // 0.2, the bar at pos weighs 1, the next 0.9 and the one after 0.72.
            var curRate = 1.0
            while (k >= 0) {
                if (times!!.size >= k + 1) {
                    currentTime = times!![k].toInt()
                }
                val selected = selectedArray!![k]
                val volume = volumes!![k]
                var cutRate: Double

                // Decay applies only when the value array holds at least two distinct values; a
                // constant or empty array takes the plain branch.
                if (gbInRange.isNotEmpty() && gbInRange.minOrNull() != gbInRange.maxOrNull()) {
                    // walk back to the share capital entry valid at the current time
                    while (i >= 0 && (cutTime < 0 || cutTime > currentTime)) {
                        // The pair is read from its last entry backwards and i only decreases
                        // across bars, so dates must be ascending, just as times fall while k
                        // falls.
                        cutTime = gbDate!![i].toInt()
                        cutValue = gbInRange[i]
                        i--
                    }
                    if (cutValue > 0.0 && cutTime <= currentTime) {
                        // cutRate is the bar's volume as a fraction of the value in force, and
                        // fractions outside [0, 1) count as 0. The stop needs more than 30 bars
                        // and accumulated fractions above rate.
                        cutRate = volume / cutValue
                        if (cutRate < 0.0 || cutRate >= 1.0) {
                            cutRate = 0.0
                        }
                        totalRate += cutRate

                        if (totalRate > rate && count > 30) {
                            break
                        }
                    } else {
                        cutRate = 0.0
                    }
                } else {

                    // Without decay the walk stops once count reaches 101, so at most 101 bars are
                    // emitted.
                    if (count > 100) break
                    cutRate = 0.0
                }

                val dV = selected * curRate
                curRate *= (1 - cutRate)

                val high = highPrices!![k]
                val low = lowPrices!![k]
                // The first bar seeds the max. For the min, the first bar's low seeds it and later
                // only positive lower lows replace it, because && binds tighter than ||.
                if (mTotalMax == 0.0 || high > mTotalMax) {
                    mTotalMax = high
                }
                if (mTotalMin == 0.0 || mTotalMin > low && low > 0.0) {
                    mTotalMin = low
                }
                addJetonData(k, jetonDataList, dV, techType)
                k--

                count++
                if (count > 400) {
                    break
                }
            }

            WvbQuoteLogger.info(
                "JetonObj",
                "getJetonDataModelList  size" + jetonDataList.size
            )
            // The Boolean from prepareJetonData is ignored; when it fails, a fresh model keeps
            // priceUnit 0, so isDataValid rejects every bar and no lines are built.
            jetonResultModel.let {
                prepareJetonData(mTotalMax, mTotalMin, it)
            }

            closePrices!!.apply {
                jetonResultModel.setLastPrice(this[pos])
            }
            return jetonDataList
        }

        /**
         * Returns the profile for a bar position, or null if checkData fails or timePos is outside
         * the times array. A cache miss, or timePos 1, rebuilds it: data list, lines per bar,
         * merge, sorted keys, then statistics with 2 decimal places.
         */
        fun getResultModel(timePos: Int): JetonResultModel? {


            if (!checkData()) {
                return null
            }
            if (timePos < 0 || timePos >= times!!.size) {
                return null
            }

            WvbQuoteLogger.info(
                "JetonObj",
                "getJetonResultModel result with realPosInArray ${times!!.size - timePos} and time pos" + timePos
            )
            val cached = resultCache!![timePos]

            val result = if (cached == null || timePos == 1) {
                val resultTmp = JetonResultModel()
                var jetonDataList = getJetonDataList(
                    getTechFlag(),
                    if (gbValues!!.isNotEmpty() && gbValues!![0] != 0.0) {
                        30000.0
                    } else {
                        0.0
                    },
                    110,
                    timePos,
                    resultTmp
                )
                if (jetonDataList != null && jetonDataList.size > 0) {

                    val count = jetonDataList.size
                    if (count > 0) {
                        for (i in 0 until count) {
                            val list = buildJetonLines(jetonDataList.get(i), resultTmp)
                            mergeLines(resultTmp, list)
                        }
                    }
                }

                // Keys are boxed Ints in an Array<Any>; Arrays.sort puts them in natural Integer
                // order, ascending price level, which getPercentPrice depends on.
                val allKeys = resultTmp.getLines().keys.toTypedArray<Any>()
                resultTmp.setSortedKeys(allKeys)
                Arrays.sort(resultTmp.getSortedKeys())
                fillStatistics(2, resultTmp)

                resultTmp
            } else {
                cached
            }
            // remaining is 400 minus the position, floored at 0 (position 150 gives 250), and it
            // is set on cached results too.
            if (timePos < 400) {

                result.setRemaining(400 - timePos)
            } else {
                result.setRemaining(0)
            }
            return result
        }

        /**
         * Returns 0 for the markets listed in isSpecialMarket and 1 otherwise; 0 makes
         * addJetonData leave the price at zero, so every bar spreads its volume evenly.
         */
        fun getTechFlag(): Int {
            return if (!isSpecialMarket()) {
                1
            } else {
                0
            }
        }

        fun getTimes(): DoubleArray? = times

        /**
         * True only if at least one array is given, the first is non-null and every other is
         * non-null with the first's length; two empty arrays pass.
         */
        fun areArraysSameLength(vararg arrays: DoubleArray?): Boolean {
            if (arrays == null || arrays.isEmpty()) {
                return false
            }

            val firstArray = arrays[0] ?: return false
            for (index in 1 until arrays.size) {
                if (arrays[index] == null || arrays[index]?.size != firstArray.size) {
                    return false
                }
            }

            return true
        }

    fun isSpecialMarket(): Boolean {
        return marketId == "16" ||
            marketId == "32" ||
            marketId == "48" ||
            marketId == "49" ||
            marketId == "88"
    }

        /**
         * Requires a non-null data model (the !! throws otherwise), positive low and high with
         * high not below low, positive volume, and a model with positive priceStep and priceUnit.
         */
        fun isDataValid(
            jetonDataModel: JetonDataModel?,
            jetonResultModel: JetonResultModel?
        ): Boolean {
            jetonDataModel!!
            return !((jetonDataModel.getLowPrice() <= 0.0) ||
                    (jetonDataModel.getPriceHigh() <= 0.0) ||
                    (jetonDataModel.getPriceHigh() < jetonDataModel.getLowPrice()) ||
                    (jetonDataModel.getVolume() <= 0.0) ||
                    (jetonResultModel == null) ||
                    (jetonResultModel.getPriceStep() <= 0.0) ||
                    (jetonResultModel.getPriceUnit() <= 0))
        }

        /**
         * Resets the model, then sets a grid from the price span. Example with precision 2, min
         * 10.00 and max 25.00: levels 1000..2500, priceRange 1501, unit 1500/400 = 3, so priceUnit
         * 3 and priceStep 0.03. Spans of 401 to 800 levels still get unit 1. Returns false for
         * non-positive or inverted bounds.
         */
        fun prepareJetonData(
            fTotalMax: Double,
            fTotalMin: Double,
            jetonResultModel: JetonResultModel?
        ): Boolean {
            if ((fTotalMax <= 0.0) || (fTotalMin <= 0.0) || (fTotalMin > fTotalMax)) {
                return false
            }

            if (jetonResultModel == null) {
                return false
            }

            resetResultModel(jetonResultModel)

            var step = 10.0.pow(-precision.toDouble())
            jetonResultModel.setPriceStep(step)

            var factor = 10.0.pow(precision.toDouble())
            var priceRange = (fTotalMax * factor).toInt() - (fTotalMin * factor).toInt() + 1
            if (priceRange == 0) {
                return false
            }

            jetonResultModel.setPriceUnit(1)
            if (priceRange > 400) {
                // keep at most about 400 price levels
                var unit = (priceRange - 1) / 400
                jetonResultModel.setPriceStep(unit / factor)
                // The step is turned into an integer unit and back, so priceStep equals priceUnit
                // / factor as buildJetonLines uses them.
                jetonResultModel.setPriceUnit((jetonResultModel.getPriceStep() * factor).toInt())
                jetonResultModel.setPriceStep(jetonResultModel.getPriceUnit() / factor)
            }
            jetonResultModel.setMinPrice(fTotalMin)
            jetonResultModel.setMaxPrice(fTotalMax)
            WvbQuoteLogger.info(
                "JetonObj",
                "prepareJetonData finished jetonResultModel.mMinPrice" + jetonResultModel.getMinPrice() + "jetonResultModel.mMaxPrice" + jetonResultModel.getMaxPrice()
            )
            return true
        }

        /**
         * Dropping the entry makes the next getResultModel for that position rebuild its result.
         */
        fun removeResultModel(pos: Int) {
            resultCache?.remove(pos)
        }

        /**
         * Clears totals and lines and restores unit 1 and step 0; the step must be set again
         * before buildJetonLines, which rejects a zero step.
         */
        fun resetResultModel(jetonResultModel: JetonResultModel?) {
            if (jetonResultModel == null) {
                return
            }
            jetonResultModel.setTotalVolume(0.0)
            jetonResultModel.setCount(0)
            jetonResultModel.setMode(1)
            jetonResultModel.setMaxVolume(0.0)
            jetonResultModel.setMaxVolumePrice(0)
            jetonResultModel.setPriceUnit(1)
            jetonResultModel.setPriceStep(0.0)
            jetonResultModel.getLines().clear()
        }

        /**
         * Replacing one array without the other, or with unequal lengths, makes checkData fail.
         */
        fun setGbData(gbDate: DoubleArray?, gbValue: DoubleArray) {
            gbDates = gbDate
            gbValues = gbValue
        }

        /**
         * marketId feeds isSpecialMarket and hence getTechFlag.
         */
        fun setStockInfo(marketId: String?, stockCode: String?) {
            this.marketId = marketId
            this.stockCode = stockCode
        }

        /**
         * Fraction of total volume at or below the level of tick, truncated to the grid and
         * returned as an absolute value; 0 for an empty model. Example: tick 10.0 is level 1000,
         * and with 100 at 999, 300 at 1000 and 600 at 1001 the ratio is 0.4.
         */
        fun getCumulativeRatio(tick: Double, jetonResultModel: JetonResultModel?): Double {

            if ((jetonResultModel == null) || (jetonResultModel.getTotalVolume() <= 0.0) || (jetonResultModel.getCount() <= 0)) {
                return 0.0
            }

            var targetLevel = (tick * 10.0.pow(precision)).toInt()
            var closePrice = 0.0
            for (item in jetonResultModel.getLines()) {
                if (item.key <= targetLevel) {
                    closePrice += item.value.closePrice
                }
            }

            var ratio = closePrice / jetonResultModel.getTotalVolume()

            if (closePrice.isNaN()) return 0.0
            else return if (ratio < 0.0) -1.0 * ratio else ratio
        }

        /**
         * Fills the text fields: share of volume at or below the last price, median, and for the
         * 15/85 and 5/95 percentile pairs a relative spread (high - low)/(high + low), plus both
         * bounds passed through CurrencyConverter. percent is the decimal-place count, so bounds
         * 9.80 and 10.20 give 0.4/20 = "2.00%". Sorted keys must already be set.
         */
        fun fillStatistics(percent: Int, jetonResultModel: JetonResultModel) {
            jetonResultModel.setRatioText(formatPercent(getCumulativeRatio(jetonResultModel.getLastPrice(), jetonResultModel), percent))

            val median = getPercentPrice(50, jetonResultModel)
            jetonResultModel.setMedianPrice(median)

            val low15 = getPercentPrice(15, jetonResultModel)
            val high85 = getPercentPrice(85, jetonResultModel)

            jetonResultModel.setSpreadText(formatPercent((high85 - low15) / (low15 + high85), percent))

            jetonResultModel.setLowerBound15Text(formatValue(with(CurrencyConverter) { low15.convert() }))
            jetonResultModel.setUpperBound85Text(formatValue(with(CurrencyConverter) { high85.convert() }))

            val low5 = getPercentPrice(5, jetonResultModel)
            val high95 = getPercentPrice(95, jetonResultModel)

            jetonResultModel.setSpread90Text(formatPercent((high95 - low5) / (low5 + high95), percent))

            jetonResultModel.setLowerBound5Text(formatValue(with(CurrencyConverter) { low5.convert() }))
            jetonResultModel.setUpperBound95Text(formatValue(with(CurrencyConverter) { high95.convert() }))
        }

        /**
         * A limit of 0 or less is off; otherwise the result is true when fMin lies above the upper
         * limit or below the lower one.
         */
        fun isOutOfLimit(fLimitUpper: Double, fLimitLower: Double, fMin: Double): Boolean {
            return ((fLimitUpper > 0.0 && fLimitUpper < fMin) || (fLimitLower > 0.0 && fLimitLower > fMin))
        }

        /**
         * Per-bar input to buildJetonLines: price range, representative price, weighted volume,
         * two limits, and a level carrying the bar time.
         */
        inner class JetonDataModel {
            private var highPrice = 0.0
            private var lowPrice = 0.0
            private var price = 0.0
            private var volume = 0.0
            private var total = 0.0
            private var amount = 0.0

            private var level = 0

            fun getPrice(): Double {
                return price
            }

            fun getVolume(): Double {
                return volume
            }

            fun getAmount(): Double {
                return amount
            }

            fun getTotal(): Double {
                return total
            }

            fun getPriceHigh(): Double {
                return highPrice
            }

            fun getLowPrice(): Double {
                return lowPrice
            }

            fun getLevel(): Int {
                return level
            }

            fun setPrice(value: Double) {
                price = value
            }

            fun setVolume(value: Double) {
                volume = value
            }

            fun setAmount(value: Double) {
                amount = value
            }

            fun setTotal(value: Double) {
                total = value
            }

            fun setHighPrice(value: Double) {
                highPrice = value
            }

            fun setLowPrice(value: Double) {
                lowPrice = value
            }

            fun setLevel(value: Int) {
                level = value
            }
        }

        /**
         * Accumulated profile for one position: merged lines, totals, the max-volume level, grid
         * step and unit, and the formatted statistics texts.
         */
        inner class JetonResultModel {
            private var mode = 0
            private var priceStep = 0.0
            private var priceUnit = 0
            private var totalVolume = 0.0
            private var lastPrice = 0.0
            private var maxVolume = 0.0
            private var maxVolumePrice = 0
            private var maxPrice = 0.0
            private var minPrice = 0.0
            private var count = 0

            private var ratioText: String? = null
            private var lowerBound15Text: String? = null
            private var upperBound85Text: String? = null
            private var spreadText: String? = null
            private var lowerBound5Text: String? = null
            private var upperBound95Text: String? = null

            private var spread90Text: String? = null
            /**
             * Keys are integer price levels (price times 10^precision); mergeLines keeps one entry
             * per level.
             */
            private var lines: MutableMap<Int, PriceBar> = HashMap()

            private var medianPrice = 0.0
            private var remaining = 0

            /**
             * Being lateinit, it makes getSortedKeys throw until setSortedKeys has been called.
             */
            private lateinit var mKeySort: Array<Any>

            fun getSpread90Text(): String? {
                return spread90Text
            }

            fun setTotalVolume(value: Double) {
                totalVolume = value
            }

            fun setPriceStep(value: Double) {
                priceStep = value
            }

            fun setMaxVolume(value: Double) {
                maxVolume = value
            }

            fun setMedianPrice(value: Double) {
                medianPrice = value
            }

            fun setSortedKeys(value: Array<Any>) {
                mKeySort = value
            }

            fun setCount(value: Int) {
                count = value
            }

            fun setPriceUnit(value: Int) {
                priceUnit = value
            }

            fun setMaxVolumePrice(value: Int) {
                maxVolumePrice = value
            }

            fun setMaxPrice(value: Double) {
                maxPrice = value
            }

            fun setMinPrice(value: Double) {
                minPrice = value
            }

            fun setRemaining(value: Int) {
                remaining = value
            }

            fun setMode(value: Int) {
                mode = value
            }

            fun setLastPrice(value: Double) {
                lastPrice = value
            }

            fun setRatioText(value: String?) {
                ratioText = value
            }

            fun setLowerBound15Text(value: String?) {
                lowerBound15Text = value
            }

            fun setUpperBound85Text(value: String?) {
                upperBound85Text = value
            }

            fun setSpreadText(value: String?) {
                spreadText = value
            }

            fun setLowerBound5Text(value: String?) {
                lowerBound5Text = value
            }

            fun setUpperBound95Text(value: String?) {
                upperBound95Text = value
            }

            fun setSpread90Text(value: String?) {
                spread90Text = value
            }

            fun getLastPrice(): Double {
                return lastPrice
            }

            fun getRatioText(): String? {
                return ratioText
            }

            fun getLowerBound15Text(): String? {
                return lowerBound15Text
            }

            fun getUpperBound85Text(): String? {
                return upperBound85Text
            }

            fun getSpreadText(): String? {
                return spreadText
            }

            fun getLowerBound5Text(): String? {
                return lowerBound5Text
            }

            fun getUpperBound95Text(): String? {
                return upperBound95Text
            }

            fun getTotalVolume(): Double {
                return totalVolume
            }

            fun getPriceStep(): Double {
                return priceStep
            }

            fun getMaxVolume(): Double {
                return maxVolume
            }

            fun getMedianPrice(): Double {
                return medianPrice
            }

            fun getLines(): MutableMap<Int, PriceBar> {
                return lines
            }

            fun getSortedKeys(): Array<Any> {
                return mKeySort
            }

            fun getCount(): Int {
                return count
            }

            fun getPriceUnit(): Int {
                return priceUnit
            }

            fun getMaxVolumePrice(): Int {
                return maxVolumePrice
            }

            fun getMaxPrice(): Double {
                return maxPrice
            }

            fun getMinPrice(): Double {
                return minPrice
            }
        }

        companion object
    }
