/*
 * Forwards QuoteNavigator calls to an implementation that is looked up lazily through
 * ServiceLocator, so callers need not check whether one is registered. Without an implementation,
 * calls that return nothing do nothing, and queries fall back to defaults: LINE line type, an
 * empty expiry tip, false for option expiry and Chinese style, -1 market state, true for pro type,
 * and null elsewhere.
 */
package com.global.oem.curve.service

import android.content.Context

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.evtanix.android.biz_quote_base_api.Security

import org.json.JSONObject

import unnamed.OptionInfoData
import unnamed.QuoteNavigator
import unnamed.ServiceLocator

object CurveServiceProvider : QuoteNavigator {

    /**
     * Resolved once on first access; a null lookup result is cached too and stays null for the
     * object's lifetime.
     */
    private val curveServiceProvider by lazy { ServiceLocator.getServiceOrNull(QuoteNavigator::class.java) }

    private fun getService() = curveServiceProvider

    override fun crossBoardChange(entity: QuoteSelectCurveHeadEntity) {
        getService()?.crossBoardChange(entity)
    }

    override fun goLitePage(
        security: Security,
        underlyingSecurity: Security?,
        removeTopPageCount: Int?
    ) {
        getService()?.goLitePage(security, underlyingSecurity, removeTopPageCount)
    }

    override fun goProPage(
        security: Security,
        underlyingSecurity: Security?,
        removeTopPageCount: Int?
    ) {
        getService()?.goProPage(security, underlyingSecurity, removeTopPageCount)
    }

    override fun showMore(
        context: Context,
        security: Security,
        underlyingSecurity: Security?,
        isLite: Boolean
    ) {
        getService()?.showMore(context, security, underlyingSecurity, isLite)
    }

    override fun getDefaultLiteLineType(): ChartLineType {
        return getService()?.getDefaultLiteLineType() ?: ChartLineType.LINE
    }

    override fun goLoginPage() {
        getService()?.goLoginPage()
    }

    override fun getOptionInfo(code: String): OptionInfoData? {
        return getService()?.getOptionInfo(code)
    }

    override fun getExpiredTip(context: Context): String {
        return getService()?.getExpiredTip(context) ?: ""
    }

    override fun isOptionExpired(code: String): Boolean {
        return getService()?.isOptionExpired(code) ?: false
    }

    /**
     * Does nothing and never reaches the located service.
     */
    override fun showRightMyStocks(
        context: Context,
        stockCode: String,
        market: String,
        name: String?
    ) {
    }

    override fun getUrlByKey(key: String): String? {
        return getService()?.getUrlByKey(key)
    }

    override fun isChineseStyle(): Boolean {
        return getService()?.isChineseStyle() ?: false
    }

    /**
     * True only when the optionAnalysis offline config is a JSONObject whose offOn is true, e.g.
     * {"offOn":true}; another type, a missing key or no service gives false.
     */
    fun isOptionAnalysisOn(): Boolean {
        return (getOfflineConfigByKey("optionAnalysis") as? JSONObject)?.optBoolean(
            "offOn"
        ) == true
    }

    override fun getMarketState(marketId: String): Int {
        return getService()?.getMarketState(marketId) ?: -1
    }

    override fun getOfflineConfigByKey(key: String): Any? {
        return getService()?.getOfflineConfigByKey(key)
    }

    /**
     * Falls back to true, unlike the other Boolean queries here, which fall back to false.
     */
    override fun isProType(): Boolean {
        return getService()?.isProType() ?: true
    }
}
