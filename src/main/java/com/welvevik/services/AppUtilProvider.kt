/*
 * Gives Java and Kotlin callers static entry points for browser, stock, user and scan pages, QR
 * codes, WebView camera, sharing and file choosing. Every method ends in a call on one
 * IAppUtilService, fetched from ServiceLocator3 once when the object initializes. If that lookup
 * gives null, calls do nothing and return null, or "" for getClientType.
 */
package com.welvevik.services

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import unnamed.ServiceLocator3

object AppUtilProvider {

    /**
     * These constants hold strings equal to their own names, and no method in this object reads
     * them.
     */
    const val TYPE_JUMP_IM = "type_jump_im"

   /************* 账号类型 **************/
    const val CLIENT_THS = "CLIENT_THS"
    const val CLIENT_ALRIVIA = "CLIENT_ALRIVIA"
    const val CLIENT_GSJL = "CLIENT_GSJL"

    /**
     * 统一的服务初始方式
     */
    private val service =
         ServiceLocator3.getService(IAppUtilService::class.java, "IAppUtilService")

    @JvmStatic
    fun jumpToUrl(
        url: String?,
        title: String?,
        gotoBrowserPageId: Int,
    ) = service?.jumpToUrl(url, title, gotoBrowserPageId)

    @JvmStatic
    fun goBrowser(url: String) {
        goBrowser("", url)
    }
    @JvmStatic
    fun goBrowser(title: String, url: String) {
        service?.goBrowser(title, url)
    }

    @JvmStatic
    @JvmOverloads
    fun goStock(stockName:String?,stockCode: String?, marketCode: String="0") = service?.goStock(stockName, stockCode, marketCode)

    @JvmStatic
    fun goUserPage(userId: String) {
        service?.goUserPage(userId)
    }

    @JvmStatic
    fun testUtilFunction(type: String, jsonStr: String? = "") = service?.testUtilFunction(type, jsonStr)

    @JvmStatic
    fun getClientType() = service?.getClientType().orEmpty()

    @JvmStatic
    fun pushFloatWindow(message: String) = service?.pushFloatWindow(message)

    /**
     * Returns Boolean?, so a missing service yields null rather than false.
     */
    @JvmStatic
    fun isAppOnForeGround() = service?.isAppOnForeGround()

    @JvmStatic
    fun openCameraOrAlbum(webView: WebView, callbackId: String, handlerName: String, message: String) {
        service?.openCameraOrAlbum(webView, callbackId, handlerName, message)
    }

    @JvmStatic
    fun gotoScanActivity() = service?.gotoScanActivity()

    @JvmStatic
    fun getHexinUA(isWeb: Boolean): String? {
        return service?.getHexinUA(isWeb)
    }

    @JvmStatic
    fun handleJumpMatchStrategy(competitionId: String) = service?.handleJumpMatchStrategy(competitionId)

    @JvmStatic
    fun generateQrCode(content: String, size: Int): Bitmap? = service?.generateQrCode(content, size)

    @JvmStatic
    fun imShare(webView: WebView, callbackId: String, handlerName: String, message: String): Unit? {
        return service?.imShare(webView, callbackId, handlerName, message)
    }

    @JvmStatic
    fun onShowFileChooser(webView: WebView,
                          filePathCallback: ValueCallback<Array<Uri>>,
                          parms: WebChromeClient.FileChooserParams) {
        service?.onShowFileChooser(webView, filePathCallback, parms)
    }
}
