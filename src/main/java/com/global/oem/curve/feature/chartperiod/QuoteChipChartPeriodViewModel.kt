/*
 * Keeps the chart-chip state for a quote chart: which line type the main and lite charts draw, and
 * which period is selected. Each of these is mirrored into a LiveData that observers watch. The
 * companion's fixed period lists split into a primary row and a secondary set; the split depends
 * on the periodTypeSetting value, and page type 2 uses the lite variants. restorePeriod,
 * initLineType and initLiteLineType load stored choices through QuoteChipChartPeriodHelper, while
 * selectPeriod and the line-type setters write back to it and then post. intraDayPeriod and
 * ytdPeriod remember the last pick inside the intraday group and the secondary group, which
 * buildPeriodItems shows as the first and last chips.
 */
package com.global.oem.curve.feature.chartperiod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.service.CurveServiceProvider

import unnamed.QuoteChartSettings
import unnamed.QuotePeriodBottomEntity
import unnamed.WvbQuoteLogger

class QuoteChipChartPeriodViewModel : ViewModel() {
    companion object {
        private val DEFAULT_INTRA_DAY_PERIOD = ChartPeriod.INTRA_DAY
        private val DEFAULT_YTD_INTERVAL_PERIOD = ChartPeriod.YTD

        private val INTRA_DAY_LIST =
            listOf(
                ChartPeriod.INTRA_DAY_PRE,
                ChartPeriod.INTRA_DAY,
                ChartPeriod.INTRA_DAY_POST,
                ChartPeriod.INTRA_DAY_ALL
            )

        private val ALL_PERIOD_LIST =
            listOf(
                ChartPeriod.MAX,
                ChartPeriod.YTD,
                ChartPeriod.FIX_ZONE_YEAR_5,
                ChartPeriod.FIX_ZONE_YEAR_1,
                ChartPeriod.FIX_ZONE_MONTH_1,
                ChartPeriod.FIX_ZONE_MONTH_3,
                ChartPeriod.YEAR_1,
                ChartPeriod.QUARTER,
                ChartPeriod.MONTH,
                ChartPeriod.WEEK,
                ChartPeriod.DAY,
                ChartPeriod.HOUR_4,
                ChartPeriod.HOUR_2,
                ChartPeriod.HOUR,
                ChartPeriod.MIN_30,
                ChartPeriod.MIN_10,
                ChartPeriod.MIN_5,
                ChartPeriod.MIN_1
            )

        private val INTRA_DAY_FIX_LIST =
            listOf(
                ChartPeriod.DAY, ChartPeriod.INTRA_DAY_5,
                ChartPeriod.FIX_ZONE_MONTH_3, ChartPeriod.FIX_ZONE_YEAR_1
            )

        private val FIX_ZONE_LIST =
            listOf(
                ChartPeriod.DAY,
                ChartPeriod.INTRA_DAY_5,
                ChartPeriod.FIX_ZONE_MONTH_3,
                ChartPeriod.FIX_ZONE_YEAR_1,
                ChartPeriod.FIX_ZONE_YEAR_5,
                ChartPeriod.MAX
            )

        private val MEDIUM_INTERVAL_LIST =
            listOf(
                ChartPeriod.DAY,
                ChartPeriod.INTRA_DAY_5,
                ChartPeriod.WEEK,
                ChartPeriod.MONTH,
                ChartPeriod.QUARTER,
                ChartPeriod.YEAR_1,
                ChartPeriod.FIX_ZONE_YEAR_1
            )

        /**
         * lazy lets this read SHORT_INTERVAL_LIST, which is declared below and would not yet be
         * set under eager initialization in declaration order. subtract keeps ALL_PERIOD_LIST's
         * order and drops DAY, WEEK and MONTH (INTRA_DAY_5 is not in ALL_PERIOD_LIST), leaving 15
         * periods from MAX to MIN_1.
         */
        private val LONG_INTERVAL_LIST by lazy {
            ALL_PERIOD_LIST.subtract(SHORT_INTERVAL_LIST).toList()
        }

        private val SHORT_INTERVAL_LIST =
            listOf(
                ChartPeriod.DAY, ChartPeriod.INTRA_DAY_5,
                ChartPeriod.WEEK, ChartPeriod.MONTH
            )

        /**
         * Like each *_REVERSED list, this is ALL_PERIOD_LIST in its own order minus the matching
         * primary list, so each primary list plus its secondary list covers all of
         * ALL_PERIOD_LIST; the INTRA_DAY_LIST periods are in neither.
         */
        private val MEDIUM_INTERVAL_LIST_REVERSED by lazy {
            ALL_PERIOD_LIST.subtract(MEDIUM_INTERVAL_LIST).toList()
        }

        private val INTRA_DAY_FIX_LIST_REVERSED by lazy {
            ALL_PERIOD_LIST.subtract(INTRA_DAY_FIX_LIST).toList()
        }

        private val FIX_ZONE_LIST_REVERSED by lazy {
            ALL_PERIOD_LIST.subtract(FIX_ZONE_LIST).toList()
        }

        /** The fixed-zone periods (day, 5 days, 3 months, 1 and 5 years, max) that are no custom range. */
        fun getFixPeriods(): List<ChartPeriod> = FIX_ZONE_LIST


        val intraDayList: List<ChartPeriod> get() =
            INTRA_DAY_LIST
        /**
         * Reads the setting on every access, so a change of periodTypeSetting takes effect at the
         * next call. Any other value than rangesBar gives INTRA_DAY_FIX_LIST; both choices hold 4
         * periods and start with DAY.
         */
        val primaryList: List<ChartPeriod>
            get() = if (QuoteChartSettings.getSetting("periodTypeSetting") == "rangesBar") {
                SHORT_INTERVAL_LIST
            } else {
                INTRA_DAY_FIX_LIST
            }
        val secondaryList: List<ChartPeriod>
            get() = if (QuoteChartSettings.getSetting("periodTypeSetting") == "rangesBar") {
                LONG_INTERVAL_LIST
            } else {
                INTRA_DAY_FIX_LIST_REVERSED
            }

        val litePrimaryList: List<ChartPeriod>
            get() = if (QuoteChartSettings.getSetting("periodTypeSetting") == "rangesBar") {
                MEDIUM_INTERVAL_LIST
            } else {
                FIX_ZONE_LIST
            }

        /**
         * Returns a fresh copy on each call, while the other three list getters hand out the
         * shared companion lists.
         */
        val liteSecondaryList: List<ChartPeriod>
            get() = (if (QuoteChartSettings.getSetting("periodTypeSetting") == "rangesBar") {
                MEDIUM_INTERVAL_LIST_REVERSED
            } else {
                FIX_ZONE_LIST_REVERSED
            }).toList()
    }

