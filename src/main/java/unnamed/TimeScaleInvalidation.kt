package unnamed

import com.evtanix.android.finance.chart.model.TimeScaleInvalidationType

/**
 * 更新轴操作
 * @param type [TimeScaleInvalidationType]
 * @param value  调整范围
 * @param offset 更新位置
 */
class TimeScaleInvalidation(
    val type: TimeScaleInvalidationType,
    val value: ClosedRange<Float>? = null,
    val offset: Float? = null
)
