/*
 * Supplies the host app's services to web and module code through the WebHostBridge interface, and
 * registers itself with the router annotation so it can be looked up at runtime. Almost every
 * member forwards directly to a host singleton such as MiddlewareProxy, UrlManager,
 * MarketDateUtils or ClockOwner and holds no state of its own. The exceptions are the two
 * startWebviewPage overloads, which turn any thrown error into a false result, and removePage,
 * which defers its work.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrivia.business.aime.repo.AimeRequest
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.pop.PopUtils
import com.alrivia.business.runtime.ClockOwner
import com.alrivia.business.trade.utils.RouteUtil
import com.alrivia.business.watchlists.SlidingMenuHolder
import com.alrivia.sdk.configfile.ConfigFileReader
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.Hexin
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.sankuai.waimai.router.annotation.RouterService
import java.io.File
import org.json.JSONObject

/**
 * Stateless, so instances created by the router are interchangeable and every call reads the
 * current host state.
 */
@RouterService
class HostServiceImpl2 : WebHostBridge {

    /**
     * Returns true once dispatchRoute returns and false after logging when it throws. Catching
     * Throwable also turns errors, not only exceptions, into a false result.
     */
    override fun startWebviewPage(url: String?, needRequestName: Boolean): Boolean {
        return try {
            Logger18.ofDefault().d("startWebviewPage", "url = $url, retry = $needRequestName")
            WebRouteManager.getInstance().dispatchRoute(url, needRequestName)
            return true
        } catch (error: Throwable) {
            Logger18.ofDefault().e("startWebviewPage", "url = $url", error)
            return false
        }
    }

    /**
     * Same contract as the other overload, but the page is opened through openUrlPage with the
     * extra values map.
     */
    override fun startWebviewPage(url: String?, extStringMap: Map<String, Any>?): Boolean {
        return try {
            WebRouteManager.getInstance().openUrlPage(url, extStringMap)
            return true
        } catch (error: Throwable) {
            Logger18.ofDefault().e("startWebviewPage", "url = $url", error)
            return false
        }
    }

    override fun getUrl(key: String): String {
        return UrlManager.getInstance().getUrl(key)
    }

    override val bundleName: String
        get() = "StockScreener"

    override val uaBundleName: String
        get() = "StockScreener"

    fun isAab(): Boolean {
        return true
    }

    override fun dealAimeCommand(commandJson: JSONObject): Boolean {
        return AimeCommandHandler().handleCommand(commandJson)
    }

    override val currentPageId: Int
        get() = MiddlewareProxy.getCurrentPageId()

    override fun getCurrentPageFragment(): Fragment? {
        return MiddlewareProxy.getCurrentPageFragment()
    }

    override fun executeAction(action: Action3) {
        MiddlewareProxy.executorAction(action)
    }

    override fun getCurrentActivity(): Activity {
        return MiddlewareProxy.getCurrentActivity()
    }

    override fun getActivity(context: Context): Activity? {
        return MiddlewareProxy.activityFrom(context)
    }

    override fun unSubscribe(subNo: Int) {
        MiddlewareProxy.unSubscribe(subNo)
    }

    /**
     * resetTab and hideStatusBar() have no override, so callers only reach them through a
     * HostServiceImpl2 reference and not through WebHostBridge.
     */
    fun resetTab(currentItem: Int) {
        Hexin.resetTabState(currentItem)
    }

    override fun isLogin(): Boolean {
        return GalvoTroManager.getInstance().isLogin
    }

    override val userId: String
        get() = MiddlewareProxy.getUserId()

    override val versionNameNoV: String
        get() = HexinUtils.getVersionNameNoV()

    override fun saveBitmapToTargetSize(
        bitmap: Bitmap,
        name: String,
        maxHeight: Int,
        maxWidth: Int,
        measureType: Int
    ): File? {
        return LhShareUtils.saveBitmapToTargetSize(bitmap,name,maxHeight,maxWidth,measureType)
    }

    fun getWeekWithTimeZone(time: Long, timeZone: String?): String {
        return MarketDateUtils.weekdayName(time, timeZone)
    }

    /**
     * The timestamp is first rendered as a yyyyMMdd string in the locale's formatting, and that
     * day string is then compared with today, with unified passed through to the comparison.
     */
    override fun isTodayData(timeStamp: Long, unified: Boolean): Boolean {
        return MarketDateUtils.isDateToday(MarketDateUtils.formatInLocale(timeStamp, "yyyyMMdd"), unified)
    }

    override fun getConfigFile(clientVkId: String?): String {
        return ConfigFileReader.getConfigText(clientVkId)
    }

    override fun isUserQuotePermissionGranted(): Boolean {
        return MiddlewareProxy.isUserQuotePermissionGranted()
    }

    override fun removePage(pageId: Int) {
        // Removal runs 50 ms later through ThreadUtils2 rather than inside the caller's current
        // call, and runCatching drops any failure silently, so the caller cannot learn whether the
        // page was removed.
        ThreadUtils2.postDelayed(Runnable { runCatching { MiddlewareProxy.removePage(pageId) } } , 50L)
    }

    /**
     * Looks up the page_content view in the host activity's decor view. It yields null when
     * MiddlewareProxy has no host activity or the view is not found.
     */
    override val pageContent: View?
        get() = MiddlewareProxy.getHexin()?.run {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val decorView = window.decorView
            (decorView as ViewGroup).findViewById<View>(R.id.page_content)
        }

    /**
     * Returns server time as kept by ClockOwner. legacyServiceTime below reads AuthInfoProvider
     * instead and is marked deprecated in favour of this method.
     */
    override fun getServerTimeMillis(): Long {
        return ClockOwner.getInstance().serverTimeMillis
    }

    override fun gotoWeb(url: String, bgColor: String, addCommonParamsToUrl: Boolean) {
        RouteUtil.jumpToWebPage(url, addCommonParamsToUrl)
    }

    override fun onPageJump(pageId: String) {
        PopUtils.onPageJump(pageId)
    }

    override fun requestAimePersonality() {
        AimeRequest().requestUserInfo()
    }

    override fun editWatchList() {
        SlidingMenuHolder.show()
    }

    override fun showWatchList() {
        SlidingMenuHolder.showContent()
    }

    override fun showStatusBar() {
        MiddlewareProxy.showStatusBar()
    }

    fun hideStatusBar() {
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
    }

    @Deprecated("请使用getServerTimeMillis()接口获取服务器时间")
    override val legacyServiceTime: Long
        get() = AuthInfoProvider.getServiceTimeMillis()

    override fun hideStatusBar(activity: Activity) {
        MiddlewareProxy.hideWebViewStatusBar(activity)
    }
}
