/*
 * Contract for trading-account access: the current account and its type, deposit and position
 * checks, the broker account list, navigation to live, paper and flash-order trading, sign-out,
 * and trading-day checks.
 */
package unnamed

import com.alrivia.idea.Stock
import com.alrivia.trade.account.model.BrokerAccountModel
import com.landevex.entities.BaseUserAccount

interface TradeAccountGateway {

    //当前登录的交易账号
    fun getCurrentTradeAccount(): BaseUserAccount

    //获取交易账号类型
    fun getXcsId(account: BaseUserAccount): String?

    //校验是否开户
    fun checkIsDeposit(account: BaseUserAccount): Boolean

    //校验是否持仓
    fun checkIsPosition(account: BaseUserAccount): Boolean

    //查询券商开户列表
    fun getBrokerAccountList(): List<BrokerAccountModel>

    //跳转实盘交易
    fun gotoLiveTrading()

    //跳转模拟交易
    fun gotoPaperTrading()

    //退出交易账号
    fun tradeSignOut()

    //是否是交易日
    fun isTradingDay(isTradeDay: String?): Boolean

    /**
     * Takes no argument, unlike isTradingDay.
     */
    fun isTradingDayHalfTradingDay(): Boolean

    //闪电委托买入
    fun openFlashOrderBuy(stock: Stock)

    //闪电委托卖出
    fun openFlashOrderSell(stock: Stock)
}
