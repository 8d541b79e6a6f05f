/*
 * Declares what the quote module calls outward: config and URL lookup by key, locale and
 * market-state queries, navigation to the login, my-stocks, more, pro and lite pages, and checks
 * for expired options. The page openers default underlyingSecurity to null and removeTopPageCount
 * to 0.
 */
package unnamed

import android.content.Context

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.evtanix.android.biz_quote_base_api.Security

/**
 * description: 行情域导航
 */
interface QuoteNavigator {

    /**
     * 获取离线配置项
     */
    fun getOfflineConfigByKey(key: String): Any?

    /**
     * 根据key获取url
     */
    fun getUrlByKey(key: String): String?

    /**
     * 是否满足中文格式环境
     */
    fun isChineseStyle(): Boolean

    /**
     * 打开自选股
     */
    fun showRightMyStocks(context: Context, stockCode: String, market: String, name: String?)

    /**
     * 打开登录页
     */
    fun goLoginPage()

    /**
     * 跨板块跳转
     */
    fun crossBoardChange(entity: QuoteSelectCurveHeadEntity)

    /**
     * 获取市场状态
     */
    fun getMarketState(marketId: String): Int

    /**
     * 打开更多
     */
    fun showMore(context: Context, security: Security, underlyingSecurity: Security?, isLite: Boolean)

    /**
     * 打开专业版分时页
     */
    fun goProPage(security: Security, underlyingSecurity: Security? = null,removeTopPageCount : Int? = 0)

    /**
     * 打开普通版分时页
     */
    fun goLitePage(security: Security, underlyingSecurity: Security? = null,removeTopPageCount : Int? = 0)

    /**
     * 是否是专业版
     */
    fun isProType(): Boolean

    /**
     * 获取个股默认分时 or 日k
     */
    fun getDefaultLiteLineType(): ChartLineType

    /**
     * 打开期权时，如果是过期的期权时需要弹出 tip
     */
    fun isOptionExpired(code: String): Boolean

    /**
     * Goes with isOptionExpired and returns the tip text for the case where that check is true.
     */
    fun getExpiredTip(context: Context): String

    /**
     * Nullable, so callers must handle a code that has no OptionInfoData.
     */
    fun getOptionInfo(code: String) : OptionInfoData?
}
