/*
 * Wires chart-conversion callbacks into the shared analysis configuration. registerConfigs runs
 * one ConfigHolder2.configure block that fills the timeshare curve, kline curve and tech settings,
 * then passes three groups of tech ids. The tech callbacks look up a handler by data id or mark
 * name in MarkCalculatorRegistry or ChartRegistry. An id missing from those registries yields an
 * empty result or no action. indicatorIds is shared mutable state: ids added through
 * addIndicatorIds before registerConfigs are included in the first group.
 */
package com.global.oem.wvbcurvedata.indicatorConverter

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import kotlin.jvm.JvmStatic
import unnamed.AnalysisConfig
import unnamed.TechPoint
import unnamed.TechDetail
import unnamed.ChartRegistry
import unnamed.ConfigHolder2
import unnamed.DataFieldMap
import unnamed.KlineData
import unnamed.Mark
import unnamed.MarkCalcExtData
import unnamed.MarkCalculatorRegistry
import unnamed.PlotBar
import unnamed.parseDoubleOrNull

object ConverterInitializer {

    /**
     * Default first-group ids; because this is a set, ids added again through addIndicatorIds are
     * ignored.
     */
    private val indicatorIds = mutableSetOf(
        "68317", "68318", "68319", "68320", "68321",
        "68322", "68329",
        "4131279",
        "68328", "68327",
        "330956", "2689480", "2034127",
        "68326", "68325",
        "1444307", "68323",
        "3246548",
        "265371",
        "265375",
        "265377",
        "199574",
        "265379",
        "265380",
        "265381",
        "265382"
    )
    private val timeshareKeys = mutableSetOf("timeshare_ratio", "timeshare_trans_com")

    /**
     * Only affects registration if called before registerConfigs, since the first-group union is
     * built once inside that call.
     */
    fun addIndicatorIds(indicatorList: Set<String>) {
        indicatorIds.addAll(indicatorList)
    }

    @JvmStatic
    fun registerConfigs(addBasicIndicatorIds: Set<String>) {
        ConfigHolder2.configure {
            initTimeshareConfig(this)
            initKlineConfig(this)
            initTechConfig(this)
            // The union is a new set, so addBasicIndicatorIds is not stored in indicatorIds and
            // will not carry over to a later registerConfigs call.
            addFirstTechIds(indicatorIds + addBasicIndicatorIds)
            addSecondTechIds(timeshareKeys)
            addThirdTechIds(setOf("VOL", "TURNOVER"))
        }
    }

    private fun initKlineConfig(config: AnalysisConfig) {
        config.curveConfig.apply {
            // A missing or unparsable field becomes NaN in its slot (the chart readers' "no value"),
            // and the array keeps the order open, high, low, close.
            plotTransfer = { raw: Map<String, Any> ->
                val open = raw[DataFieldMap.openPriceDataField].parseDoubleOrNull()
                val high = raw[DataFieldMap.highestPriceDataField].parseDoubleOrNull()
                val low = raw[DataFieldMap.lowestPriceDataField].parseDoubleOrNull()
                val close = raw[DataFieldMap.closePriceDataField].parseDoubleOrNull()
                val c = "#ff0000"
                val plgs = arrayOf(open ?: Double.NaN, high ?: Double.NaN, low ?: Double.NaN, close ?: Double.NaN)
                PlotBar(plgs, c, c)
            }
            curveName = "style_bar"
            curveUnit = "plot_bar"
        }
    }

    private fun initTechConfig(config: AnalysisConfig) {
        config.techConfig.apply {
            // A null or unregistered dataId yields an empty TechPoint rather than null.
            plotTransfer = { dataId: String?, raw: Map<String, Any?>? ->
                @Suppress("UNCHECKED_CAST")
                ChartRegistry.findByKey(dataId)?.create(raw as Map<String, Any>?) ?: TechPoint()
            }

            // An id absent from MarkCalculatorRegistry.indicators gives an empty list; the cast
            // only changes the declared value type of each row map.
            basicTechTransfer = { dataId: String, raw: Array<Map<String, Any>> ->
                @Suppress("UNCHECKED_CAST")
                MarkCalculatorRegistry.indicators[dataId]?.queryTech(dataId, raw as Array<Map<String, Any?>>) ?: emptyList()
            }

            // True only for ids in customIndicators, the same map basicTechCalculator dispatches
            // through, so calculation is requested exactly where a handler exists.
            isTechNeedCalculated = { dataId: String ->
                MarkCalculatorRegistry.customIndicators.containsKey(dataId)
            }

            basicTechCalculator = { detail: TechDetail, tech: TechData ->
                val dataId = detail.category
                if (dataId != null) {
                    // A null category or an unregistered id makes this callback do nothing to the
                    // tech data.
                    val calculator = MarkCalculatorRegistry.customIndicators[dataId]
                    calculator?.onTechDetail(detail, tech)
                }
            }

            mixTechCalculator = { detail: TechDetail, techData: TechData, kline: KlineData ->
                val dataId = detail.category
                if (dataId != null) {
                    // Same dispatch as basicTechCalculator, but it looks in tradeIndicators and
                    // also hands the kline to the calculator.
                    val calculator = MarkCalculatorRegistry.tradeIndicators[dataId]
                    calculator?.applyKlineDetail(detail, techData, kline)
                }
            }

            // Keyed by the mark's name rather than a category; an unknown name means no calculator
            // runs and the mark is not updated here.
            techMarkCalculator = { mark: Mark, kline: KlineData?, extData: MarkCalcExtData ->
                val calculator = MarkCalculatorRegistry.markCalculators[mark.markName]
                calculator?.onMarkUpdate(mark, kline, extData)
            }
        }
    }

    private fun initTimeshareConfig(config: AnalysisConfig) {
        config.curveConfigExtra.apply {
            // Same open, high, low, close to bar conversion as the kline curve, but applied to
            // curveConfigExtra; for example, a row missing its high becomes [open, NaN, low,
            // close].
            plotTransfer = { raw: Map<String, Any> ->
                val open = raw[DataFieldMap.openPriceDataField].parseDoubleOrNull()
                val high = raw[DataFieldMap.highestPriceDataField].parseDoubleOrNull()
                val low = raw[DataFieldMap.lowestPriceDataField].parseDoubleOrNull()
                val close = raw[DataFieldMap.closePriceDataField].parseDoubleOrNull()
                val c = "#ff0000"
                val plgs = arrayOf(open ?: Double.NaN, high ?: Double.NaN, low ?: Double.NaN, close ?: Double.NaN)
                PlotBar(plgs, c, c)
            }
            curveUnit = "plot_bar"
            curveName = "style_bar"
        }
    }
}
