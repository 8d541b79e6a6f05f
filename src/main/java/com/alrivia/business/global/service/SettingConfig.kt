/*
 * Translates chart and list settings between string values and app state. The save functions write
 * string values through QuoteChartSettings. saveConfigToAlrivia takes a changed key and its string
 * value, routes it by key, and applies it to MMKV booleans, the stock color holder, the name
 * display type or the chart type, in most cases followed by ChartConfigManager.onConfigChange.
 * Keys it does not list are ignored, and values outside the expected strings are only logged, so
 * the stored state stays as it was.
 */
package com.alrivia.business.global.service

import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import com.evtanix.android.component.selfstocksetting.SelfStockColorHolder
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.QuoteChartSettings

object SettingConfig {
    private const val TAG = "SettingConfig"

    /**
     * The save functions write these strings and the update functions parse them back; matching is
     * exact and case-sensitive, so "True" or "lite" only reaches the error log.
     */
    const val VALUE_FALSE = "false"
    private const val VALUE_TRUE = "true"
    private const val VALUE_GREEN_UP = "greenUpRedDown" //绿涨红跌
    private const val VALUE_RED_UP = "redUpGreenDown" //红涨绿跌
    private const val VALUE_LITE = "Lite"
    private const val VALUE_PRO = "Pro"
    private const val VALUE_NAME_SYMBOL = "Name"
    private const val VALUE_SYMBOL_NAME = "Symbol"

    private val logger = Logger18.ofDefault()


    //保存布尔值设置
    fun saveBooleanConfig(key: String, value: Boolean) {
        // Stores the boolean as the text "true" or "false", which are the strings
        // updateBSPointSwitch, updatePreCloseSwitch and updateHighLowPoint accept.
        QuoteChartSettings.saveSetting(
            key, if (value) VALUE_TRUE else VALUE_FALSE
        )
    }

    fun saveConfigToAlrivia(key: String, value: String) {
        // Only the listed keys have any effect; any other key, including an empty one, passes
        // through the when with no action. Both lite high/low keys share one handler.
        when (key) {
            "buySellPointsTog" -> updateBSPointSwitch(value)
            "yesterdayClosePriceTog" -> updatePreCloseSwitch(value)
            "colorPref" -> updateColor(value)
            "lite_lineHighLowPoint", "lite_highLowPointTog" -> updateHighLowPoint(value)
            "axisShowType" -> {
                // For this key and the similar branches below, the value is not used here; the
                // branch only notifies ChartConfigManager of a change.
                ChartConfigManager.instance.onConfigChange()
            }

            "chartLineWidth" -> {
                ChartConfigManager.instance.onConfigChange() //分时线粗细
            }

            "useZeroAsDecimal" -> {
                ChartConfigManager.instance.onConfigChange()
            }

            "liteDynamicBackground" -> {
                ChartConfigManager.instance.onConfigChange()
            }

            "hoverTipsType" -> {
                ChartConfigManager.instance.onConfigChange()
            }

            "mainChartHeight" -> {
                ChartConfigManager.instance.onConfigChange()
            }

            "nameNSymbol" -> updateCodeAndNamePosition(value)
            "mktPriceMode" -> updatePageMode(value)
            "lite_priceAxisVisible" -> {
                ChartConfigManager.instance.onConfigChange() //是否显示价格坐标轴
            }

            "lite_percentageAxisVisible" -> {
                ChartConfigManager.instance.onConfigChange() //是否显示百分比坐标轴
            }
        }
    }


    private fun updateBSPointSwitch(value: String) {
        if (VALUE_TRUE == value) {
            MmkvManager.getInstance().defaultMmkv.putBoolean("ChartConfigBuySellPointPoint", true)
        } else if (VALUE_FALSE == value) {
            MmkvManager.getInstance().defaultMmkv.putBoolean("ChartConfigBuySellPointPoint", false)
        } else {
            logger.e(TAG, "KEY_BS_POINTS_TOG :$value")
        }
        // The notification is sent even when the value was rejected and nothing was written.
        ChartConfigManager.instance.onConfigChange()
    }

