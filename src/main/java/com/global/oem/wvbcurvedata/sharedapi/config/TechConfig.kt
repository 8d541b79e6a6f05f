package com.global.oem.wvbcurvedata.sharedapi.config

import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import unnamed.TechPoint
import unnamed.KlineData
import unnamed.Mark
import unnamed.MarkCalcExtData
import unnamed.SegmentedBuffer
import unnamed.TechDetail

/**
 * Every hook defaults to a no-op: an empty TechPoint, an empty buffer list, calculators that
 * change nothing, and false from isTechNeedCalculated. Each must be assigned before it has any
 * effect.
 */
class TechConfig {
    /**
     * 构建 plot 的方法
     * techType: 指标名称
     */
    var plotTransfer: (techType: String?, data: Map<String, Any?>?) -> TechPoint = { _, _ ->
        TechPoint()
    }

    /**
     * 普通指标数据处理，输入是 shortName 和 原始数据，输出是数据缓冲
     */
    var basicTechTransfer: (shortName: String, techParams: Array<Map<String, Any>>) -> List<SegmentedBuffer> = { _, _ ->
        listOf()
    }

    /**
     * 基础指标计算，默认不做任何处理
     */
    var basicTechCalculator: (detail: TechDetail, techData: TechData) -> Unit = { _, _ ->
    }

    /**
     * 混合指标计算，默认不做任何处理
     */
    var mixTechCalculator: (detail: TechDetail, techData: TechData, klineData: KlineData) -> Unit = { _, _, _ ->

    }

    /**
     * 判断指标是否需要计算，默认不需要
     */
    var isTechNeedCalculated: (curTechData: String) -> Boolean = { false }

    /**
     * 计算标记
     */
    var techMarkCalculator: (mark: Mark, kline: KlineData?, extData: MarkCalcExtData) -> Unit = { _, _, _ ->

    }
}
