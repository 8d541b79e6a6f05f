/*
 * Declares the app-wide utility operations that other modules call without depending on the
 * implementing module: opening stock, user and browser pages, QR scanning and generation, web view
 * bridges, the file chooser, client and UA strings, and the foreground check. The WebView methods
 * take a callbackId, handlerName and message, which an implementation needs in order to answer the
 * page that asked. marketCode and jsonStr have defaults that Kotlin callers may omit, but Java
 * callers must pass every argument.
 */
package com.welvevik.services

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 功能类服务
 */
interface IAppUtilService {

    companion object {
        /**
         * Lookup key under which an implementation of this interface is registered and fetched.
         */
        const val KEY = "IAppUtilService"
    }

    /**
     * 打开股票详情页面
     *
     * @param marketCode 市场，默认为"0"
     */
    fun goStock(stockName: String?, stockCode: String?, marketCode: String = "0")

    /**
     * 跳转至二维码扫描
     */
    fun gotoScanActivity()

    /**
     * 打开图库页面
     */
    fun openCameraOrAlbum(webView: WebView, callbackId: String, handlerName: String, message: String)

    /**
     * 生成二维码图片
     */
    fun generateQrCode(content: String, size: Int): Bitmap?

    /**
     * 分享至社区
     */
    fun imShare(webView: WebView, callbackId: String, handlerName: String, message: String)

    /**
     * 跳转至应用内浏览器
     */
    fun jumpToUrl(url: String?, title: String?, gotoBrowserPageId: Int): Boolean

    /**
     * 跳转至应用内浏览器
     */
    fun goBrowser(title: String, url: String)

    /**
     * 打开相册或者拍照文件
     */
    fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        parms: WebChromeClient.FileChooserParams
    )

    /**
     * 原生工具方法统一入口
     */
    fun testUtilFunction(type: String, jsonStr: String? = "")

    /**
     * 获取客户端类型
     */
    fun getClientType(): String

    /**
     * 获取动态UA
     */
    fun getHexinUA(isWeb: Boolean): String?

    /**
     * app是否在前台
     */
    fun isAppOnForeGround(): Boolean

    /**
     * 调起浮窗
     */
    fun pushFloatWindow(message: String): Boolean

    /**
     * 比赛跳转处理
     */
    fun handleJumpMatchStrategy(competitionId: String)

    fun goUserPage(userId: String)

}
