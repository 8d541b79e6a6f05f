/*
 * Implements the app-utility service for the router with fixed answers. The user agent comes from
 * AppInfoHelper and the client type is a constant string. The boolean and bitmap queries return
 * false or null, and the navigation, sharing, camera, scan and file-chooser calls have empty
 * bodies, so no state is shared between methods.
 */
package com.alrivia.business.im

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.IAppUtilService
import unnamed.AppInfoHelper

@RouterService
class AppUtilsService : IAppUtilService {

    val TAG = "AppUtilsService"

    /**
     * flag is not read, so both values give the same AppInfoHelper user agent.
     */
    override fun getHexinUA(flag: Boolean): String {
        return AppInfoHelper.getUserAgent()
    }

    override fun goStock(name: String?, code: String?, marketCode: String) {
    }

    override fun goUserPage(userId: String) {}

    /**
     * Returns false for every url, title and type.
     */
    override fun jumpToUrl(url: String?, title: String?, type: Int): Boolean {
        return false
    }

    override fun goBrowser(title: String, url: String) {}

    override fun imShare(
        webView: WebView,
        callbackId: String,
        handlerName: String,
        message: String
    ) {}

    override fun openCameraOrAlbum(
        webView: WebView,
        callbackId: String,
        handlerName: String,
        message: String
    ) {}

    override fun getClientType(): String {
        return "CLIENT_ALRIVIA"
    }

    /**
     * Reports false whatever the app's real foreground state is.
     */
    override fun isAppOnForeGround(): Boolean {
        return false
    }

    override fun gotoScanActivity() {
    }

    /**
     * Returns null for any content and size, so no bitmap is produced.
     */
    override fun generateQrCode(content: String, size: Int): Bitmap? {
        return null
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
    }

    override fun handleJumpMatchStrategy(competitionId: String) {}

    override fun testUtilFunction(type: String, content: String?) {
    }

    /**
     * Returns false for every message and shows nothing.
     */
    override fun pushFloatWindow(message: String): Boolean {
        return false
    }
}
