package com.alrivia.business.firstpage.component.dapangaikuang.data

import com.alrivia.business.firstpage.response.MarketDistributionEntity
import com.alrivia.sdk.charts.data.BarEntry

/**
 * 大盘概况数据bean
 */
class DpgkBarEntry(x: Float, vals: FloatArray?,
                        var entity: MarketDistributionEntity?) : BarEntry(x, vals){

}
