/*
 * Top-level helpers for the position detail screens, holding no state. They sum fees and realized
 * profit over trade records, turn raw date, change-rate and profit-rate strings into display text,
 * and set a TextView's text, sign and color from such a value. Empty or unparseable input comes
 * out as "--" rather than throwing. gotoKlinePage reads mRealStockCode, which resetStockInfoCode
 * fills from mStockCode. It reports a page statistic through sendJumpPageCBAS before it runs the
 * navigation action.
 */
package com.alrivia.business.jianqingcang.mingxi

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.jianqingcang.YKStockInfo
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

import java.util.Calendar

import unnamed.ActionFactory
import unnamed.DebugLog
import unnamed.DrcjRecord
import unnamed.GotoFrameAction
import unnamed.MarketDateUtils
import unnamed.PageStatHelper
import unnamed.ViewUtils2
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.TradeUtils2
import unnamed.WebPageInfo

/**
 * 计算交易费用
 */
fun calculateJiaoYiFeiYong(historyJianCangDataList: List<StocksOptRecordEntity>): Double {
    // Adds up the fee of every record, so an empty list gives 0.0.
    var sumFeeYongHe = 0.0
    if (historyJianCangDataList.isNotEmpty()) {
        for (tempOptRecord in historyJianCangDataList) {
            sumFeeYongHe += tempOptRecord.fee
        }
    }
    return sumFeeYongHe

}


/**
 * 获取当前的实现盈亏
 */
fun calculateTotalShiXianYk(mCurrentStockDrcj: List<DrcjRecord>): Double {
    // Adds the profit of each record that is not cancelled, so cancelled trades never count toward
    // the total.
    var yingLiDrcj = 0.0
    val tempDrcjSize = TradeUtils2.listSize(mCurrentStockDrcj)
    for (i in 0 until tempDrcjSize) {
        val tempStockStock = mCurrentStockDrcj[i]
        if (!tempStockStock.isCancelled) {
            yingLiDrcj += tempStockStock.profit
        }
    }
    return yingLiDrcj
}

fun filterChicangListDRCJData(
    mChiCangListData: List<StocksOptRecordEntity>?,
    mCurrentStockDrcj: MutableList<DrcjRecord>?
) {


    if (mCurrentStockDrcj == null || mChiCangListData == null) {
        return
    }
    if (mCurrentStockDrcj.size <= 0) {
        return
    }

    //今日的委托的成交时间
    val currentDate = getDRCJDate(mCurrentStockDrcj)
    TextUtils.isEmpty(currentDate)


}

/**
 * 获取当前的成交时间
 */
fun getDRCJDate(mCurrentStockDrcj: MutableList<DrcjRecord>): String? {
    // Returns the first non-empty date in list order, or null when every record lacks a date or
    // the list is empty.
    for (tempDrcjRecord in mCurrentStockDrcj) {
        val date = tempDrcjRecord.date
        if (!TextUtils.isEmpty(date)) {
            return date
        }
    }
    return null
}


fun getDate(detailDate: String): String {
    val year = MarketDateUtils.getDateField(detailDate, "yyyyMMdd", Calendar.YEAR)
    // Calendar.MONTH is zero-based, so one is added to get the month number that is shown.
    val month = MarketDateUtils.getDateField(detailDate, "yyyyMMdd", Calendar.MONTH) + 1
    val day = MarketDateUtils.getDateField(detailDate, "yyyyMMdd", Calendar.DAY_OF_MONTH)
    // The parts are joined with the 年, 月 and 日 unit constants, giving text like year年month月day日
    // with no zero padding.
    return if (year != -1 && month != -1 && day != -1) {
        ("" + year) + YEAR + month + MONTH + day + DAY
    } else {
        "--"
    }
}


/**
 * 获取涨跌幅
 */

