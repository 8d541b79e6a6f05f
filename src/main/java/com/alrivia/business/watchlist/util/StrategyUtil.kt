/*
 * Opens strategy web pages from the watchlist. jumpToStrategyDetailPage chooses a page URL and
 * query payload from the entity's sourceType and strategyType, and every branch ends in
 * jumpToStrategyPage, which opens the page through jumpToWeb and then calls showWatchList on the
 * WebHostBridge. jumpToWeb wraps the URL in an LHUrlEntity and runs a GotoFrameAction through
 * MiddlewareProxy that forces a new page and replaces the old one. Page URLs come from UrlManager
 * by key.
 */
package com.alrivia.business.watchlist.util

import android.net.Uri
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.privinia.watchlist.bean.following.StrategyDetailAimeParam
import com.privinia.watchlist.bean.following.StrategyDetailParam
import com.privinia.watchlist.bean.following.StrategyDetailPayParam
import com.privinia.watchlist.bean.following.StrategyEntity
import kotlin.jvm.JvmStatic
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ServiceLocator5
import unnamed.WebHostBridge

object StrategyUtil {
    private const val TAG = "StrategyUtil"
    private val logger = Logger18.ofDefault()

    /**
     *跳转到策略新建页面
     */
    @JvmStatic
    fun jumpToAddStrategyPage() {
        val url = UrlManager.getInstance().getUrl("strategyAddPage")
        jumpToStrategyPage(url)
    }

    /**
     *跳转到策略详情页面
     */
    @JvmStatic
    fun jumpToStrategyDetailPage(entity: StrategyEntity) {
        logger.d(TAG, "jumpToStrategyDetailPage entity=$entity")
        val url = UrlManager.getInstance().getUrl("strategyDetailPage")
        // The when has no else branch, so a sourceType other than SELF or SUBSCRIBE opens nothing
        // and leaves only the log line above.
        when {
            entity.sourceType == "SELF" -> {
                // Self-created strategies pass type "1"; the query text is whatever the param
                // object's toString produces.
                val jsonStr = StrategyDetailParam(entity.strategyId, "1").toString()
                jumpToStrategyPage("$url?$jsonStr")
            }

            entity.sourceType == "SUBSCRIBE" -> {
                when {
                    // Paid strategies go to a separate page with the URL-encoded strategyId passed
                    // twice, and open with cache preloading turned off.
                    entity.strategyType == "PAY" -> {
                        val aiDetailUrl =
                            UrlManager.getInstance().getUrl("strategyAiDetailPage")
                        val jsonStr = StrategyDetailPayParam(
                            Uri.encode(entity.strategyId), Uri.encode(entity.strategyId)
                        ).toString()
                        jumpToStrategyPage("$aiDetailUrl?$jsonStr", false)
                    }

                    // Official AIME strategies also use their own page, with one URL-encoded id
                    // and no preloading.
                    entity.strategyType == "OFFICIAL_AIME" -> {
                        val officialAiDetailUrl =
                            UrlManager.getInstance().getUrl("strategyOfficialAiDetailPage")
                        val jsonStr = StrategyDetailAimeParam(
                            Uri.encode(entity.strategyId)
                        ).toString()
                        jumpToStrategyPage("$officialAiDetailUrl?$jsonStr", false)
                    }

                    else -> {
                        // USER maps to "2" and OFFICIAL to "3"; any other strategyType sends an
                        // empty type, and unlike the two branches above the id here is not
                        // URL-encoded.
                        val type = when (entity.strategyType) {
                            "USER" -> "2"
                            "OFFICIAL" -> "3"
                            else -> ""
                        }
                        val jsonStr = StrategyDetailParam(entity.strategyId, type).toString()
                        jumpToStrategyPage("$url?$jsonStr")
                    }
                }
            }
        }
    }

    /**
     * 跳转到策略页面
     * @param url 策略页面url
     * @param shouldPreloadCache 是否需要预加载
     */
    @JvmStatic
    fun jumpToStrategyPage(url: String, shouldPreloadCache: Boolean = true) {
        logger.d(TAG, "jumpToStrategyPage url=$url")
        // The web page is opened first and showWatchList is called on the bridge afterwards, for
        // every caller including jumpToAddStrategyPage.
        jumpToWeb(url, shouldPreloadCache)
        val bridge = ServiceLocator5.getService(WebHostBridge::class.java)
        bridge.showWatchList()
    }

    fun jumpToWeb(url: String, shouldPreloadCache: Boolean = true) {
        val lhUrlEntity = LHUrlEntity()
        // shouldPreloadCache goes straight into the entity, so detail pages for PAY and
        // OFFICIAL_AIME differ from the rest only in this flag.
        lhUrlEntity.setData("", url, false, 1, "", false, shouldPreloadCache)
        val gotoFrameAction =
            GotoFrameAction(1, 11921)
        val param = EQGotoParam(19, lhUrlEntity)
        // These flags make each call open a fresh page pushed directly onto the stack in place of
        // the previous one, rather than reusing an existing page.
        gotoFrameAction.setForceCreateNewPage(true)
        gotoFrameAction.setAddToStackDirect(true)
        gotoFrameAction.setReplaceOld(true)
        gotoFrameAction.setParam(param)
        MiddlewareProxy.executorAction(gotoFrameAction)
    }
}
