package com.alrivia.business.common.interfaces

import com.alrivia.business.common.managers.StockStatusManager

/**
 * 股票当前交易状态信息接口
 */
interface StockStatusListener {
    /**
     * @param statusMap 指定股票状态数据
     * @param isFromRace 是否来自fork服务器的数据
     */
    fun onStockStatusDataReceived(statusMap: Map<String, StockStatusManager.StockStatusBean?>, isFromRace: Boolean = true)
}