fun getFormatChangeRate(changeRate: String): String {
    var zdf = "--"
    // Only text ending in "%" is parsed: the sign is cut off, the number goes through format2 and
    // "%" is added back. Any other input, or a parse failure caught below, leaves "--".
    if (!TextUtils.isEmpty(changeRate)) {
        if (changeRate.endsWith("%")) {
            try {
                val substring = changeRate.substring(0, changeRate.length - 1)
                zdf = TradeUtils2.format2(substring.toDouble()) + "%"
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    return zdf
}

/**
 * 计算最上方的高度
 */
fun getTopHeight(context: Context): Int {
    // Returns the pixel height of the status bar plus the title bar dimension.
    val with: Int = ViewUtils2.getStatusBarHeight(context)
    val frameDimension: Int = context.resources.getDimensionPixelSize(R.dimen.titlebar_height)
    return with + frameDimension
}


/**
 * 盈亏比例显示解析
 */
fun getYingkuiRateInfoValue(value: String): String {
    var value = value
    if (TextUtils.isEmpty(value)) {
        return "--"
    }
    // Commas are removed before parsing, so "1,234" is read as "1234".
    if (value.contains(",")) {
        value = value.replace(",", "")
    }
    // Input that already has a "%" is a percentage and is only reformatted. Text that is not
    // numeric after "%" is removed gives "--".
    if (value.contains("%")) {
        val yinkuili = value.replace("%", "")
        value = if (StringUtils4.isNumeric(yinkuili)) {
            TradeUtils2.format2(yinkuili.toDouble()) + "%"
        } else {
            "--"
        }
        return value
    }
    // Input without "%" is treated as a fraction and scaled by 100. For example "0.25" becomes
    // 25.0, which goes through format2 with "%" appended. Text that cannot be parsed gives "--".
    try {
        val yingKuiValue = value.toDouble()
        value = TradeUtils2.format2(yingKuiValue * 100) + "%"
    } catch (e: Exception) {
        value = "--"
    }
    return value
}

/**
 * 跳转到K线页面
 */
fun gotoKlinePage(ykStockInfo: YKStockInfo?,cbas:String) {
    if (ykStockInfo == null) return
    //页面跳转统计
    sendJumpPageCBAS((cbas) + "klinebs",2216)

    // The code passed on is mRealStockCode, not mStockCode, so resetStockInfoCode needs to have
    // run on this object first.
    val stockMarket = ykStockInfo.mMarket
    val stockName = ykStockInfo.mStockName
    val stockCode = ykStockInfo.mRealStockCode
    val eqStockInfo = EQBasicStockInfo(stockName, stockCode, stockMarket)

    // Crypto items open a fixed frame. Other items get an action that ActionFactory picks for the
    // stock's market.
    val action = if (ykStockInfo.isCrypto)
        GotoFrameAction(1, 10091)
    else
        ActionFactory.createAction(2360, stockMarket)

    // These flags make the jump open a new page that replaces the old one, rather than reusing an
    // existing page.
    action.isForceCreateNewPage = true
    action.isReplaceOld = true
    action.addToStackDirect = true
    val gotoParam: EQRunTimeParam = EQGotoParam(1, eqStockInfo)
    gotoParam.setUsedForAll()
    action.setRuntimeParam(gotoParam)
    MiddlewareProxy.executorAction(action)
}

/**
 * 是否有当天该股票的卖出操作
 */
fun hasTodaySellOperation(drcjList: List<DrcjRecord>?, stockCode: String): Boolean {
    // listSize is checked first, so a null or empty list returns false before the list is
    // dereferenced with !!.
    if (TradeUtils2.listSize(drcjList) > 0) {
        for (drcjRecord in drcjList!!) {
            // Matches any record with the same code that is not cancelled, and returns at the
            // first match.
            if (TextUtils.equals(drcjRecord.stockCode, stockCode) && !drcjRecord.isCancelled) {
                return true
            }
        }
    }
    return false
}

/**
 * 重置股票代码
 */
fun resetStockInfoCode(ykStockInfo: YKStockInfo?) {
    if (ykStockInfo == null) return
    val stockCode = ykStockInfo.mStockCode
    // A five-digit code with a leading zero loses that zero and gets an "HK" prefix: "01234"
    // becomes "HK1234". Every other code, null included, is copied unchanged.
    if (stockCode != null && stockCode.length == 5 && stockCode.startsWith("0")) {
        //港股去掉第一个0
        val resultStockCode = stockCode.substring(1)
        ykStockInfo.mRealStockCode = ("HK" + resultStockCode)
    } else {
        ykStockInfo.mRealStockCode = ykStockInfo.mStockCode
    }
}


/**
 * 点击股票item 或者 去k线 跳转页面
 */
fun sendJumpPageCBAS(cbasStr: String, sId:Int) {
    // An empty tag skips reporting. sId is sent as a string page id.
    if (TextUtils.isEmpty(cbasStr)) {
        return
    }
    PageStatHelper.reportPageWithEntry(cbasStr, WebPageInfo(sId.toString()) , false)
}

/**
 * 根据请求结果 更新对应的view
 */
fun updateTvWithColorAlwaysShow(data: String, tv: TextView, addPlusOperator: Boolean) {
    val formatedData =
            if (data.contains("%")) getYingkuiRateInfoValue(data) else TradeUtils2.format2Text(data)
    tv.text = formatedData
    var yKValue = 0.0
    //计算数值
    val absYk = data.replace("%", "")
    // The sign used for color is read from the raw data with "%" removed. Non-numeric or
    // unparseable data counts as 0.0.
    yKValue = if (StringUtils4.isNumeric(absYk)) {
        try {
            absYk.replace("%", "").toDouble()
        } catch (e: NumberFormatException) {
            //ignore
            DebugLog.printStackTrace(e)
            0.0
        }
    } else {
        0.0
    }
    //依赖UI显示
    val tvYkColor: Int
    // Positive values get the rise color and negative values the default change color. Zero and
    // non-numeric values get the neutral color, so the text is still shown.
    if (yKValue > 0) {
        tvYkColor = StockColorHelper.getRiseColorForTheme()
    } else if (yKValue < 0) {
        tvYkColor = StockColorHelper.getDefaultChangeColor()
    } else {
        //如果当前的涨幅是非数值 也强制显示
        tvYkColor = StockColorHelper.getNeutralColor()
    }
    // The "+" is added in front of the already formatted text, and only for positive values when
    // the caller asks for it.
    if (yKValue > 0 && addPlusOperator) {
        tv.text = "+" + tv.text
    }
    tv.setTextColor(tvYkColor)
}
fun updateTvWithColorAlwaysShow(data: String, tv: TextView) {
    // Same as the three-argument form, but never adds a "+".
    updateTvWithColorAlwaysShow(data, tv, false)
}

/**
 * Unit suffixes that getDate appends after the year, month and day.
 */
private const val YEAR = "年"
private const val MONTH = "月"
private const val DAY = "日"
