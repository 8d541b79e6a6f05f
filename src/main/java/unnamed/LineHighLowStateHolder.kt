/*
 * Fills the line chart's high/low point switches from stored chart settings.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.business.MainChartStateHolder

/** 折线图高低点状态 Holder */
class LineHighLowStateHolder : MainChartStateHolder() {
    /**
     * The marker is on only for the exact string "true". The toggle is on unless the setting is
     * exactly "false", so a missing value turns it on.
     */
    override fun loadChartSettings() {
        // 从 QuoteChartSettings 加载高低点标记设置
        getLineHighLowPoint().value = QuoteChartSettings.getSetting("lite_lineHighLowPoint") == "true"
        // 高低点左右开关（默认 true）
        getHighLowPointToggle().value =
            QuoteChartSettings.getSetting("lite_highLowPointTog") != "false"
    }
}
