package unnamed

/**
 * Reads and writes the price axis position in the price_scale_config store; an unset value reads
 * as 1.
 */
object PriceAxisSettings {
    /**
     * 获取价格轴位置设置
     * @return priceAxisPos 价格轴位置
     */
    fun getPriceAxisPos(): Int {
        return SPStorage.getInstance("price_scale_config").getInt("price_axis_pos", 1)
    }

    /**
     * 设置价格轴位置
     * @param leftAxisMode 价格轴位置
     */
    fun setPriceAxisPos(leftAxisMode: Int) {
        SPStorage.getInstance("price_scale_config").putInt("price_axis_pos", leftAxisMode)
    }
}
