package unnamed

import android.view.ViewGroup
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod

/**
 * 图表宿主接口。
 */
interface ChartHost {
    /** 包住图表的容器 view */
    val container: ViewGroup

    /** 当前周期 */
    val period: ChartPeriod?

    /** 当前线型 */
    val lineType: ChartLineType?
}
