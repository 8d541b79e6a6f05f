package unnamed

import com.landevex.entities.EQBasicStockInfo

/**
 * CBAS数据追踪工具类
 * 封装PageStatHelper，提供简化的API
 */
object CbasTracker {

    /**
     * 基础页面追踪
     */
    @JvmStatic
    fun trackBasic(cbasObj: String) {
        // Always uses event ID 1, with no stock or referrer info.
        trackStockFull(1, cbasObj, true, null, null)
    }

    /**
     * 带标志的追踪
     */
    @JvmStatic
    fun trackWithFlag(cbasObj: String, innerFlag: Boolean) {
        // Goes through the stock report path with no stock info, unlike trackBasic.
        trackStock(1, cbasObj, null, innerFlag)
    }

    /**
     * 页面跳转追踪：经入口上报，使跳转到的页面以此对象为来源
     */
    @JvmStatic
    fun trackJump(cbasObj: String) {
        // Like trackBasic, but without the page prefix flag, as the settings views pass false.
        trackStockFull(1, cbasObj, false, null, null)
    }

    /**
     * 简单的页面访问追踪
     */
    @JvmStatic
    fun trackSimple(cbasObj: String) {
        // Same as trackWithFlag with innerFlag set to true.
        trackWithFlag(cbasObj, true)
    }

    /**
     * 完整的CBAS数据追踪（带EQBasicStockInfo）
     * @param eventID 事件ID
     * @param cbasObj CBAS对象名
     * @param innerFlag 内部标志
     * @param mEQBasicStockInfo 股票基础信息
     * @param referrerInfo 来源页面信息
     */
    @JvmStatic
    fun trackStockFull(eventID: Int, cbasObj: String, innerFlag: Boolean, mEQBasicStockInfo: EQBasicStockInfo?, referrerInfo: WebPageInfo?) {
        PageStatHelper.reportEntryWithInfo(eventID, cbasObj, innerFlag, null, mEQBasicStockInfo, referrerInfo)
    }

    /**
     * 股票信息追踪
     * @param eventID 事件ID
     * @param cbasObj CBAS对象名
     * @param innerFlag 内部标志
     * @param stockInfo 股票信息
     */
    @JvmStatic
    fun trackStock(eventID: Int, cbasObj: String, stockInfo: EQBasicStockInfo?, innerFlag: Boolean) {
        PageStatHelper.reportStockWithExtra(eventID, cbasObj, stockInfo, innerFlag, null)
    }
}
