/*
 * Gives web-page code access to host-app services: user and login state, server time, app identity
 * strings, page and activity lookup, navigation and webview launching, status bar control,
 * watchlist screens, config and URL lookup, and bitmap saving.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.Fragment

import java.io.File

import org.json.JSONObject

interface WebHostBridge {
    val userId: String

    val currentPageId: Int

    /**
     * Kept for older callers; the deprecation message points to getServerTimeMillis instead.
     */
    @Deprecated("请使用getServerTimeMillis()接口获取服务器时间")
    val legacyServiceTime: Long

    fun getServerTimeMillis(): Long

    val bundleName: String

    val uaBundleName: String

    val versionNameNoV: String

    fun isLogin(): Boolean

    fun isUserQuotePermissionGranted(): Boolean

    fun isTodayData(mode: Long, price: Boolean): Boolean

    /**
     * showTitle defaults to true, so callers may pass only the url and title.
     */
    fun gotoWeb(url: String, title: String, showTitle: Boolean = true)

    fun unSubscribe(pageId: Int)

    fun showWatchList()

    fun startWebviewPage(url: String?, params: Map<String, Any>?): Boolean
    fun startWebviewPage(url: String?, showTitle: Boolean): Boolean

    fun showStatusBar()

    fun hideStatusBar(webActivity: Activity)

    fun dealAimeCommand(jsonObject: JSONObject): Boolean

    fun requestAimePersonality()

    fun getConfigFile(fileName: String?): String

    fun getUrl(key: String): String

    fun editWatchList()

    fun executeAction(action: Action3)

    fun onPageJump(from: String)

    val pageContent: View?

    fun getCurrentPageFragment(): Fragment?

    fun getActivity(context: Context): Activity?

    fun saveBitmapToTargetSize(srcBitmap: Bitmap,fileName:String,targetWidth:Int,targetMaxBytes:Int,maxRetries:Int):File?

    fun getCurrentActivity(): Activity

    /**
     * Works with currentPageId and unSubscribe, which also take an integer page id.
     */
    fun removePage(pageId: Int)
}