    private val mChartLineTypeLiveData = MutableLiveData<ChartLineType>()
    private val mLiteLineTypeLiveData = MutableLiveData<ChartLineType>()
    private val mPeriodLiveData = MutableLiveData<ChartPeriod>()

    /**
     * Stays null until restorePeriod or selectPeriod sets it; until then currentPeriod reads
     * INTRA_DAY.
     */
    private var mCurrentPeriod: ChartPeriod? = null
    /**
     * Last period taken from the secondary list; shown as the last chip and compared by
     * isYtdPeriod.
     */
    var ytdPeriod = DEFAULT_YTD_INTERVAL_PERIOD

    /**
     * Last period taken from INTRA_DAY_LIST; shown as the first chip and used as the fallback
     * period in restorePeriod.
     */
    var intraDayPeriod = DEFAULT_INTRA_DAY_PERIOD

    /**
     * Only the value 2 changes behaviour, switching the period checks and lists to the lite
     * variants.
     */
    private var mPageType = 0

    private var mIsOption = false

    /**
     * Persists before posting. postValue delivers on the main thread later, so right after this
     * call mChartLineTypeLiveData.value can still hold the old type.
     */
    fun setChartLineType(lineType: ChartLineType) {
        if (lineType == mChartLineTypeLiveData.value) {
            return
        }

        QuoteChipChartPeriodHelper.saveLineType(lineType)
        mChartLineTypeLiveData.postValue(lineType)
    }


