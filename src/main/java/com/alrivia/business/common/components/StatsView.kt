/*
 * Shows a stock's statistics panel from two sources: live snapshot pushes and a single statistics
 * request per stock. parseRuntimeParam stores the stock, hides some rows for certain stock types
 * and otherwise sends the request, whose list result updateNewStatistics writes into the financial
 * ratio fields. Snapshots arrive through onSnapshotReceive and go to updateData, which fills the
 * price and volume fields. updateData also sizes a three-part day-range bar with a slider, plus a
 * 52-week slider, all from the same snapshot. The stock field is the only state shared between
 * these paths; it stays null until parseRuntimeParam receives an EQBasicStockInfo.
 */
package com.alrivia.business.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.alrivia.business.firstpage.component.QuoteComponentBaseView
import com.alrivia.business.quotechart.gglite.GGLitePage
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.gglite.utils.NumberUtil
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import com.landevex.skinwidget.base.SkinView
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.AppContext
import unnamed.CbasReporter4
import unnamed.LocaleNormalizer
import unnamed.Logger18
import unnamed.QuoteFormatter
import unnamed.StockColorHelper
import unnamed.StockTypeCache
import unnamed.TradeMarketUtils
import unnamed.UnitTransformUtils

/**
 * 指标统计View
 */
class StatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    QuoteComponentBaseView(context, attrs), GGLitePage.StockSnapShootDataListener {

