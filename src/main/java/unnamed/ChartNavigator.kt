/*
 * Declares the navigation and action callbacks that chart screens call. They cover search,
 * single-stock views, risk warnings, market event details, indicator settings, paper trading and
 * web pages. Every method is abstract, so each implementation decides how a destination opens.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.global.oem.servicecomponent.global_business_transfer.bean.ChartLineType
import com.global.oem.servicecomponent.global_business_transfer.bean.SignalType
import java.math.BigDecimal

interface ChartNavigator {

    /**
     *  行情模块
     */

    // 去搜索模块
    fun goToSearch()

    // 看单票
    fun goToLite(stockMarket: String, stockCode: String, stockName: String?)

    // K线模块
    // 去风险提示
    fun goToWarning(stockMarket: String, stockCode: String)

    // 去市况事件详情
    fun goToMarkerEventDetail(stockMarket: String, stockCode: String, stockName: String?, type: String)

    // 新增或修改单指标
    fun gotoSingleIndicatorSetting(techId: String)

    // 去模拟交易
    fun paperTrading(context: Context, stockMarket: String, stockCode: String, stockName: String?, price: BigDecimal?, isBuy: Boolean?)

    /**
     * The show flag, signalType, autoTrigger and chart line type are all left to the
     * implementation to interpret, and signalType may be null.
     */
    fun dealWithMagicSignalAction(container: ViewGroup, show: Boolean, signalType: SignalType?, autoTrigger: Boolean, klinType: ChartLineType)

    // 技术指标 - 底部uniWeb
    fun goToTechAuthorityWeb(context: Context, type: String, url: String)
}
