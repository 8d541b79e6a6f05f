package unnamed

import com.global.oem.curve.feature.indicatorsetting.ChartLayersConfig

/**
 * 图层（选项）模型
 * @property text 选项名字
 * @property option 选项Key
 * @property isSelected 当前是否选中
 */
data class ChartLayerOption(
    val text: String? = null,
    val option: ChartLayersConfig? = null,
    var isSelected: Boolean = false
)
