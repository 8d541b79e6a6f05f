/*
 * Keeps quote-chart preferences as strings in a process-wide cache backed by shared preferences,
 * with built-in defaults for keys that have no stored value. Reads go through getSetting, which
 * loads a key once and serves it from the cache after that. saveSetting writes the cache and
 * storage, applies side effects for colour and price-mode keys, then can post an update event and
 * sync the setting to a service. Typed getters and the indicator-key chooser sit on top of these
 * string reads.
 */
package unnamed

import android.text.TextUtils
import com.global.oem.curve.config.MainChartHeight
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.service.CurveServiceProvider
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.lib.utils.Utils
import org.greenrobot.eventbus.EventBus

/**
 * 行情曲线设置管理器
 * 管理所有图表相关配置
 */
class QuoteChartSettings {

    /**
     * Both services are looked up once when the companion is initialised and may be null, in which
     * case navigation and sync calls are skipped.
     */
    companion object {
        private val liteNavigator: ChartNavigator? =
            ServiceLocator3.getService(ChartNavigator::class.java)

        private val settingsSync: StockTradeBridge? =
            ServiceLocator3.getService(StockTradeBridge::class.java)

        /**
         * The stored text is uppercased before valueOf, so any letter case resolves. Text that
         * matches no constant throws IllegalArgumentException.
         */
        internal val mainChartHeight: MainChartHeight
            get() = MainChartHeight.valueOf(getSetting("mainChartHeight").uppercase())

        /**
         * Only an exact "Lite" enables lite mode; the default is "Pro".
         */
        val isLiteMode: Boolean
            get() = getSetting("mktPriceMode") == "Lite"

        /**
         * Any value other than exactly "Name", including an empty string, counts as showing the
         * symbol.
         */
        val isShowSymbol: Boolean
            get() = getSetting("nameNSymbol") != "Name"

        val caPriceAdj: String
            get() = getSetting("caPriceAdj")

        val isOptionBigOrder: Boolean
            get() = getSetting("optionBigOrder") == "true"

        /**
         * optionTips has no default, so this stays true until markOptionTipsShown stores "1".
         */
        val isOptionTipsUnset: Boolean
            get() = getSetting("optionTips").isEmpty()

        val isFloatingTips: Boolean
            get() = getSetting("hoverTipsType") == "floating"

        // 只写缓存和本地存储，不发事件
        fun markOptionTipsShown() {
            // Skips the event and the service sync, so subscribers are not notified of this
            // change.
            sessionCache["optionTips"] = "1"
            SharedPrefs.putString("QuoteSettingCenter", "optionTips", "1")
        }

        /**
         * String.toBoolean is true only for "true" in any letter case and false otherwise. The
         * default is therefore used only if reading the setting throws; a missing key yields
         * false, not the default.
         */
        fun getBooleanSetting(key: String, default: Boolean): Boolean =
            runCatching { getSetting(key).toBoolean() }.getOrDefault(default)

        /**
         * The first read loads from storage or the defaults and caches the result, including an
         * empty string. Later reads never go back to storage.
         */
        fun getSetting(key: String): String =
            sessionCache.getOrPut(key) { loadSetting(key) }

        fun saveSetting(
            key: String,
            value: String,
            isSaveService: Boolean = false,
            postEvent: Boolean = true
        ) {
            // The cache is updated first, so the isLiteMode check below and any event subscriber
            // calling getSetting already see the new value.
            sessionCache[key] = value
            SharedPrefs.putString("QuoteSettingCenter", key, value)
            if (key == "colorPref") {
                // Every value except "redUpGreenDown" counts as green-up. For example,
                // "greenUpRedDown" sets the three flags to true, and OptionApi.redUpGreenDown
                // receives the negation of the flag just set.
                val greenUp = value != "redUpGreenDown"
                ChartColorUtils.isColorInverted = greenUp
                ColorPreference.greenUpRedDown = greenUp
                ColorSettings.isGreenUp = greenUp
                OptionApi.redUpGreenDown = !ChartColorUtils.isColorInverted
            } else if (key == "mktPriceMode" && isSaveService && isLiteMode) {
                // This runs only when the new price mode is saved with isSaveService and resolves
                // to "Lite". It uses the current* fields, so they must be set before saving.
                liteNavigator?.goToLite(currentStockCode, currentMarketId, currentTradeClass)
            }
            // The local event is posted before the service sync, and postEvent=false suppresses
            // only the event.
            if (postEvent) EventBus.getDefault().post(QuoteSettingUpdateEvent(key, value))
            if (isSaveService) settingsSync?.changeSetting(key, value)
        }

        /**
         * Picks one of eight keys from the main/sub flag, the intraday/kline flag and whether the
         * market is secondary. For example, sub + intraday + option market gives
         * "activeSubIndicatorOptionIntra".
         */
        fun getActiveIndicatorKey(
            isIntraType: Boolean,
            isMainIndicator: Boolean,
            marketId: String?
        ): String {
            val isOptionMarket = TradeMarketUtils.isInSecondaryMarkets(marketId)
            return when {
                isMainIndicator && isIntraType -> {
                    if (isOptionMarket) "activeMainIndicatorOptionIntra"
                    else "activeMainIndicatorIntra"
                }

                isMainIndicator -> {
                    if (isOptionMarket) "activeMainIndicatorOptionKline"
                    else "activeMainIndicatorKline"
                }

                isIntraType -> {
                    if (isOptionMarket) "activeSubIndicatorOptionIntra"
                    else "activeSubIndicatorIntra"
                }

                else -> {
                    if (isOptionMarket) "activeSubIndicatorOptionKline"
                    else "activeSubIndicatorKline"
                }
            }
        }

        /**
         * In the shown code these three fields are read only for lite navigation, and they stay
         * empty until assigned.
         */
        var currentStockCode: String = ""

        var currentMarketId: String = ""

        var currentTradeClass: String = ""

        /**
         * Indicator lists are stored as JSON strings so every setting stays text. Computed entries
         * such as axisShowType and periodTypeSetting are evaluated once, when the companion
         * initialises.
         */
        val defaultSettings: Map<String, String> = mapOf(
            "mktPriceMode" to "Pro",
            "caPriceAdj" to "forward",
            "colorPref" to "greenUpRedDown",
            "nameNSymbol" to "Symbol",              //展示名称还是symbol
            "mainIndTog" to "true",                //主图叠加指标
            "secIndTog" to "true",                //副图叠加
            "allMainIndicator" to "",          //所有主图指标
            "allSubIndicator" to "",      //所有副图指标
            "activeMainIndicatorIntra" to with(Indicator) {
                listOf(
                    Indicator.VWAP,
                    Indicator.MAGIC_SIGNAL
                )
            .toJsonString() },      //激活的所有主图指标(分时)
            "activeMainIndicatorKline" to with(Indicator) {
                listOf(
                    Indicator.MA,
                    Indicator.MAGIC_SIGNAL
                )
            .toJsonString() },     //激活的所有主图指标（K线）
            "activeSubIndicatorIntra" to with(Indicator) { emptyList<Indicator>().toJsonString() },      //激活的所有副图指标(分时)
            "activeSubIndicatorKline" to with(Indicator) {
                listOf(
                    Indicator.MACD,
                    Indicator.MAGIC_TREND
                )
            .toJsonString() },     //激活的所有副图指标（K线）
            "activeMainIndicatorOptionIntra" to with(Indicator) {
                listOf(
                    Indicator.VWAP
                )
            .toJsonString() },      //期权配置：激活的所有主图指标(分时)
            "activeMainIndicatorOptionKline" to with(Indicator) {
                listOf(
                    Indicator.MA
                )
            .toJsonString() },     //期权配置：激活的所有主图指标（K线）
            "activeSubIndicatorOptionIntra" to with(Indicator) {
                listOf(
                    Indicator.VOL_COMPARE, Indicator.ATR
                )
            .toJsonString() },      //期权配置：激活的所有副图指标(分时)
            "activeSubIndicatorOptionKline" to with(Indicator) {
                listOf(
                    Indicator.MACD
                )
            .toJsonString() },
            "mainChartHeight" to MainChartHeight.getDefault().toString().lowercase()
                .capitalize(),                //主图高度
            "chtCompEventTog" to "true",           //图表事件
            "highLowPointTog" to "true",           //高低点模式
            "lineHighLowPoint" to "false",           //线图高低点
            "lite_lineHighLowPoint" to "false",           //LITE - 线图高低点
            "yesterdayClosePriceTog" to "false",     //昨收线
            "buySellPointsTog" to "true",           //买卖点
            "costBasisLineTog" to "true",           //持仓成本
            "pendingOrdersTog" to "true",           //挂单
            "curPriceTog" to "true",           //现价
            "buySellPointsTog" to "true",           //买卖点
            "magicNineTurnsTog" to "false",          //九转序列
            "useZeroAsDecimal" to "true",
            "priceAxisVisible" to "true",
            "lite_priceAxisVisible" to "true",       //lite主图纵轴
            "percentageAxisVisible" to "true",       //百分比轴
            "lite_percentageAxisVisible" to "false", //lite百分比轴
            "axisShowType" to QuoteChipChartPeriodHelper.quoteChipFullAxisType.toString(),           //坐标轴展示类型
            "breathingState" to "true",
            "followUpsandDowns" to "true",
            "optionBigOrder" to "true",
            "intraDayAlwaysLine" to "false",
            "intraDayMove" to "false", //分时平移模式
            "chartLineWidth" to "medium",
            "liteDynamicBackground" to "true",
            "bidAskPosition" to "belowChart_false",
            "tabBarPosition" to "aboveChart",
            "periodTypeSetting" to if (CurveServiceProvider.isChineseStyle()) "rangesBar" else "intervalsBar",
            "hoverTipsType" to "pinToTop",    // 长按显示方式
            "isGridShow" to "true",     //网格显示开关
        )

        /**
         * Filled lazily by getSetting and overwritten by saveSetting; nothing in this class
         * removes entries.
         */
        val sessionCache: MutableMap<String, String> = mutableMapOf()

        // 本地存储为空时取默认值
        fun loadSetting(key: String): String {
            val app = Utils.getApplication()
            // An empty stored value is treated as missing. Saving "" for a key with a default
            // therefore brings the default back on the next load from storage, and a key with no
            // default loads as "".
            var value = SharedPrefs.getString(app, "QuoteSettingCenter", key, "")
            if (TextUtils.isEmpty(value)) {
                value = defaultSettings[key] ?: ""
            }
            return value
        }
    }
}
