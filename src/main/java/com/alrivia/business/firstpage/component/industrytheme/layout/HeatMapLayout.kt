/*
 * Shows an industry or theme heat map, switching between a populated map and an empty placeholder.
 * onFinishInflate builds the presenter, applies the saved color preference to the shared
 * HeatMapManager, binds the child views and wires node clicks to tracking and navigation.
 * buildRequest stores the page type and asks the presenter for a boundary request. Filter choices
 * read from HeatMapManager pick the request arguments. Results come back through
 * notifyHeatMapData, and the stored page type is later used to name click events.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.managers.ConceptIndexManager
import com.alrivia.business.common.managers.HeatMapManager
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.component.HeatMapDataCallback
import com.alrivia.business.firstpage.component.HeatMapDetailPresent
import com.alrivia.business.firstpage.component.industrytheme.IndustryThemeAbstractView
import com.evtanix.android.weituo.shouye.heatmap.request.BoundaryEntity
import com.evtanix.android.weituo.shouye.heatmap.view.YKHeatMapView
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action

import unnamed.Action3
import unnamed.CbasTracker
import unnamed.EventReporterBuilder
import unnamed.CbasReporter4
import unnamed.GotoFrameAction
import unnamed.HeatMapNode
import unnamed.MmkvManager
import unnamed.ThreadUtils

class HeatMapLayout(
    context: Context,
    attrs: AttributeSet? = null
) : IndustryThemeAbstractView(context, attrs), HeatMapDataCallback {

    /**
     * Created in onFinishInflate and released in onRemove; before inflation every presenter call
     * here becomes a no-op through the safe call.
     */
    private var mPresent: HeatMapDetailPresent? = null
    private var heatMapLy: View? = null
    private var heatmapEmptyLayout: View? = null
    private var heatmapView: YKHeatMapView? = null
    private var bottomView: TextView? =null
    /**
     * Set only by buildRequest, so a node click before any request builds event names containing
     * "null".
     */
    private var mPageType: String? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        mPresent = HeatMapDetailPresent(context, this)
        // A missing preference counts as true, and the value goes to the shared manager before any
        // data is drawn.
        val isNormalColor = MmkvManager.getInstance().defaultMmkv.getBoolean(
            "heatmap_color",
            true
        )
        HeatMapManager.getInstance().setNormalColor(isNormalColor)
        heatMapLy = findViewById(R.id.heat_map_ly)
        heatmapEmptyLayout = findViewById(R.id.heatmap_empty_layout)
        // Both views are looked up inside heatMapLy, so they stay null if that container is
        // absent.
        heatmapView = heatMapLy?.findViewById(R.id.heatmap_view)
        bottomView = heatMapLy?.findViewById(R.id.bottom_view)
        // Each node click reports to two trackers, closes the popup, then opens the concept index
        // detail for the node's block, name, market and code.
        heatmapView?.setNodeClickListener { stockNode ->
            EventReporterBuilder.getInstance()
                .setEventName("lhsg_mob_quotes_${mPageType}_${mPageType?.replace("s", "")}")
                .setType(0)
                .addParam("tab", stockNode.trackName())
                .report()
            val wd = CbasReporter4.getInstance()
            wd.uploadEventWithBuilder(
                "mob_quotes_${mPageType}_${
                    mPageType?.replace(
                        "s",
                        ""
                    )
                }",
                Action.CLICK, object : CbasReporter4.ParamBuilder {
                    override fun build(): Map<String, Any>? {
                        return mapOf("tab" to stockNode.trackName())
                    }
                })
            heatmapView?.dismissPop()
            ConceptIndexManager.gotoConceptIndexDetail(
                stockNode.blockId,
                stockNode.name,
                stockNode.market,
                stockNode.stockCode
            )
        }
        HeatMapManager.getInstance().initFilterData()
    }

    override fun buildRequest(pageType: String?): AbstractH5TcpClientI? {
        mPageType = pageType
        // The label follows only the gainer/decliner flag, independent of the sort field below.
        val label = if (HeatMapManager.getInstance().isGainerDecliner) {
            "199112"
        } else {
            "3541450"
        }
        // Any page type other than these two, including null, sends an empty board name.
        val boardName = when (pageType) {
            "industry" -> {
                "industry_gics_level_3"
            }
            "themes" -> {
                "us_concept"
            }
            else -> {
                ""
            }
        }

        var sortFiled = "199112"
        // Market cap is checked before volume, so it wins when both flags are set; with neither
        // set the default stays.
        if (HeatMapManager.getInstance().isMktCap) {
            sortFiled = "3541450"
        } else if (HeatMapManager.getInstance().isVolume) {
            sortFiled = "13"
        }
        // Returns null while the presenter does not yet exist.
        return mPresent?.createBoundaryRequest(label, sortFiled, boardName, 20)
    }

    override fun notifyBarData(list: List<BoundaryEntity>) {
    }

    override fun getAiMeContext(pageType: String?): AiMeContext? {
        return AiMeContext.builder()
            .let {
                // Falls back to an empty map when there is no presenter or request.
                val action = mPresent?.request?.toMap() ?: mapOf()
                val actionInfo = com.alrivia.business.aime.idea.Action.builder().id("plateHotDiagram").params(action).build()
                // Every page type except "industry", null included, gets the themes module.
                if (pageType == "industry") {
                    it.module("MarketStockIndustriesHeatmap").action(actionInfo)
                } else {
                    it.module("MarketStockThemesHeatmap").action(actionInfo)
                }
                // let returns the builder itself so build runs on the configured instance.
                it
            }
            .build()
    }

    override fun goDetailPage(pageType: String?) {
        CbasTracker.trackSimple("heatmap.viewall")
        heatmapView?.dismissPop()
        CbasTracker.trackBasic("usercenter")
        // Page type travels in the goto parameter, and the middleware proxy performs the jump.
        val nr: Action3 = GotoFrameAction(1, 12039)
        val eqGotoParam = EQGotoParam(1003, pageType)
        nr.setParam(eqGotoParam)
        MiddlewareProxy.executorAction(nr)
    }

    override fun notifyHeatMapData(list: List<HeatMapNode>) {
        // The data may arrive off the main thread, so visibility and data changes are posted to
        // the UI thread.
        ThreadUtils.runOnUiThread {
            if (list.isEmpty()) {
                heatMapLy?.visibility = GONE
                heatmapEmptyLayout?.visibility = VISIBLE
            } else {
                heatmapEmptyLayout?.visibility = GONE
                heatMapLy?.visibility = VISIBLE
                heatmapView?.setShowFiveLine(true)
                // The bottom view's y position is passed along, or 0f when that view is missing.
                heatmapView?.setData(list, bottomView?.y ?: 0f)
            }
        }
    }

    override fun onParentScrollStateChanged(state: Int, range: Int) {
        // 0: the parent has stopped scrolling
        if (state == 0) {
            // Closing here keeps a popup from staying where it was before the content moved.
            heatmapView?.dismissPop()
        }
    }

    override fun onRemove() {
        super.onRemove()
        // The presenter is released after the base class cleanup.
        mPresent?.onRemove()
    }
}
