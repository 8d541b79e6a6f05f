/*
 * Holds the chart display settings and tells registered listeners when one changes. Each setter
 * compares with its getter and returns early when nothing changed; otherwise it persists the value
 * through that setting's store and calls notifyListener, which routes the key to one listener
 * callback. Getters read storage on every access, so nothing is cached here, and the single
 * instance comes from the companion's instance property.
 */
package com.alrivia.business.common.managers

import com.alrivia.business.common.callback.ChartConfigListener
import com.alrivia.business.global.service.SettingConfig
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import unnamed.LogUtil2
import unnamed.MmkvManager
import unnamed.QuoteChartSettings

class ChartConfigManager private constructor() {
    /**
     * Each listener appears once; callbacks run synchronously in registration order on the thread
     * that made the change.
     */
    private var listeners: MutableList<ChartConfigListener> = mutableListOf()

    //  是否有昨收线
    var yesterdayClosePriseLineState: Boolean
        get() = !QuoteChartSettings.getSetting("yesterdayClosePriceTog").equals("false")
        set(state) {
            // An unchanged value returns here, so nothing is saved and no listener is called;
            // every setter below follows the same rule.
            if (state == yesterdayClosePriseLineState) return
            SettingConfig.saveBooleanConfig("yesterdayClosePriceTog", state)
            notifyListener(YESTERDAY_CLOSE_LINE, state)
        }

    // 是否开启动态背景
    var dynamicBackgroundState: Boolean
        get() = MmkvManager.getInstance().defaultMmkv.getBoolean(DYNAMIC_BACKGROUND, true)
        set(state) {
            // When nothing has been stored the getter yields true.
            if (state == dynamicBackgroundState) return
            MmkvManager.getInstance().defaultMmkv.putBoolean(DYNAMIC_BACKGROUND, state)
            notifyListener(DYNAMIC_BACKGROUND, state)
        }

    //  是否存在最低高低点
    var highestLowestPointState: Boolean
        get() = !QuoteChartSettings.getSetting("highLowPointTog").equals("false")
        set(state) {
            // Only the exact string "false" reads as off; any other value, null included, reads as
            // on, as with the other toggles.
            if (state == highestLowestPointState) return
            SettingConfig.saveBooleanConfig("highLowPointTog", state)
            notifyListener(HIGHEST_LOWEST_POINT, state)
        }

    //  股票名称/代码展示方式
    var showNameTypes: Int
        get() = LhSelfStockSettingManager.showNameType
        set(type) {
            if (type == showNameTypes) return
            SettingConfig.saveModeNameSymbol(type)
            // Updated before notifying, so listeners reading showNameTypes get the new type.
            LhSelfStockSettingManager.showNameType = type
            notifyListener(NAME_SYMBOL, type)
        }

    val chartTypes: Int
        get() = MmkvManager.getInstance().defaultMmkv.getInt(
            CHART_TYPES, TYPE_LITE.toString().toInt()
        )

    // 涨跌颜色
    val colorType: Int
        get() = LhSelfStockSettingManager.colorType

    /**
     * Value 1 selects the "greenUpRedDown" preference and any other value "redUpGreenDown"; the
     * number itself goes to saveColorType. Example: 3 saves "redUpGreenDown" and passes 3 on.
     */
    fun setColorTypes(_types: Int) {
        if (_types == colorType) return
        if (_types == 1) {
            QuoteChartSettings.saveSetting("colorPref", "greenUpRedDown")
        } else {
            QuoteChartSettings.saveSetting("colorPref", "redUpGreenDown")
        }
        LhSelfStockSettingManager.saveColorType(_types)
        notifyListener(UPS_DOWNS_COLOR, _types)
    }

    // 买卖点的显示状态
    var buySellPointState: Boolean
        get() = QuoteChartSettings.getSetting("buySellPointsTog") != "false"
        set(state) {
            if (state == buySellPointState) return
            SettingConfig.saveBooleanConfig("buySellPointsTog", state)
            notifyListener(BUY_SELL_POINT, state)
        }

    /**
     * Java callers get an overload taking only the type, with sendMsg true. When sendMsg is false
     * SettingConfig is skipped, but MMKV is still written and listeners are still notified.
     */
    @JvmOverloads
    fun setChartTypes(@ChartType type: Int, sendMsg: Boolean = true) {
        if (type == chartTypes) return
        if (sendMsg) {
            SettingConfig.savePriceMode(type)
        }
        MmkvManager.getInstance().defaultMmkv.putInt(CHART_TYPES, type)
        notifyListener(CHART_TYPES, type)
    }

    /**
     * Broadcasts a general change; the Any() argument is ignored by the CONFIG_CHANGE branch.
     */
    fun onConfigChange() {
        notifyListener(CONFIG_CHANGE, Any())
    }

    /**
     * Each value is cast to the type its callback expects, so a mismatched key and value throws
     * ClassCastException; unknown keys are only logged.
     */
    private fun notifyListener(key: String, value: Any?) {
        when (key) {
            CHART_TYPES -> listeners.forEach {
                it.onChartTypesChange(value as Int)
            }
            YESTERDAY_CLOSE_LINE -> listeners.forEach {
                it.onSwitchYesterdayCloseLine(value as Boolean)
            }
            DYNAMIC_BACKGROUND -> listeners.forEach {
                it.onSwitchDynamicBackground(value as Boolean)
            }
            HIGHEST_LOWEST_POINT -> listeners.forEach {
                it.onSwitchHighestLowestPoint(value as Boolean)
            }
            BUY_SELL_POINT -> listeners.forEach {
                it.onSwitchBuySellPointPoint(value as Boolean)
            }
            NAME_SYMBOL -> listeners.forEach {
                it.onNameSymbolStyleChange(value as Int)
            }
            UPS_DOWNS_COLOR -> listeners.forEach {
                it.onColorTypeChange(value as Int)
            }
            CONFIG_CHANGE -> listeners.forEach {
                it.onChartConfigChange()
            }
            else -> LogUtil2.debug(TAG, "config notify error!")
        }
    }

    /**
     * Checking contains first keeps duplicates out, so a listener registered twice is still called
     * once per change.
     */
    fun registerConfigListener(listener: ChartConfigListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unregisterConfigListener(listener: ChartConfigListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun clear() {
        listeners.clear()
    }

    /**
     * The manager is built once, the first time Holder is accessed.
     */
    object Holder {
        val instance = ChartConfigManager()
    }

    companion object {
        const val TAG = "ChartConfigManager"
        private const val CHART_TYPES = "ChartConfigChartTypes"
        private const val CONFIG_CHANGE = "ConfigChange"

        //  是否有昨日收盘线
        const val YESTERDAY_CLOSE_LINE = "ChartConfigYesterdayCloseLine"

        // 是否开启动态背景
        private const val DYNAMIC_BACKGROUND = "ChartConfigDynamicBackground"

        //  是否展示最高最低点
        const val HIGHEST_LOWEST_POINT = "ChartConfigHighestLowestPoint"

        // 股票名称/代码展示方式
        private const val NAME_SYMBOL = "ChartConfigNameSymbol"

        // 涨跌展色配置
        private const val UPS_DOWNS_COLOR = "ChartConfigUpsDownsColor"

        //  买卖点显示
        const val BUY_SELL_POINT = "ChartConfigBuySellPointPoint"

        //  极简版
        const val TYPE_LITE = 1

        //  PRO
        const val TYPE_PRO = 2

        val instance: ChartConfigManager
            get() = Holder.instance

        /**
         * Source retention: the annotation marks the parameter for tooling and has no runtime
         * effect.
         */
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ChartType
    }
}
