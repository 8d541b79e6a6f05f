/*
 * Catalogues chart indicators with their ids, display and key names, language keys, edit types and
 * the market kind each may appear in, and turns stored JSON settings into ordered indicator lists.
 * A setting is a JSON array of objects keyed by techId, and toJsonString writes that same shape,
 * so its output can be read back by the parsers. The configured lists come from the
 * allMainIndicator and allSubIndicator settings, narrowed to the intraday or K-line defaults. The
 * user lists take the active setting, keep only what the configured list holds, then filter by
 * market. Parse errors are swallowed and lead to default lists or partial results.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import org.json.JSONArray
import org.json.JSONObject
import unnamed.QuoteChartSettings
import unnamed.TradeMarketUtils

/**
 * 图表指标定义及配置管理
 *
 * 封装所有指标的 ID、显示名称与编辑类型，提供指标列表解析、排序与可见性判断能力；
 * 兼容主/副指标默认值与用户自定义配置的合并流程。
 */
enum class Indicator(
    val id: String,
    val indicatorName: String,
    val indicatorKeyName: String,
    val extraInfo: ExtraInfo = ExtraInfo(),
    private val marketType: Int = MarketType.ALL,
) {

    /**
     * Entries that set editType to "2" also carry a url and are the ones isEditTypeTwo reports
     * true for. Entries that omit editType get LOCAL from the ExtraInfo default.
     */
    MAGIC_DIP_TOP(
        "265377", "Peak Seeker", "peakSeeker", ExtraInfo(
            languageKey = "global_proquote_addindicator_diptop",
            editType = "2",
            url = "https://h5.quotes.example/frontPage/regular/product-description/list.html#/detail?sid=10008"
        )
    ),//黑马名彩抄底

    MAGIC_TREND(
        "4294967294", "Trend Sight", "trendSight", ExtraInfo(
            languageKey = "global_proquote_addindicator_trend",
            editType = "2",
            url = "https://h5.quotes.example/frontPage/regular/product-description/list.html#/detail?sid=10007"
        )
    ),//黑马名彩趋势线

    /**
     * Has the same display and key names as MAGIC_SIGNAL but a different id. It is absent from the
     * main default lists, so it falls into the sub-chart defaults while MAGIC_SIGNAL stays on the
     * main chart.
     */
    SUB_MAGIC_SIGNAL(
        "4294967295", "Magic Signal", "magicSignal", ExtraInfo(
            languageKey = "global_proquote_addindicator_signal",
            editType = "2",
            url = "https://h5.quotes.example/frontPage/regular/product-description/list.html#/detail?sid=10005"
        ), marketType = MarketType.TRADE
    ),//黑马名彩信号

    TURNOVER("265374", "TURNOVER", "turnOver", ExtraInfo(languageKey = "global_proquote_addindicator_turnover")),//换手率

    MAGIC_SIGNAL(
        "265375", "Magic Signal", "magicSignal", ExtraInfo(
            languageKey = "global_proquote_addindicator_signal",
            editType = "2",
            url = "https://h5.quotes.example/frontPage/regular/product-description/list.html#/detail?sid=10005"
        ), marketType = MarketType.TRADE
    ),

    VOL("265373", "VOL", "vol", ExtraInfo(languageKey = "global_proquote_addindicator_vol")),//成交量
    MACD("68317", "MACD", "macd", ExtraInfo(languageKey = "global_proquote_addindicator_macd")),
    KDJ("68318", "KDJ", "kdj", ExtraInfo(languageKey = "global_proquote_addindicator_kdj")),
    RSI("68319", "RSI", "rsi", ExtraInfo(languageKey = "global_proquote_addindicator_rsi")),
    WR("68321", "WR", "wr", ExtraInfo(languageKey = "global_proquote_addindicator_wr")),//威廉指标
    DMI("68322", "DMI", "dmi", ExtraInfo(languageKey = "global_proquote_addindicator_dmi")),//动向指标
    BIAS("68323", "BIAS", "bias", ExtraInfo(languageKey = "global_proquote_addindicator_bias")),//乖离率
    VR("68325", "VR", "vr", ExtraInfo(languageKey = "global_proquote_addindicator_vr")),//成交量变异率
    ARBR("68327", "ARBR", "arbr", ExtraInfo(languageKey = "global_proquote_addindicator_arbr")),//人气意愿
    ASI("68328", "ASI", "asi", ExtraInfo(languageKey = "global_proquote_addindicator_asi")),//附加升降线
    ENE("265371", "ENE", "ene", ExtraInfo(languageKey = "global_proquote_addindicator_ene")),//轨道线

    DPO("330956", "DPO", "dpo", ExtraInfo(languageKey = "global_proquote_addindicator_dpo")),//区间震荡指标

    SAR("1444307", "SAR", "sar", ExtraInfo(languageKey = "global_proquote_addindicator_sar")),//抛物线指标

    BBI("2034127", "BBI", "bbi", ExtraInfo(languageKey = "global_proquote_addindicator_bbi")),
    TRIX("2689480", "TRIX", "trix", ExtraInfo(languageKey = "global_proquote_addindicator_trix")),//三重指数平滑平均线
    CCI("3246548", "CCI", "cci", ExtraInfo(languageKey = "global_proquote_addindicator_cci")),//顺势指标
    DMA("4131279", "DMA", "dma", ExtraInfo(languageKey = "global_proquote_addindicator_dma")),//平均线差指标

    VWAP("265379", "VWAP", "vwap", ExtraInfo(languageKey = "global_proquote_addindicator_vwap")),
    MA("265372", "MA", "ma", ExtraInfo(languageKey = "global_proquote_addindicator_ma")),
    BOLL("68320", "BOLL", "boll", ExtraInfo(languageKey = "global_proquote_addindicator_boll")),
    DC("265380", "DC", "dc", ExtraInfo(languageKey = "global_proquote_addindicator_dc")),//唐奇安通道
    EMA("265381", "EMA", "ema", ExtraInfo(languageKey = "global_proquote_addindicator_ema")),

    /**
     * The language key is passed positionally and editType is DEFAULT, so hasEditType is false
     * here, as it is for VWAP_BANDS, OI and VOLUME_OI.
     */
    ATR("4294967293", "ATR", "atr", ExtraInfo("global_atr", editType = "0")),
    VOL_COMPARE(
        "4294967291",
        "VOL Comparison",
        "vol_comparison",
        ExtraInfo(languageKey = "global_volcompare")
    ),
    VWAP_BANDS("4294967292", "VWAP_BANDS", "vwap_bands", ExtraInfo("global_vwapbands", editType = "0")),

    /**
     * DERIVATIVE entries pass isAvailableInMarket only for secondary markets, so OI and VOLUME_OI
     * drop out of user lists for other market ids.
     */
    OI("65", "OI", "open_interest", ExtraInfo("global_option_OI", editType = "0"), marketType = MarketType.DERIVATIVE),
    VOLUME_OI("330377", "VLM/OI", "volume_oi", ExtraInfo("global_option_vlmoi", editType = "0"), marketType = MarketType.DERIVATIVE)

    ;

    /**
     * 判断是否可编辑
     */
    fun hasEditType(): Boolean {
        // True for both LOCAL and ONLINE; only entries that set editType to "0" return false.
        return extraInfo.editType != EditType.DEFAULT
    }

    fun isEditTypeTwo(): Boolean {
        return extraInfo.editType == EditType.ONLINE
    }

    /**
     * 当前指标在给定市场是否可用
     */
    fun isAvailableInMarket(marketId: String?): Boolean {
        // A null or empty market id skips filtering, so every indicator counts as available.
        if (marketId.isNullOrEmpty()) return true
        val isQuickTrade = TradeMarketUtils.isInSecondaryMarkets(marketId)
        // Example: for a market id TradeMarketUtils treats as secondary, OI (DERIVATIVE) gives
        // true and MAGIC_SIGNAL (TRADE) gives false. For any other id the two results swap, and
        // ALL entries such as MA give true either way.
        return when (marketType) {
            MarketType.ALL -> true
            MarketType.DERIVATIVE -> isQuickTrade
            else -> !isQuickTrade
        }
    }

    /**
     * Only the id is written, under ID_KEY; this is the element shape that parseIndicatorConfig
     * and parseSortedIndicators read back.
     */
    private fun toJson(): JSONObject {
        return JSONObject().also { json ->
            json.put(ID_KEY, id)
        }
    }

    /**
     * 编辑类型常量
     */
    object EditType {
        /** 默认无编辑 */
        const val DEFAULT = "0"

        const val LOCAL = "1"

        const val ONLINE = "2"
    }

    /**
     * 市场类型，用于判断是否可用
     */
    object MarketType {
        const val ALL = 0

        const val TRADE = 1

        const val DERIVATIVE = 2
    }

    /**
     * The defaults are no language key, LOCAL edit type and no url, so an entry that only sets a
     * language key still counts as editable.
     */
    class ExtraInfo(
        val languageKey: String = "",
        val editType: String = EditType.LOCAL,
        val url: String? = null
    )

    companion object {

        /**
         * The same key is used when writing ids in toJson and when reading them from stored
         * settings.
         */
        const val ID_KEY = "techId"

        /**
         * 主指标默认列表
         */
        private val defaultMainIndicatorList: List<Indicator> = listOf(VWAP, MA, MAGIC_SIGNAL, BOLL, DC, EMA, DMA, VWAP_BANDS)

        /**
         * 副图指标默认列表：除主指标外的全部指标
         */
        private val defaultSubIndicatorList: List<Indicator> =
            values().filterNot { defaultMainIndicatorList.contains(it) }

        /**
         * 分时类型的主图指标默认列表
         */
        private val mainIndicatorDefaultIntra: List<Indicator> =
            listOf(VWAP, MAGIC_SIGNAL, VWAP_BANDS)

        /**
         * 非分时类型的主图指标默认列表
         */
        private val mainIndicatorDefaultKline: List<Indicator> = listOf(VWAP, MA, MAGIC_SIGNAL, BOLL, DC, EMA, DMA, VWAP_BANDS)

        /**
         * Every member is also in defaultSubIndicatorList, so the sub-chart parse result can keep
         * them after filtering.
         */
        private val subIndicatorDefaultIntra: List<Indicator> =
            listOf(VOL, TURNOVER, VOL_COMPARE, ATR)

        /**
         * This leaves everything except the main-chart K-line indicators, so MA and BOLL do not
         * appear here.
         */
        private val subIndicatorDefaultKline: List<Indicator> = values().filterNot { mainIndicatorDefaultKline.contains(it) }
            .filterNot { it == VWAP }

        /**
         * 不支持在 Legend 显示指标名称列表
         */
        private val indicatorNotShowLegend: List<Indicator> = listOf(
            MAGIC_DIP_TOP,
            MAGIC_TREND,
            SUB_MAGIC_SIGNAL,
            MAGIC_SIGNAL
        )

        /**
         * 获取当前生效的主图指标列表
         * @param isIntraType 是否为分时类型
         * @param marketId 市场 id，用于按市场过滤可用指标
         */
        fun getUserMainIndicators(isIntraType: Boolean, marketId: String?): MutableList<Indicator> {
            // The setting key is chosen from the chart type, the main-chart flag and the market
            // id.
            val setting = QuoteChartSettings.getSetting(QuoteChartSettings.getActiveIndicatorKey(isIntraType, true, marketId))
            val resultList = mutableListOf<Indicator>()
            val supportMains = getConfiguredMainIndicators(isIntraType)
            // A parse error is swallowed, but ids appended to resultList before the error stay, so
            // a malformed setting yields a partial or empty list.
            runCatching {
                parseIndicatorConfig(setting, supportMains, resultList)
            }
            // Order follows the stored setting. Ids outside the configured main list or
            // unavailable in this market are dropped, and repeated ids stay repeated.
            return resultList.filter { it.isAvailableInMarket(marketId) }.toMutableList()
        }

        /**
         * 获取当前生效的附图指标列表
         * @param isIntraType 是否为分时类型
         * @param marketId 市场 id，用于按市场过滤可用指标
         */
        fun getUserSubIndicators(isIntraType: Boolean, marketId: String?): MutableList<Indicator> {
            val setting = QuoteChartSettings.getSetting(QuoteChartSettings.getActiveIndicatorKey(isIntraType, false, marketId))
            val resultList = mutableListOf<Indicator>()
            val supportSubs = getConfiguredSubIndicators(isIntraType)
            runCatching { parseIndicatorConfig(setting, supportSubs, resultList) }
            // Filtering happens in place before the cap, so unavailable entries use up none of the
            // 8 slots.
            resultList.retainAll { it.isAvailableInMarket(marketId) }
            // 最多返回 8 个
            return if (resultList.size > 8) {
                // Example: 10 available entries give a view of the first 8, backed by resultList.
                resultList.subList(0, 8)
            } else {
                resultList
            }
        }

        /**
         * 获取当前可配置的主图指标列表
         * @param isIntraType 是否为分时类型
         */
        fun getConfiguredMainIndicators(isIntraType: Boolean): List<Indicator> {
            val setting = QuoteChartSettings.getSetting("allMainIndicator")
            val list = if (isIntraType) mainIndicatorDefaultIntra else mainIndicatorDefaultKline
            // With no stored value, the intraday or K-line default list is returned unchanged.
            if (setting.isEmpty()) return list
            // On a parse failure the type list is returned. Otherwise the configured order is
            // kept, limited to the type list.
            val mains = (runCatching { parseMainIndicators(setting, defaultMainIndicatorList) }
                .getOrNull() ?: return list)
                .filter { item -> item in list }

            return mains
        }

        /**
         * 获取当前可配置的副图指标列表
         * @param isIntraType 是否为分时类型
         */
        fun getConfiguredSubIndicators(isIntraType: Boolean): List<Indicator> {
            val setting = QuoteChartSettings.getSetting("allSubIndicator")
            // Ids in this list are left out of the appended remainder in parseSortedIndicators,
            // but they are kept when setting names them.
            val hideSetting = QuoteChartSettings.getSetting("allHideIndicator")
            val list = if (isIntraType) subIndicatorDefaultIntra else subIndicatorDefaultKline
            if (setting.isEmpty()) return list
            // Only entries in both defaultSubIndicatorList and the type list survive. A parse
            // failure falls back to the type list.
            val subs = runCatching { parseSortedIndicators(setting, hideSetting, defaultSubIndicatorList) }
                .getOrElse { list }
                .filter { it in list }

            return subs
        }

        /**
         * 查看"不显示"列表是否有该指标，不在列表中时返回 true
         */
        fun isShownInLegend(indicator: Indicator): Boolean {
            // MAGIC_DIP_TOP, MAGIC_TREND and both magic signal entries return false; all others
            // return true.
            return !indicatorNotShowLegend.contains(indicator)
        }

        /**
         * 解析后只保留 supportList 中的指标
         * @param configString 用户配置
         * @param supportList 该页面可用的指标
         * @param mList 输出结果
         */
        private fun parseIndicatorConfig(configString: String, supportList: List<Indicator>, mList: MutableList<Indicator>) {
            // Maps each id to its indicator. Ids outside supportList, elements that are not
            // objects, and elements without a non-blank techId are skipped.
            val allList = supportList.associateBy { it.id }
            // A malformed or non-array string throws here, and the public callers catch it.
            JSONArray(configString).let {
                for (i in 0 until it.length()) {
                    val jsonObject = it.optJSONObject(i)
                    val indicatorId = jsonObject?.optString(ID_KEY)
                    if (indicatorId.isNullOrBlank()) continue

                    val indicatorName = allList[indicatorId]

                    // There is no duplicate check, so an id listed twice is added twice.
                    indicatorName?.let(mList::add)
                }
            }
        }

        /**
         * 根据 configString, hideConfigString, sourceList, 解析出指标列表
         * - 先按 configString 的顺序加入指标，
         * - 再追加 sourceList 中其余未被隐藏的指标
         */
        private fun parseSortedIndicators(
            configString: String,
            hideConfigString: String?, sourceList: List<Indicator>,
        ): List<Indicator> {
            val mList = mutableListOf<Indicator>()
            val allList = sourceList.associateBy { it.id }
            // A malformed config string throws out of this method for the caller to handle, unlike
            // the hide string.
            val jsonArray = JSONArray(configString)
            // A null or unparsable hide string gives an empty hide list, so nothing is hidden.
            val hideJsonArray = runCatching { JSONArray(hideConfigString) }.getOrNull()
            val hideList: List<String> = buildList {
                for (i in 0 until (hideJsonArray?.length() ?: 0)) {
                    hideJsonArray?.optJSONObject(i)?.optString(ID_KEY)?.let { add(it) }
                }
            }

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                // A missing object or key maps to an empty id, which no indicator has, so that
                // element is skipped.
                val indicatorId: String = jsonObject?.optString(ID_KEY) ?: ""
                val indicatorName = allList[indicatorId]
                indicatorName?.let(mList::add)
            }
            // Example: config [MA], hide [BOLL's id] and source [VWAP, MA, BOLL] give [MA, VWAP].
            // A hidden id that the config names directly is still kept.
            val otherList = sourceList.filterNot { mList.contains(it) || hideList.contains(it.id) }
            mList.addAll(otherList)
            return mList
        }


        /**
         * 根据 configString, sourceList 解析出主图指标列表
         */
        private fun parseMainIndicators(
            configString: String,
            sourceList: List<Indicator>,
        ): List<Indicator> {
            // With no hide list, parseSortedIndicators already appends every source entry the
            // config does not name. Configured entries come first and the rest follow in source
            // order.
            val mutableList = parseSortedIndicators(configString, null, sourceList).toMutableList()
            // Sizes differ only when the config repeats an id. The loop below then adds only
            // entries that are still absent.
            if (sourceList.size == mutableList.size) return mutableList
            sourceList.forEach {
                if (!mutableList.contains(it)) {
                    mutableList.add(it)
                }
            }
            return mutableList
        }

        /**
         * 指标列表转Json
         */
        fun List<Indicator>.toJsonString(): String {
            // Example: listOf(MA, VOL) gives [{"techId":"265372"},{"techId":"265373"}], the form
            // parseIndicatorConfig reads.
            val jsonArray = JSONArray()
            forEach { value ->
                val json = value.toJson()
                jsonArray.put(json)
            }
            return jsonArray.toString()
        }
    }
}
