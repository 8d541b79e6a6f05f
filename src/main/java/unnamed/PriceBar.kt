/*
 * Mutable holder for one bar's high, low, open and close prices plus volume and turnover, all
 * starting at zero.
 */
package unnamed

class PriceBar {
    /***
     * 高
     */
    var highPrice = 0.0
    /***
     * 低
     */
    var lowPrice = 0.0


    /**
     * 开盘
     */
    var openPrice =  0.0

    

    /**
     * 收盘
     */
    var closePrice = 0.0



    /***
     * 成交量
     */
    var count: Int = 0


    /**
     * 成交额
     */
    var tradeCount: Int = 0
}