    /**
     * The getter falls back to the provider's default while nothing has been posted; the setter
     * skips an unchanged type and saves before posting, like setChartLineType.
     */
    var liteLineType: ChartLineType
        get() = mLiteLineTypeLiveData.value ?: CurveServiceProvider.getDefaultLiteLineType()
        set(lineType) {
            if (lineType == mLiteLineTypeLiveData.value) {
                return
            }

            QuoteChipChartPeriodHelper.saveLiteLineType(lineType)
            mLiteLineTypeLiveData.postValue(lineType)
        }


    fun setPageType(pageType: Int) {
        mPageType = pageType
    }

    fun setOption(option: Boolean) {
        mIsOption = option
    }

    val isPageTypeTwo get() = mPageType == 2

    val isOption get() = mIsOption

    /**
     * Priority is the posted LiveData value, then the stored type, then CANDLESTICK. With nothing
     * stored and before initLineType's post arrives this reads CANDLESTICK, while initLineType
     * itself posts AREA in that case.
     */
    val currentLineType: ChartLineType
        get() {
            var lineType = QuoteChipChartPeriodHelper.quoteChipLineType
                ?: ChartLineType.CANDLESTICK

            lineType = mChartLineTypeLiveData.value ?: lineType
            return lineType
        }

    val chartLineTypeLiveData: MutableLiveData<ChartLineType>
        get() = mChartLineTypeLiveData

    val liteLineTypeLiveData: MutableLiveData<ChartLineType>
        get() = mLiteLineTypeLiveData
    val currentPeriod: ChartPeriod
        get() = mCurrentPeriod ?: DEFAULT_INTRA_DAY_PERIOD

    val periodLiveData: MutableLiveData<ChartPeriod>
        get() = mPeriodLiveData

    /**
     * Only fills an empty LiveData, so a type already posted by setChartLineType is kept.
     */
    fun initLineType() {
        if (mChartLineTypeLiveData.value == null) {

            val lineType = QuoteChipChartPeriodHelper.quoteChipLineType
            mChartLineTypeLiveData.postValue(lineType ?: ChartLineType.AREA)
        }
    }

    fun initLiteLineType() {
        if (mLiteLineTypeLiveData.value == null) {

            val lineType = QuoteChipChartPeriodHelper.getQuoteChipLiteLineType()
            mLiteLineTypeLiveData.postValue(lineType ?: CurveServiceProvider.getDefaultLiteLineType())
        }
    }

    /**
     * Page type 2 checks the lite primary list; every other page type checks the regular one.
     */
    fun isPeriodSelectable(period: ChartPeriod): Boolean {
        return if (isPageTypeTwo) {
            litePrimaryList.contains(period)

        } else {
            primaryList.contains(period)
        }
    }

    fun isPeriodInSecondaryList(period: ChartPeriod): Boolean {
        return if (isPageTypeTwo) {
            period in liteSecondaryList

        } else {
            period in secondaryList
        }
    }

    fun isYtdPeriod(): Boolean {
        return mCurrentPeriod == ytdPeriod
    }

    fun isDefaultPeriod(): Boolean {
        return mCurrentPeriod == intraDayPeriod
    }

    fun isIntraDayPeriod(period: ChartPeriod): Boolean {
        return period in intraDayList
    }


