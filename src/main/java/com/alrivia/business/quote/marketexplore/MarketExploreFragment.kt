/*
 * Builds the market explore main screen's two actions: sharing a web page link and opening a
 * detail page. The share link is rebuilt on each share from a scenario prompt and a JSON log map.
 * The detail page is opened by handing a goto action to MiddlewareProxy.
 */
package com.alrivia.business.quote.marketexplore

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alrivia.business.aime.repo.ScenarioPromptsManager
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.WebPageShare
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import org.json.JSONObject
import java.net.URLEncoder
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.ThemeResourceManager
import unnamed.WebHostBridge

internal class MarketExploreFragment : BaseFragment(R.layout.market_explore_fragment_main) {

    companion object {
        const val TAG = "MarketExploreFragment"
        internal const val EXTRA_RECORD = "EXTRA_RECORD"
    }

    /**
     * 获取分享的url
     */
    fun getUrl():String {
        // A null or empty prompt falls back to the fixed text "Explore Market", so the query is
        // never blank.
        var url = ScenarioPromptsManager.getPromptByScenario("explore-market")
        if(TextUtils.isEmpty(url)){
            url="Explore Market"
        }
        // logMap is serialized to JSON text and sent as a single encoded query parameter.
        val logMap = JSONObject()
        logMap.put("type", "organ")
        logMap.put("fid", "ExploreMarket")
        logMap.put(
            "appName",
            ServiceLocator.getService(WebHostBridge::class.java).bundleName
        )
        // Both values are URL-encoded in UTF-8 so that spaces and JSON characters such as braces
        // and quotes do not break the query string.
        val shareUrl = "https://tech.market-app.example/webapp/?query=${URLEncoder.encode(url, "UTF-8")}" +
                "&comefrom=AndroidAlriviaExploremarket&logMap=${URLEncoder.encode(logMap.toString(), "UTF-8")}"
        Logger18.ofDefault().d("ShareUrl",shareUrl)
        return shareUrl;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.iv_share).setOnClickListener {

            // 分享事件
            Shares.with(this).shareAsync {
                // getUrl runs inside the share builder on each tap, so it reads the current prompt
                // rather than one fixed at view creation.
                share(
                    WebPageShare.of{
                        // 页面类型分享
                        url(getUrl())
                    }.asShare())
                // 分享渠道
                channels(listOf(Channel.FACEBOOK,Channel.WHATS_APP,Channel.TWITTER))
                isShortLinkEnabled = true
            }
        }

        view.findViewById<View>(R.id.view_all).setOnClickListener {

            @Suppress("SpellCheckingInspection")
            val url = ServiceLocator.getService(WebHostBridge::class.java).getUrl("market_explore_detail")
            // Only the last argument varies: the white hex value when ThemeResourceManager reports
            // day mode, black otherwise.
            val shareEntity = LHUrlEntity().apply {
                setData(
                    null, url,
                    false, 1,
                    "", false, false,
                    if (ThemeResourceManager.isDayMode()) "FFFFFF" else "000000"
                )
            }
            // The action carries the entity through EQGotoParam and is run by
            // MiddlewareProxy.executorAction once configured.
            GotoFrameAction(1, 11921).apply {
                setGotoParam(EQGotoParam(19, shareEntity))
                setAddToStackDirect(true)
            }.also {
                MiddlewareProxy.executorAction(it)
            }
        }
    }

}