    private fun updatePreCloseSwitch(value: String) {
        if (VALUE_TRUE == value) {
            MmkvManager.getInstance().defaultMmkv.putBoolean("ChartConfigYesterdayCloseLine", true)
        } else if (VALUE_FALSE == value) {
            MmkvManager.getInstance().defaultMmkv.putBoolean("ChartConfigYesterdayCloseLine", false)
        } else {
            logger.e(TAG, "KEY_YESTERDAY_CLOSE_PRICE :$value")
        }
        ChartConfigManager.instance.onConfigChange()
    }

    private fun updateColor(value: String) {
        if (VALUE_GREEN_UP == value) {
            // "greenUpRedDown" maps to color type 1 and "redUpGreenDown" maps to 2; unlike the
            // switch handlers, this one does not call onConfigChange.
            SelfStockColorHolder.setColorType(1)
        } else if (VALUE_RED_UP == value) {
            SelfStockColorHolder.setColorType(2)
        } else {
            logger.e(TAG, "KEY_COLOR_PREF :$value")
        }
    }

    //更新高低点设置
    private fun updateHighLowPoint(value: String) {
        if (VALUE_TRUE == value) {
            MmkvManager.getInstance().defaultMmkv.putBoolean("ChartConfigHighestLowestPoint", true)
        } else if (VALUE_FALSE == value) {
            MmkvManager.getInstance().defaultMmkv.putBoolean("ChartConfigHighestLowestPoint", false)
        } else {
            logger.e(TAG, "KEY_HIGH_LOW_POINT_TOG :$value")
        }
        ChartConfigManager.instance.onConfigChange()
    }

    private fun updateCodeAndNamePosition(value: String) {
        if (VALUE_NAME_SYMBOL == value) {
            // "Name" gives showNameType 1 and "Symbol" gives 2, matching the mode numbers that
            // saveModeNameSymbol accepts.
            LhSelfStockSettingManager.showNameType = 1
        } else if (VALUE_SYMBOL_NAME == value) {
            LhSelfStockSettingManager.showNameType = 2
        } else {
            logger.e(TAG, "KEY_COLOR_PREF :$value")
        }
    }

    //设置Lite或Pro模式
    private fun updatePageMode(value: String) {
        // "Lite" selects chart type 1 and "Pro" selects 2; for example,
        // saveConfigToAlrivia("mktPriceMode", "Pro") ends in setChartTypes(2).
        if (VALUE_LITE == value) {
            ChartConfigManager.instance.setChartTypes(1)
        } else if (VALUE_PRO == value) {
            ChartConfigManager.instance.setChartTypes(2)
        } else {
            logger.e(TAG, "KEY_PRICE_MODE :$value")
        }
    }

    fun savePriceMode(mode: Int) {
        // This is the inverse of updatePageMode: mode 1 is stored as "Lite" and mode 2 as "Pro".
        // Any other mode, such as 0, is logged and nothing is saved.
        when (mode) {
            1 -> QuoteChartSettings.saveSetting(
                "mktPriceMode",
                VALUE_LITE
            )

            2 -> QuoteChartSettings.saveSetting(
                "mktPriceMode",
                VALUE_PRO
            )

            else -> logger.e(TAG, "savePriceMode :$mode")
        }
    }

    //显示名称显示代码模式，1表示显示名称，2表示显示代码
    fun saveModeNameSymbol(mode: Int) {
        // Any mode other than 1 or 2 is logged, and no "nameNSymbol" value is saved.
        when (mode) {
            1 -> QuoteChartSettings.saveSetting(
                "nameNSymbol",
                VALUE_NAME_SYMBOL
            )

            2 -> QuoteChartSettings.saveSetting(
                "nameNSymbol",
                VALUE_SYMBOL_NAME
            )

            else -> logger.e(TAG, "saveModeNameSymbol :$mode")
        }
    }

}
