/*
 * Supplies the lock-screen module with facts from the host app through AppServiceI: language,
 * icon, context, number formatting, colour mode, theme, and whether the market is trading.
 * goHexinActicity opens the Hexin activity with extras that name the lock screen as the source and
 * carry the route URL. isMarketTrading checks a debug override first. When no trading-day list is
 * loaded, it uses a clock window; otherwise it uses a cached trading state.
 */
package com.evtanix.apiImpl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.lockscreen.AppServiceI
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.plat.android.Hexin
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HxDebugTools
import com.ellevik.stockscreener.R
import com.sankuai.waimai.router.annotation.RouterService

import unnamed.AppLanguageManager
import unnamed.StockColorHelper
import unnamed.MarketDateUtils
import unnamed.LightHorseThemeManager

@RouterService()
class LockScreenAppServiceImpl: AppServiceI {
    override fun isChineseLanguage(): Boolean {
        return AppLanguageManager.isChinese()
    }

    override fun getAppIcon(): Int {
        return R.mipmap.notification_icon
    }

    override fun getHxApplication(): Context {
        return HexinApplication.getInstance()
    }

    override fun formatZichanNumber(v: Double,numCount: Int?,formatFlag: Boolean?):String {
        return NumberFormatUtils.formatZichanNumber(v, numCount, formatFlag)
    }

    override fun goHexinActicity(context: Context, routUrl:String) {
        val it = Intent(context, Hexin::class.java)
        // NEW_TASK is needed because the given context may not be an activity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        bundle.putString("ACCESS", "LockScreen")
        bundle.putString("routUrl", routUrl)
        it.putExtras(bundle)
        context.startActivity(it)
    }

    override fun isGreenUpRedDown(): Boolean {
        return StockColorHelper.getInstance().isGreenUpMode
    }

    override fun getCurrentTheme(): Int {
        return LightHorseThemeManager.getInstance().themeType
    }

    override fun isMarketTrading(): Boolean {
        // A debug flag forces the answer to true before any real check.
        val istradeMarketOpen = HxDebugTools.isScreenTradeMarketOpen()
        if(istradeMarketOpen){
            Log.d("LockScreener","HxDebugTools isIsTradeMarketOpen = true")
            return true
        }
        val isEmpty = TradingDaySingle.getInstance().list.isEmpty()
        Log.d("LockScreener","TradingDayList is empty :"+isEmpty)
        if(isEmpty){
            // Without a trading-day list the clock decides. For users who are not logged in, the
            // time is moved back 900000 ms (15 minutes) before formatting.
            var currentTimeMillis = System.currentTimeMillis()
            if (!GalvoTroManager.getInstance().isLogin()) {
                currentTimeMillis = currentTimeMillis - 15 * 60 * 1000
            }
            val formatInNewYork = MarketDateUtils.getDateStrForAmr(currentTimeMillis, "HHmmss")
            val todayTimeLong  = formatInNewYork.toLong()
            Log.d("LockScreener","todayTimeLong :"+todayTimeLong)
            // Compares HHmmss as a number. 101530 falls in [93000, 160000) and gives true, while
            // 160000 or 092959 gives false. A logged-out user at 094000 is checked as 092500 and
            // gets false.
            if (todayTimeLong < "093000".toLong() || todayTimeLong >= "160000".toLong()) {
                return false
            }
            return true
        }
        // With a trading-day list loaded, only a delayTradingState equal to 3 counts as trading.
        val state = StockStateManager.getInstance().delayTradingState
        Log.d("LockScreener","Marketstate="+state)
        return state == 3
    }
}
