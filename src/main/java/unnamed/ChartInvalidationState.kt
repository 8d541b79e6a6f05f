/*
 * Mutable holder pairing a chart invalidation level with auto-scale and force-repaint flags,
 * visible module-wide.
 */
package unnamed

import com.evtanix.android.finance.chart.model.InvalidationLevel

class ChartInvalidationState(
    internal var level: InvalidationLevel,
    // 是否全自动缩放
    internal var  autoScale: Boolean = false,
    // 是否强制重绘
    internal var forceRepaint: Boolean = false
)