    /**
     * Last stock handed in by parseRuntimeParam and read when building the request key and the
     * click event; while it is null the click event reports an empty stock code.
     */
    private var stock: EQBasicStockInfo? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        /**
         * 更多item的展开与收起
         */
        val moreLL = findViewById<LinearLayout>(R.id.more_ll)
        val moreBtn = findViewById<SkinTextView>(R.id.more_btn)
        val moreImg = findViewById<SkinImageView>(R.id.more_img)
        /**
         * 更多
         */
        val detailLL = findViewById<LinearLayout>(R.id.statistics_more_ll)
        // Toggles the extra statistics block, switching the label and arrow along with the
        // visibility so they always match the current state; every click is reported, whichever
        // way it toggles.
        moreLL.setOnClickListener {
            if (detailLL.visibility == View.VISIBLE) {
                detailLL.visibility = View.GONE
                moreBtn.text = context.resources.getString(com.alrivia.business.common.R.string.alrivia_trade_details_more)
                moreImg.setImageResource(R.drawable.statistics_more_arrow_down)
            } else {
                detailLL.visibility = View.VISIBLE
                moreBtn.text =
                    context.resources.getString(com.alrivia.business.common.R.string.alrivia_ScreenerCenter_kycpage_less)
                moreImg.setImageResource(R.drawable.statistics_more_arrow_up)
            }
            CbasReporter4.getInstance().trackWithParams(
                "mob_litef10_keyStatistics_More",
                mapOf("stock" to (stock?.mStockCode ?: ""))
            )
        }
    }

    override fun parseRuntimeParam(param: EQParam?) {
        super.parseRuntimeParam(param)
        // Only an EQBasicStockInfo value is acted on; a null or other value leaves the stored
        // stock and all views as they were.
        val value = param?.getValue()
        if (value is EQBasicStockInfo) {
            stock = value
            // For stocks StockTypeCache reports as matching, the more_ll, ll_eps_pe and
            // ll_mkt_torate rows and their split lines are hidden and the method returns early, so
            // no statistics request is sent.
            if (StockTypeCache.isMatchingType(value.mStockCode, value.mMarket)){
                findViewById<View>(R.id.more_ll)?.visibility = View.GONE
                findViewById<View>(R.id.ll_eps_pe)?.visibility = View.GONE
                findViewById<View>(R.id.eps_pe_split)?.visibility = View.GONE
                findViewById<View>(R.id.ll_mkt_torate)?.visibility = View.GONE
                findViewById<View>(R.id.mkt_torate_split)?.visibility = View.GONE
                return
            }
            val marketInfo = stock?.marketInfo
            // Markets reported as secondary lose the whole range_container. Views are only ever
            // hidden in this method, never shown again, so reusing the view for another stock
            // keeps any earlier hiding.
            if (TradeMarketUtils.isInSecondaryMarkets(marketInfo?.mMarket)) {
                findViewById<View>(R.id.range_container)
                    ?.visibility = View.GONE
            }

            //最新指统计接口
            val stockCode = stock?.let { "${it.mMarket}-${it.mStockCode}" } ?: ""
            //语言
            val locale =
                AppContext.getApplicationContext().resources.configuration.locale
            // The language sent with the request is the application configuration's locale as
            // normalized by LocaleNormalizer.
            val countryCode = LocaleNormalizer.normalizeLocale(locale)

            // The stock key is "market-code": for example, market "A" and code "123" give "A-123".
            val requestBean = StockStatisticsRequest(stockCode, countryCode)
            // The request body is the map from StockStatisticsRequest, and the response is
            // unwrapped by RxHelper.handleThsResult. Success goes to updateNewStatistics; failure
            // is only logged together with the request, leaving the fields showing their previous
            // text.
            Api.getApiService(StatisticsService::class.java)
                .getStockStatistics(requestBean.toMap())
                .compose(RxHelper.handleThsResult())
                .subscribe(object : RxSubscribe<List<StockStatisticsBean>>(false) {

                    override fun next(data: List<StockStatisticsBean>) {
                        updateNewStatistics(data)
                    }

                    override fun error(e: ExceptionWrapper) {
                        Logger18.ofAndroid()
                            .e("StatsView", "获取股票最新指标失败  requestBean=$requestBean", e)
                    }
                })
        }
    }


    /**
     * 设置快照数据
     * @param snapShot 快照实体
     */
    fun updateData(snapShot: LiteSnapshotEntity?) {
        // A null snapshot is ignored entirely.
        if (snapShot != null) {
            // post queues the work on the view's message queue, so all view access runs on the UI
            // thread. area_ll's measuredWidth is read inside the queued block and is 0 if the row
            // has not been measured yet.
            post {
                val openTV = findViewById<SkinTextView>(com.alrivia.business.R.id.tv_open)
                // Each text field reads one snapshot key and shows the empty-value string when the
                // key is missing or empty. Keys "7", "8", "9", "199590" and "199591" are read
                // again below as numbers for the bars.
                openTV.text = formatShow(snapShot.safeGetString("7"))

                val volumeTV = findViewById<SkinTextView>(R.id.tv_volume)
                volumeTV.text = formatShow(snapShot.safeGetString("13"))

                val avgvolTV = findViewById<SkinTextView>(R.id.tv_avg_vol)
                avgvolTV.text = formatShow(snapShot.safeGetString("65560"))

                val mktCapTV = findViewById<SkinTextView>(R.id.tv_mkt_cap)
                mktCapTV.text = formatShow(snapShot.safeGetString("3541450"))

                val volumeMoneyTV = findViewById<SkinTextView>(R.id.tv_volume_money)
                volumeMoneyTV.text = formatShow(snapShot.safeGetString("19"))

                val changeRatioTV = findViewById<SkinTextView>(R.id.change_ratio)
                changeRatioTV.text =
                    formatPercent(snapShot.safeGetString("1968584"))

                val dayMinPriceTV = findViewById<SkinTextView>(R.id.day_min_price)
                dayMinPriceTV.text = formatShow(snapShot.safeGetString("9"))

                val dayMaxPriceTV = findViewById<SkinTextView>(R.id.day_max_price)
                dayMaxPriceTV.text = formatShow(snapShot.safeGetString("8"))

                val w52MinPriceTV = findViewById<SkinTextView>(R.id.w52_min_price)
                w52MinPriceTV.text =
                    formatShow(snapShot.safeGetString("199591"))

                val w52MaxPriceTV = findViewById<SkinTextView>(R.id.w52_max_price)
                w52MaxPriceTV.text =
                    formatShow(snapShot.safeGetString("199590"))


                // getPrice turns each key into a BigDecimal, or into null when the key is missing
                // or unparsable.
                val open = getPrice(snapShot.safeGetString("7"))
                val latest = getPrice(snapShot.safeGetString("10"))
                val dayMax = getPrice(snapShot.safeGetString("8"))
                val dayMin = getPrice(snapShot.safeGetString("9"))
                val w52Max = getPrice(snapShot.safeGetString("199590"))
                val w52Min = getPrice(snapShot.safeGetString("199591"))
                // The min and max of open and latest bound the middle segment. If latest is null,
                // BigDecimal.min throws and runCatching turns that into null; a null open gives
                // null through the safe call.
                val minPrice = kotlin.runCatching {
                    open?.min(latest)
                }.getOrNull()
                val maxPrice = kotlin.runCatching {
                    open?.max(latest)
                }.getOrNull()

                // The same row width positions both the day slider and the 52-week slider.
                val width = findViewById<LinearLayout>(R.id.area_ll).measuredWidth

                // 以最大的范围，测算宽度
                val totalArea = intervalBigDecimal(dayMin, dayMax)
                // 52周区间，测算宽度
                val totalW52Area = intervalBigDecimal(w52Min, w52Max)

                // 以最大最小值测算绿红区域宽度
                val minArea = intervalBigDecimal(dayMin, minPrice)
                // Example: dayMin 10, dayMax 20, open 12 and latest 15 give minPrice 12 and
                // maxPrice 15. The weights are then minArea 2, centerArea 3 and maxArea 5, so the
                // bar splits 20%/30%/50% of the row.
                val centerArea = intervalBigDecimal(minPrice, maxPrice)
                val maxArea = intervalBigDecimal(maxPrice, dayMax)

                val leftAreaView = findViewById<SkinView>(R.id.left_area)
                val middleAreaView = findViewById<SkinView>(R.id.middle_area)
                val rightAreaView = findViewById<SkinView>(R.id.right_area)
                // 滑块
                val statisticsArrow = findViewById<SkinImageView>(R.id.statistics_arrow)

                // A zero day range also results when dayMin or dayMax is missing. In that case the
                // whole bar goes to the left segment and the slider is centered: a width of 400
                // and a 20px arrow give a left margin of 190.
                if (totalArea.compareTo(BigDecimal.ZERO) == 0) {
                    leftAreaView.layoutParams = LinearLayout.LayoutParams(
                        0,
                        leftAreaView.layoutParams.height,
                        1f
                    )
                    middleAreaView.layoutParams = LinearLayout.LayoutParams(
                        0,
                        middleAreaView.layoutParams.height,
                        0f
                    )
                    rightAreaView.layoutParams = LinearLayout.LayoutParams(
                        0,
                        rightAreaView.layoutParams.height,
                        0f
                    )
                    findViewById<SkinImageView>(R.id.statistics_arrow).visibility = View.VISIBLE
                    val layoutParams = statisticsArrow.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins((width / 2) - (statisticsArrow.width / 2), 0, 0, 0)
                    statisticsArrow.layoutParams = layoutParams

                } else {
                    // compareBigDecimal yields -1, 0 or 1 for latest below, equal to or above
                    // open, and 0 when either is missing. Its text picks the middle segment's
                    // color.
                    middleAreaView.setBackgroundColor(
                        StockColorHelper.getColorForPercent(
                            compareBigDecimal(
                                latest,
                                open
                            ).toString()
                        )
                    )
                    // The weights are the raw price distances converted to float. LinearLayout
                    // splits the zero-width children by the ratio of their weights, so only the
                    // proportions matter.
                    leftAreaView.layoutParams = LinearLayout.LayoutParams(
                        0,
                        leftAreaView.layoutParams.height,
                        minArea.toFloat()
                    )
                    middleAreaView.layoutParams = LinearLayout.LayoutParams(
                        0,
                        middleAreaView.layoutParams.height,
                        centerArea.toFloat()
                    )
                    rightAreaView.layoutParams = LinearLayout.LayoutParams(
                        0,
                        rightAreaView.layoutParams.height,
                        maxArea.toFloat()
                    )

                    // The slider margin is (latest - dayMin) / dayRange, rounded to two decimals,
                    // times the row width, minus half the arrow width so the arrow's center lands
                    // on the price. With the example above: (15-10)/10 = 0.50, times 400 is 200,
                    // minus 10 gives 190.
                    val layoutParamsMargin =
                        kotlin.runCatching {
                            intervalBigDecimal(dayMin, latest).divide(
                                totalArea,
                                2,
                                RoundingMode.HALF_UP
                            ).multiply(width.toBigDecimal()).subtract((statisticsArrow.width / 2).toBigDecimal())
                        }.getOrNull()
                    // The arrow is updated only when the margin computation succeeded; otherwise
                    // its previous visibility and margin stay.
                    if (layoutParamsMargin != null) {
                        statisticsArrow.visibility = View.VISIBLE
                        val layoutParams = statisticsArrow.layoutParams as LinearLayout.LayoutParams
                        layoutParams.setMargins(layoutParamsMargin.toInt(), 0, 0, 0)
                        statisticsArrow.layoutParams = layoutParams
                    }

                }

                // 52周滑块
                val w52StatisticsArrow = findViewById<SkinImageView>(R.id.w52_statistics_arrow)
                // The 52-week slider follows the same rules as the day slider, but over the
                // 52-week range and without colored segments. A zero or missing 52-week range
                // centers it.
                if (totalW52Area.compareTo(BigDecimal.ZERO) == 0) {
                    w52StatisticsArrow.visibility = View.VISIBLE
                    val layoutParams = w52StatisticsArrow.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins((width / 2) - (w52StatisticsArrow.width / 2), 0, 0, 0)
                    w52StatisticsArrow.layoutParams = layoutParams
                } else {
                    val w52LayoutParamsMargin =
                        kotlin.runCatching {
                            intervalBigDecimal(w52Min, latest).divide(
                                totalW52Area,
                                2,
                                RoundingMode.HALF_UP
                            ).multiply(width.toBigDecimal()).subtract((w52StatisticsArrow.width / 2).toBigDecimal())
                        }.getOrNull()
                    if (w52LayoutParamsMargin != null) {
                        w52StatisticsArrow.visibility = View.VISIBLE
                        val layoutParams =
                            w52StatisticsArrow.layoutParams as LinearLayout.LayoutParams
                        layoutParams.setMargins(w52LayoutParamsMargin.toInt(), 0, 0, 0)
                        w52StatisticsArrow.layoutParams = layoutParams
                    }
                }

            }
        }
    }

    /**
     * 区间计算
     */
    private fun intervalBigDecimal(value: BigDecimal?, currentValue: BigDecimal?): BigDecimal {
        // Returns currentValue minus value, which is negative when the arguments come in
        // descending order. Either argument null gives zero, which the bar code treats as an empty
        // range.
        return if (value != null && currentValue != null) {
            currentValue.subtract(value)
        } else
            BigDecimal.ZERO
    }

    /**
     * 比较大小
     */
    private fun compareBigDecimal(value: BigDecimal?, currentValue: BigDecimal?): Int {
        // Null on either side counts as equal, so a missing price produces the neutral 0 result.
        return if (value != null && currentValue != null) {
            value.compareTo(currentValue)
        } else
            0
    }

    /**
     * 字符串转BigDecimal
     */
    private fun getPrice(value: String?): BigDecimal? {
        // Null or empty text, and text BigDecimal cannot parse, both give null. On success, the
        // return inside runCatching exits the method directly with the parsed value.
        if (value.isNullOrEmpty()) {
            return null
        }
        runCatching {
            return value.toBigDecimal()
        }.getOrNull().let {
            return it
        }
    }

    /**
     * 展示方式
     */
    private fun formatShow(value: String?): String {
        // Missing values show the stats_view_empty_value string; otherwise NumberUtil formats the
        // raw text.
        return if (value.isNullOrEmpty()) {
            context.getString(R.string.stats_view_empty_value)
        } else {
            NumberUtil.getShowValue(value)
        }
    }

    /**
     * 涨跌幅
     */
    private fun formatPercent(value: String?): String {
        // Uses the same empty-value rule as formatShow, but QuoteFormatter renders the text as a
        // percent change.
        return if (value.isNullOrEmpty()) {
            context.getString(R.string.stats_view_empty_value)
        } else {
            QuoteFormatter.formatPercentChg(value)
        }
    }

    /**
     * Every regular snapshot push refreshes the whole price section through updateData.
     */
    override fun onSnapshotReceive(entity: LiteSnapshotEntity) {
        updateData(entity)
    }

    override fun onPrePostSnapshotReceive(entity: LiteSnapshotEntity) {

    }

    /**
     * Parses a double, returning null for null, empty or unparsable text instead of throwing.
     */
    private fun toDouble(str: String?): Double? {
        if (str.isNullOrEmpty()) {
            return null
        }
        return kotlin.runCatching {
            str.toDouble()
        }.getOrNull()
    }

    /**
     * Looks up key, parses its value as a double and rounds it to two decimals half-up, appending
     * "%" when isPercent: "12.345" gives "12.35" or "12.35%". A missing entry, missing value or
     * unparsable text gives the "- -" placeholder, which formatValueUnit recognizes.
     */
    private fun getDataValue(
        data: MutableMap<String, StockStatisticsBean>,
        key: String,
        isPercent: Boolean = false
    ): String {
        val percent = if (isPercent) "%" else ""
        return toDouble(data[key]?.value)?.let { BigDecimal.valueOf(it) }
            ?.setScale(2, RoundingMode.HALF_UP)
            ?.let { "${it.toPlainString()}${percent}" } ?: "- -"
    }

    // calculate normal stock item
    private fun updateNewStatistics(list: List<StockStatisticsBean>) {

        val epsTtmTV = findViewById<SkinTextView>(R.id.eps_ttm)            // 每股收益
        val peTtmTV = findViewById<SkinTextView>(R.id.tv_pe_ratio)         // 市盈率
        val bvpsTV = findViewById<SkinTextView>(R.id.bvps)                 // 每股净资产
        val pbTV = findViewById<SkinTextView>(R.id.tv_pb_ratio)            // 市净率
        val revenueLabelTV = findViewById<SkinTextView>(R.id.revenue_label)// 营业收入label
        val revenueTV = findViewById<SkinTextView>(R.id.revenue)           // 营业收入
        val revenueYoyTV = findViewById<SkinTextView>(R.id.revenue_yoy)    // 营业收入同比增长
        val netIncomeLabelTV = findViewById<SkinTextView>(R.id.net_income_label)  // 净利润label
        val netIncomeTV = findViewById<SkinTextView>(R.id.net_income)      // 净利润
        val incomeYoyTV = findViewById<SkinTextView>(R.id.income_yoy)      // 净利润同比增长
        val grossMarginTV = findViewById<SkinTextView>(R.id.gross_margin)  // 毛利率
        val netMarginTV = findViewById<SkinTextView>(R.id.net_margin)      // 净利率
        val roeTtmTV = findViewById<SkinTextView>(R.id.roe_ttm)            // 净资产回报率
        val debtRatioTV = findViewById<SkinTextView>(R.id.debt_ratio)      // 资产负债率
        val dividendsYieldTV = findViewById<SkinTextView>(R.id.dividends_yield)  // 股息收益率(TTM)
        val dpayRatio = findViewById<SkinTextView>(R.id.dpay_ratio)              // 分红派息比

        // Entries are indexed by id. A null id is stored under the empty key, and a later
        // duplicate id overwrites an earlier one.
        val dataMap = mutableMapOf<String, StockStatisticsBean>()
        list.forEach { dataMap[it.id ?: ""] = it }

        epsTtmTV.text = getDataValue(dataMap, "eps_ttm")
        peTtmTV.text = getDataValue(dataMap, "pe_ttm")
        bvpsTV.text = getDataValue(dataMap, "balanced_net_assets")
        pbTV.text = getDataValue(dataMap, "pb")
        // When an operating_income_total entry exists, the label gets "(year period)" from that
        // entry's year and the PeriodEnum text for its period. Without such an entry, only the
        // plain label is shown.
        revenueLabelTV.text = context.resources.getString(
            com.alrivia.business.common.R.string.alrivia_Revenue
        ) + dataMap["operating_income_total"]?.let {
            "(${it.year} ${PeriodEnum.getPeriodEnumById(it.period)?.text})"
        }.orEmpty()
        // Amounts keep the rounded two-decimal text and are then shortened by UnitTransformUtils;
        // the placeholder passes through unchanged.
        revenueTV.text = formatValueUnit(getDataValue(dataMap, "operating_income_total"))
        val revenueYoy = getDataValue(dataMap, "operating_income_total_yoy", true)
        revenueYoyTV.text = revenueYoy
        // The color is chosen from the same text that is displayed, including the "%" sign or the
        // placeholder.
        revenueYoyTV.setTextColor(StockColorHelper.getColorForPercent(revenueYoy))
        netIncomeLabelTV.text = context.resources.getString(
            com.alrivia.business.common.R.string.alrivia_Net_Income
        ) + dataMap["net_profit"]?.let {
            "(${it.year} ${PeriodEnum.getPeriodEnumById(it.period)?.text})"
        }.orEmpty()
        netIncomeTV.text = formatValueUnit(getDataValue(dataMap, "net_profit"))
        val incomeYoy = getDataValue(dataMap, "net_profit_yoy", true)
        incomeYoyTV.text = incomeYoy
        incomeYoyTV.setTextColor(StockColorHelper.getColorForPercent(incomeYoy))
        // These ratios are shown as rounded percentages with no unit conversion.
        grossMarginTV.text = getDataValue(dataMap, "gross_profit_ratio_ttm", true)
        netMarginTV.text = getDataValue(dataMap, "net_profit_ratio_ttm", true)
        roeTtmTV.text = getDataValue(dataMap, "roe_ttm", true)
        debtRatioTV.text = getDataValue(dataMap, "assets_debt_ratio", true)
        dividendsYieldTV.text = getDataValue(dataMap, "dividend_yield_ratio_ttm", true)
        dpayRatio.text = getDataValue(dataMap, "pay_out_ratio", true)
    }

    /**
     * Returns "- -" for the placeholder produced by getDataValue and for null or empty input, so
     * UnitTransformUtils only receives the other, numeric text.
     */
    private fun formatValueUnit(data: String?): String {
        return if (data.isNullOrEmpty() || "- -" == data) {
            "- -"
        } else {
            UnitTransformUtils.formatValueByMode(data)
        }
    }

}
