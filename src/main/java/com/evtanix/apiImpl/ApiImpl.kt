/*
 * Implements AppApi for the module layer by forwarding each call to an app-side singleton or
 * helper. Logging goes to LogUtil and number formatting to NumberFormatUtils. URLs come from
 * UrlManager, and user and screen state from GalvoTroManager and MiddlewareProxy. Push prefixes,
 * password encryption and trade sign-out are handled here too. The class keeps no state, so each
 * result is whatever its delegate returns at call time.
 */
package com.evtanix.apiImpl

import android.app.Activity

import androidx.fragment.app.Fragment

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.TradeSignoutClient
import com.alrivia.business.common.utils.NumberFormatUtils
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.BaseUserAccount
import com.landevex.moduleapi.AppApi

import java.util.Hashtable
import java.util.Vector

import unnamed.PushHelper
import unnamed.LogUtil2 as LogUtil
import unnamed.PasswordEncryptor
import unnamed.AppApiRequestBuilder
import unnamed.SelfStockInfo

class ApiImpl : AppApi {

    /**
     * The version is a fixed string here, not read from package metadata.
     */
    override fun getVersionName(): String = "4.4.6.0"

    /**
     * Each call builds a new AppApiRequestBuilder, returned as Any, so callers must cast it.
     */
    override fun buildRequest(): Any {
        return AppApiRequestBuilder()
    }

    override fun e(tab: String?, content: String?) {
        LogUtil.error(tab, content)
    }

    override fun w(tab: String?, content: String?) {
        LogUtil.warn(tab, content)
    }

    override fun d(tab: String?, content: String?) {
        LogUtil.debug(tab, content)
    }

    override fun v(tab: String?, content: String?) {
        LogUtil.verbose(tab, content)
    }

    override fun i(tab: String?, content: String?) {
        LogUtil.info(tab, content)
    }

    /**
     * Logging counts as open only when LogUtil reports debug level enabled.
     */
    override fun isLogOpen(): Boolean {
        return LogUtil.isDebugEnabled()
    }

    override fun isPrice(columnShow: Int): Boolean {
        return NumberFormatUtils.isPrice(columnShow)
    }

    /**
     * The zhangdie check delegates to isZhangdiefu.
     */
    override fun isZhangdie(columnShow: Int): Boolean {
        return NumberFormatUtils.isZhangdiefu(columnShow)
    }

    override fun getPrice(data: String): String {
        return NumberFormatUtils.formatPriceNumber(data)
    }

    override fun getZhangdie(data: String, accuracy: String): String {
        return NumberFormatUtils.formatZhangdie(data, accuracy)
    }

    /**
     * Looks up the row for columnShow in the color table; how a null table is handled is left to
     * NumberFormatUtils.
     */
    override fun getData(colorTable: Hashtable<Int, Array<String>>?, columnShow: Int): Array<String>? {
        return NumberFormatUtils.getStuffTableData(colorTable, columnShow)
    }

    override fun getDoubleData(colorTable: Hashtable<Int, DoubleArray>?, columnShow: Int): DoubleArray? {
        return NumberFormatUtils.getDoubleData(colorTable, columnShow)
    }

    override fun isZhangdiePercent(zhangfuColumnCode: Int): Boolean {
        return NumberFormatUtils.isZhangdiePercent(zhangfuColumnCode)
    }

    override fun getZhangdiePercent(zhangdie: String?): String {
        return NumberFormatUtils.getPercentValueStr(zhangdie)
    }

    override fun printStackTrace(e: Exception?) {
        LogUtil.printStackTrace(e)
    }

    override fun getUrl(key: String): String {
        return UrlManager.getInstance().getUrl(key)
    }

    override fun getUserId(): String {
        return GalvoTroManager.getInstance().getUserId()
    }

    override fun getcurrentActivity(): Activity? {
        return MiddlewareProxy.getCurrentActivity()
    }

    /**
     * The push flag is passed straight through to MiddlewareProxy.
     */
    override fun getHdInfo(push: Boolean): String {
        return MiddlewareProxy.getHdInfo(push)
    }

    /**
     * Creates a fresh PushHelper on every call to read its CBAS prefix.
     */
    override fun getGphonePredix(): String {
        return PushHelper.create().cbasPrefix()
    }

    override fun getUdid(): String {
        return MiddlewareProxy.getUdid();
    }

    override fun getUsername(): String? {
        return MiddlewareProxy.getUserName()
    }

    override fun getSelfStockInfoList(): Vector<SelfStockInfo> {
        return MiddlewareProxy.getSelfStockInfoList()
    }

    override fun getCurrentFragment(): Fragment? {
        return MiddlewareProxy.getCurrentPageFragment()
    }

    override fun getCurrentPageId(): Int {
        return MiddlewareProxy.getCurrentPageId()
    }

    /**
     * Encryption, including a null password, is entirely PasswordEncryptor's behavior.
     */
    override fun encryptPwd(curPwd: String?): String {
        return PasswordEncryptor.encryptPwd(curPwd)
    }

    /**
     * Each sign-out uses a new TradeSignoutClient; no result is returned to the caller.
     */
    override fun tradeSignOut(account: BaseUserAccount) {
        val params = TradeSignoutClient()
        params.request(account)
    }

}
