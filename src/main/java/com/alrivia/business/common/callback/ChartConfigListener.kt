package com.alrivia.business.common.callback

/**
 * classDescription: 配置修改监听器
 */
interface ChartConfigListener {

    /**
     * 颜色类型修改
     */
    fun onColorTypeChange(colorType: Int)

    /**
     * 图表类型修改
     */
    fun onChartTypesChange(chartType: Int)

    /**
     * 名称代码样式修改
     */
    fun onNameSymbolStyleChange(style: Int)

    /**
     * 开启关闭坐标轴
     */
    fun onXYAxisShow(show: Boolean)

    /**
     * 成交量柱形图设置
     */
    fun onSwitchVolume(show: Boolean)

    /**
     * 买卖点开关
     */
    fun onSwitchBuySellPointPoint(show: Boolean)

    /**
     * 昨收线开关
     */
    fun onSwitchYesterdayCloseLine(show: Boolean)

    /**
     * 最高最低点开关
     */
    fun onSwitchHighestLowestPoint(show: Boolean)

    /**
     * 动态背景开关
     */
    fun onSwitchDynamicBackground(show: Boolean)

    /**
     * 配置修改监听器，仅供视图消费，无特定含义
     */
    fun onChartConfigChange()
}
