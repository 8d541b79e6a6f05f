/*
 * Parses the bundled ranking strategies into strategyMap and maps column ids and business-line
 * names to display resources. loadConfig must run before strategyMap is read. getTitleBean
 * supplies the column beans that DynamicConfig.mergeHeaders rebuilds and then changes.
 */
package com.alrivia.business.quote.rank.config

import android.text.TextUtils
import com.alrivia.business.quote.ranking.R
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import unnamed.GsonUtil2
import unnamed.Logger18
import java.lang.reflect.Type

/**
 * 排行榜默认配置.
 */
object RankConfigManager {
    const val TAG = "RankConfig"

    /**
     * 业务线名称-市场异动.
     */
    const val BUSINESS_NAME_MARKET_MOVER = "Market Movers"

    /**
     * 业务线名称-全球异动.
     */
    const val BUSINESS_NAME_GLOBAL = "Global Movers"

    /**
     * 业务线名称-市场异动-基金列表.
     */
    const val BUSINESS_ETF_MARKET_MOVER = "etfMarketMovers"

    /**
     * 业务线名称-基金类型-基金列表.
     */
    const val BUSINESS_ETF_CATEGORY = "etfCategory"

    /**
     * 业务线名称-热门-基金列表.
     */
    const val BUSINESS_ETF_TRENDING = "etfTrending"

    /**
     * 业务线名称-主题-基金列表.
     */
    const val BUSINESS_ETF_THEMATIC = "etfThematic"

    /**
     * 业务线名称-主动型 基金.
     */
    const val BUSINESS_ETF_ACTIVELY = "etfActively"

    private val logger = Logger18.ofDefault()

    /**
     * Keyed by business line, and each value lists that line's strategies in the order keys()
     * returns them. Only loadConfig writes it and never clears it, so a reload replaces matching
     * lines and keeps the rest.
     */
    val strategyMap = HashMap<String, List<RankConfig>>()

    @JvmStatic
    fun loadConfig(jsonFile: String?) {
        // Null or empty input leaves strategyMap untouched.
        if (TextUtils.isEmpty(jsonFile)) {
            logger.w(TAG, "jsonFile is null")
            return
        }

        // A parse failure stops the loop, and business lines stored before it stay in strategyMap.
        try {
            val root: JSONObject = JSONObject(jsonFile)
            // Expected shape is {line: {strategyName: strategyJson}}, e.g. {"etfTrending": {"s1":
            // {...}}} yields strategyMap["etfTrending"] = [RankConfig named "s1"].
            root.keys().forEach { item ->
                val jsonObject = root.getJSONObject(item)
                val configs = mutableListOf<RankConfig>()
                val itemSet: Type = object : TypeToken<RankConfig?>() {}.type

                jsonObject.keys().forEach {
                    val config =
                        GsonUtil2.fromJsonOfType<RankConfig>(jsonObject.getString(it), itemSet)
                    // The JSON key overrides any name inside the strategy body.
                    config.name = it
                    configs.add(config)
                }
                strategyMap[item] = configs
            }
        } catch (e: Exception) {
            logger.w(TAG, "parse jsonFile failed", e)
        }
    }

    val logoMap = HashMap<String, String>()

    /**
     * 根据列id获取表头.
     */
    fun getTitleBean(key: Int): TitleBean? {
        return when (key) {
            8 -> TitleBean(8, R.string.alrivia_stockmover_high, false)
            9 -> TitleBean(9, R.string.alrivia_stockmover_low, false)
            10 -> TitleBean(10, R.string.alrivia_stockmover_last, false)
            13 -> TitleBean(13, R.string.alrivia_stockmover_volume, false)
            19 -> TitleBean(19, R.string.alrivia_stockmover_turnover, false)
            34304 -> TitleBean(34304, R.string.alrivia_stockmover_pe, false)
            34305 -> TitleBean(34305, R.string.alrivia_stockmover_pb, false)
            34307 -> TitleBean(34307, R.string.alrivia_stockmover_market, false)
            34312 -> TitleBean(34312, R.string.alrivia_stockmover_turnoverra, false)
            34818 -> TitleBean(34818, R.string.alrivia_stockmover_chg, false)
            34819 -> TitleBean(34819, R.string.alrivia_stockmover_range, false)
            10005 -> TitleBean(10005, R.string.alrivia_stockmover_magicsignal, true)

            // --------------------------- 基金 ---------------------------
            10009 -> TitleBean(10009, R.string.alrivia_stockmover_fundamental, true)
            60004 -> TitleBean(60004, R.string.alrivia_stockmover_category, false)
            60005 -> TitleBean(60005, R.string.alrivia_stockmover_theme, false)
            60006 -> TitleBean(60006, R.string.alrivia_stockmover_aum, false)
            60007 -> TitleBean(60007, R.string.alrivia_stockmover_divyield, false)
            60008 -> TitleBean(60008, R.string.alrivia_stockmover_fee, false)
            60009 -> TitleBean(60009, R.string.alrivia_stockmover_listdate, false)
            else -> null
        }
    }

    /**
     * Maps a business-line name to its title string; Market Movers and etfMarketMovers share one
     * resource, and unknown names give null.
     */
    fun getTitleResId(title: String): Int? {
        return when (title) {
            BUSINESS_NAME_MARKET_MOVER -> R.string.alrivia_etfCenter_movers
            BUSINESS_NAME_GLOBAL -> R.string.alrivia_Market_customize_globalmovers
            BUSINESS_ETF_MARKET_MOVER -> R.string.alrivia_etfCenter_movers
            BUSINESS_ETF_CATEGORY -> R.string.alrivia_etfCenter_categoryETF
            BUSINESS_ETF_TRENDING -> R.string.alrivia_Market_customize_trendingstocks
            BUSINESS_ETF_THEMATIC -> R.string.alrivia_etfCenter_thematicETF
            BUSINESS_ETF_ACTIVELY -> R.string.alrivia_etfCenter_activeETF
            else -> null
        }
    }
}
