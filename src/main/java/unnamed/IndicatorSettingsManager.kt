/*
 * Reads and persists chart indicator and layer preferences through QuoteChartSettings, and builds
 * the option lists a settings screen shows. Indicator lists are saved as JSON strings, either
 * under fixed keys or under a caller-given group id. Layer flags are saved as boolean strings
 * under each layer's key. The quick-setting list is flat: a main-chart header, its indicators,
 * then a sub-chart header and its indicators.
 */
package unnamed

import android.content.Context
import com.global.oem.curve.feature.indicatorsetting.ChartLayersConfig
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class IndicatorSettingsManager {

    companion object {
        private const val ALL_MAIN_INDICATOR = "allMainIndicator"
        private const val ALL_SUB_INDICATOR = "allSubIndicator"
        private const val ALL_HIDE_INDICATOR = "allHideIndicator"
    }

    fun getIndicators(
        isIntraType: Boolean,
        isMainChartIndicator: Boolean,
        marketId: String?
    ): List<Indicator> {
        return if (isMainChartIndicator) {
            Indicator.getUserMainIndicators(isIntraType,marketId)
        } else {
            Indicator.getUserSubIndicators(isIntraType,marketId)
        }
    }

    fun getEmptyLayerItems(context: Context): List<ChartLayerOption> = emptyList()

    /**
     * Pairs each layer config with its stored flag. A missing setting, or any value other than
     * "true" (ignoring case), reads as false, so a layer never saved shows as unselected.
     */
    fun getChartLayerItems(context: Context): List<ChartLayerOption> {
        return ChartLayersConfig.values().map {
            it to (QuoteChartSettings.getSetting(it.key)?.toBoolean() ?: false)
        }.map {
            val (chartLayersConfig, boolean) = it
            ChartLayerOption(IndicatorTextUtil.getText(context, chartLayersConfig.languageKey), chartLayersConfig, boolean)
        }
    }

    /**
     * Main indicators are kept only if available in the market. Sub indicators are kept only if
     * the period is supported there. A row is marked selected when the user's own list contains
     * it, and it carries the active indicator key of its chart as groupId.
     */
    fun getQuickSettingItems(
        context: Context,
        isIntraType: Boolean,
        period: ChartPeriod?,
        marketId: String?
    ): List<GroupOption> {
        val mainType = QuoteChartSettings.getActiveIndicatorKey(isIntraType, true,marketId)
        val userMainIndicators = Indicator.getUserMainIndicators(isIntraType,marketId)
        val mainIndicatorList = Indicator.getConfiguredMainIndicators(isIntraType)
            .filter { it.isAvailableInMarket(marketId) }
            .map { indicator ->
                GroupOption(null, indicator, true, mainType, userMainIndicators.contains(indicator), true)
            }

        val subType = QuoteChartSettings.getActiveIndicatorKey(isIntraType, false, marketId)
        val userSubIndicators = Indicator.getUserSubIndicators(isIntraType,marketId)
        val subIndicatorList = Indicator.getConfiguredSubIndicators(isIntraType)
            .filter { IndicatorPeriods.isPeriodSupported(it, period, marketId) }
            .map { indicator ->
                GroupOption(null, indicator, false, subType, userSubIndicators.contains(indicator), true)
            }

        // Header rows have a null option, which tells them apart from indicator rows. For example,
        // two main indicators and one sub indicator give five rows: header, main, main, header,
        // sub.
        val result = mutableListOf<GroupOption>().apply {
            add(GroupOption(title = context.getString(R.string.global_proquote_quicksetting_mainchart), option = null, isMainIndicator = true, groupId = mainType))
            addAll(mainIndicatorList)
            add(GroupOption(title = context.getString(R.string.global_proquote_quicksetting_subchart), option = null, isMainIndicator = false, groupId = subType))
            addAll(subIndicatorList)
        }
        return result.toList()
    }

    fun saveGroupIndicators(groupId: String, activeIndicator: List<Indicator>) {
        QuoteChartSettings.saveSetting(groupId, with(Indicator) { activeIndicator.toJsonString() })
    }

    fun saveMainIndicators(indicators: List<Indicator>) {
        QuoteChartSettings.saveSetting(ALL_MAIN_INDICATOR, with(Indicator) { indicators.toJsonString() })
    }

    fun saveSubIndicators(indicators: List<Indicator>) {
        QuoteChartSettings.saveSetting(ALL_SUB_INDICATOR, with(Indicator) { indicators.toJsonString() })
    }

    /**
     * getChartLayerItems reads the flag back only when layerKey matches a ChartLayersConfig key.
     */
    fun saveLayerSelected(layerKey: String, selected: Boolean) {
        QuoteChartSettings.saveSetting(layerKey, selected.toString())
    }
    fun saveHiddenIndicators(indicators: List<Indicator>){
        QuoteChartSettings.saveSetting(ALL_HIDE_INDICATOR, with(Indicator) { indicators.toJsonString() })
    }
}
