/*
 * Picks the line type a chart should use for a period, replacing the user's choice only for
 * intraday periods when a setting asks for it.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod

/**
 * 根据周期类型解析最终应使用的 [ChartLineType]。
 *
 * 规则：对日内周期，若配置开启「日内始终使用分时线」且当前用户选的不是分时/区域图，
 * 则使用用户上一次选过的分时类类型（若没有则用默认 LINE），不覆盖用户选的 LINE/AREA。
 */
object ChartLineTypeResolver {

    /**
     * Returns true for null as well, since null equals neither LINE nor AREA.
     */
    private fun isNotLineOrArea(currentLine: ChartLineType?): Boolean {
        return currentLine != ChartLineType.LINE && currentLine != ChartLineType.AREA
    }

    /**
     * @param period 当前周期
     * @param userSelected 用户本次选择的线型
     * @param lastUserSelectedLine 上一次用户选过的线型，为分时/区域图时沿用
     * @return 最终应使用的线型；对日内、配置开启且本次选择不是 LINE/AREA 时，
     * 为 lastUserSelectedLine（分时/区域图）或 LINE，否则为 userSelected
     */
    fun resolveLineType(
        period: ChartPeriod?,
        userSelected: ChartLineType,
        lastUserSelectedLine: ChartLineType?
    ): ChartLineType {
        // Without a period there is nothing to check, so the user's choice stands.
        if (period == null) return userSelected
        if (!ChartPeriod.isIntraDay(period)) return userSelected
        if (!isNotLineOrArea(userSelected)) return userSelected
        // The setting defaults to false, so a missing key leaves the user's choice unchanged.
        val alwaysLine =
            QuoteChartSettings.getBooleanSetting("intraDayAlwaysLine", false)
        if (!alwaysLine) return userSelected
        // Example: intraday, the setting is on and the user picks a type other than LINE/AREA. If
        // the last choice was AREA, the result is AREA. If the last choice is null or another
        // type, the result is LINE.
        return if (!isNotLineOrArea(lastUserSelectedLine) && lastUserSelectedLine != null) {
            lastUserSelectedLine
        } else {
            ChartLineType.LINE
        }
    }
}