    /**
     * The stored period for the current option flag is kept if it is intraday, secondary or
     * primary for the current page type, and the matching memory is updated with the intraday
     * check first. For example, a stored HOUR is in the secondary list in both setting modes and
     * becomes ytdPeriod. Call after setPageType and setOption, since both steer the lookup.
     */
    fun restorePeriod() {
        var period = QuoteChipChartPeriodHelper.getChartPeriod(mIsOption)

        if (period != null) {
            if (!isIntraDayPeriod(period) && !isPeriodInSecondaryList(period)) {

                // A stored period that no list offers any more falls back to the intraday period
                if (!isPeriodSelectable(period)) {

                    period = intraDayPeriod
                    QuoteChipChartPeriodHelper.savePeriod(period)
                }
            }

            when {
                isIntraDayPeriod(period) ->
                    intraDayPeriod = period

                isPeriodInSecondaryList(period) ->
                    ytdPeriod = period
            }
        }
        // With no stored period and mCurrentPeriod still null nothing is posted; with no stored
        // period but a current one, the current period becomes intraDayPeriod and is posted.
        if ((mCurrentPeriod != period)) {
            WvbQuoteLogger.debug("THM", "postPeriodIfNeed ${period} ${intraDayPeriod}")
            mCurrentPeriod = period ?: intraDayPeriod
            mCurrentPeriod?.let {  mPeriodLiveData.postValue(it) }
        }
    }

    /**
     * Chip order: the intraday chip (offering INTRA_DAY_LIST unless isOption), each primary
     * period, then the ytd chip carrying the secondary list. Without rangesBar and with default
     * memories this gives 6 items: INTRA_DAY, DAY, INTRA_DAY_5, FIX_ZONE_MONTH_3, FIX_ZONE_YEAR_1,
     * and YTD with 15 choices.
     */
    fun buildPeriodItems(): List<QuotePeriodBottomEntity> {
        val result = mutableListOf<QuotePeriodBottomEntity>()
        result.add(QuotePeriodBottomEntity(intraDayPeriod, if (isOption) null else intraDayList))
        result.addAll(primaryList.map { QuotePeriodBottomEntity(it) })
        result.add(QuotePeriodBottomEntity(ytdPeriod, secondaryList))
        return result
    }

    /**
     * Same layout built from the lite lists; with rangesBar the middle holds the 7 periods of
     * MEDIUM_INTERVAL_LIST.
     */
    fun buildPeriodItemsAlt(): List<QuotePeriodBottomEntity> {
        val result = mutableListOf<QuotePeriodBottomEntity>()
        result.add(
            QuotePeriodBottomEntity(
                intraDayPeriod, if (isOption) null else intraDayList
            )
        )
        result.addAll(litePrimaryList.map { QuotePeriodBottomEntity(it) })
        result.add(QuotePeriodBottomEntity(ytdPeriod, liteSecondaryList))
        return result
    }

    /**
     * Indexes primaryList directly, not the items from buildPeriodItems; index 0 is DAY in both
     * modes, and an index outside 0..3 throws IndexOutOfBoundsException.
     */
    fun getPeriodAt(index: Int): ChartPeriod = primaryList[index]

    /**
     * Re-selecting the current period returns early, so nothing is saved or posted. mCurrentPeriod
     * changes at once, while observers get the period later through postValue.
     */
    fun selectPeriod(period: ChartPeriod) {
        if (period == mCurrentPeriod) {
            return
        }

        when {
            isIntraDayPeriod(period) ->
                intraDayPeriod = period

            isPeriodInSecondaryList(period) ->
                ytdPeriod = period
        }

        QuoteChipChartPeriodHelper.savePeriod(period)
        mCurrentPeriod = period
        mPeriodLiveData.postValue(period)
    }

    /**
     * LINE switches to CANDLESTICK; any other value, including nothing posted yet, switches to
     * LINE. It goes through the liteLineType setter, so the choice is saved.
     */
    fun toggleLiteLineType() {
        val lineType =
            if (mLiteLineTypeLiveData.value == ChartLineType.LINE) ChartLineType.CANDLESTICK else ChartLineType.LINE
        liteLineType = lineType
    }
}
