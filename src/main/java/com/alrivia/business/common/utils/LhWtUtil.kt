/*
 * Helpers for trading screens: they format order prices, pick the price tick, turn rank numbers
 * into labels, open the login and trade home pages, and classify page ids. Navigation works by
 * passing a GotoFrameAction to MiddlewareProxy.executorAction. For the home pages, an EQGotoParam
 * carrying a TradeEnity trade type is attached first.
 */
package com.alrivia.business.common.utils

import com.alrivia.business.common.enity.TradeEnity
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.BaseUserAccount
import unnamed.GotoFrameAction
import unnamed.NumberParseUtils
import unnamed.AccountManager
import unnamed.StringUtils4
import java.math.BigDecimal

object LhWtUtil {

    @JvmStatic
    fun getOrderPrice(price:String):String{
        // "- -" becomes empty and non-numeric text is returned unchanged. Values above 0.9999 are
        // formatted to 2 decimals and others to 4, so "12.345" takes the 2-decimal path and "0.5"
        // takes the 4-decimal path.
        if(price == "- -"){
            return ""
        }
        if(!StringUtils4.isNumeric(price)){
            return price
        }
        if(NumberParseUtils.parseDoubleOrZero(price) > 0.9999){
            return NumberUtils.valueOfBigDecimal(NumberFormatUtils.formatPriceNumber(price,2)).toString()
        }
        return NumberUtils.valueOfBigDecimal(NumberFormatUtils.formatPriceNumber(price,4)).toString()
    }

    @JvmStatic
    fun getPriceStep(price: Float, isSh: Boolean): BigDecimal {
        // The tick is 0.01 above 1 and 0.0001 below 1. At exactly 1 it depends on isSh.
        return when {
            price > 1f -> BigDecimal("0.01")
            price == 1f -> {
                if (isSh) {
                    BigDecimal("0.01")
                } else {
                    BigDecimal("0.0001")
                }
            }
            else -> BigDecimal("0.0001")
        }
    }

    @JvmStatic
    fun dealRankValue(rank:Int):String{
        var rankStr = ""
        // Buckets: -1 gives "--", 0 to 100 are shown as-is, 150 gives "100+", 700 gives "500+",
        // and 1000 or more gives "1000+".
        rankStr = if(rank < 0){
            "--"
        } else if(rank in 0..100){
            rank.toString()
        } else if(101 <= rank && rank < 500){
            "100+"
        } else if(500 <= rank && rank < 1000){
            "500+"
        } else {
            "1000+"
        }
        return rankStr
    }

    /**
     * 跳转登录界面
     */
    @JvmStatic
    fun gotoLogin(){
        MiddlewareProxy.executorAction(
            GotoFrameAction(
                1,
                11916
            )
        )
    }

    /**
     * 跳转交易主页
     */
    @JvmStatic
    fun startTradeHomePage(){
        MiddlewareProxy.executorAction(
            GotoFrameAction(1, 11934).also {
                val param = EQGotoParam(1003, TradeEnity("trade_type_live"))
                it.setParam(param)
            }
        )
    }

    /**
     * 模拟交易跳转主页
     */
    @JvmStatic
    fun startPaperHomePage(account: PaperTradeAccount?){
        MiddlewareProxy.executorAction(
            GotoFrameAction(1, 11934).also {
                val param = EQGotoParam(1003, TradeEnity("trade_type_paper"))
                it.setParam(param)
                // The current account is set while the action is built, before executorAction runs
                // it. A null account falls back to findMatchingSimAccount.
                AccountManager.setCurrentAccount(account ?: AccountManager.findMatchingSimAccount())
            }
        )
    }

    /**
     * 获取交易主页Id
     */
    @JvmStatic
    fun getTransactionPageId(userAccount: BaseUserAccount):Int{
        // Returns 11929 whatever the account.
        return 11929
    }

    /**
     * 是否为交易主页
     */
    @JvmStatic
    fun isRealTradePage(curPageId:Int):Boolean{
        // True for 11923 or for ids 3752 to 3755.
        return curPageId == 11923 || (3752 <= curPageId && curPageId < 3756)
    }

    /**
     * 是否为仿真账户主页
     */
    @JvmStatic
    fun isSimPage(curPageId:Int):Boolean{
        // True for 11928 or for ids 3757 to 3761.
        return curPageId == 11928 || (3757 <= curPageId && curPageId < 3762)
    }
}
