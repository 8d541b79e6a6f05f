/*
 * Shows the industry or theme list in a RecyclerView, or an empty placeholder when the list is
 * empty. Loading is delegated to ListLayoutPresent, which calls notifyDataChange with the results.
 * Lifecycle calls are forwarded to the presenter. The view also builds the action that opens the
 * detail page and the AiMe context for the current page type. The presenter and views are created
 * in onFinishInflate, so any earlier call finds them null and does nothing.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.firstpage.component.industrytheme.IndustryThemeAbstractView
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.firstpage.stockrankingpage.bean.ReveresBean
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.GotoFrameAction
import unnamed.SelfCodeParams
import unnamed.ThreadUtils2

/**
 * 列表
 *
 */
class ListLayout(context: Context, attrs: AttributeSet? = null) :
    IndustryThemeAbstractView(context, attrs),
    ListLayoutPresent.DataListener {
    /**
     * Null until onFinishInflate, so every use is null-safe.
     */
    private var mPresent: ListLayoutPresent? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: ListLayoutAdapter? = null
    private var emptyLayout: SkinLinearLayout? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        mPresent = ListLayoutPresent(this)
        emptyLayout = findViewById(R.id.list_empty_layout)
        recyclerView = findViewById(R.id.recyclerView)
        mAdapter = ListLayoutAdapter(context)
        recyclerView?.adapter = mAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun notifyDataChange(list: MutableList<ThemeBean>) {
        // The update is posted to the UI thread, so views are touched there whatever thread the
        // presenter calls from.
        ThreadUtils2.runOnUiThread {
            // For an empty list the adapter is left unchanged and only the placeholder is shown.
            if (list.isEmpty()) {
                emptyLayout?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            } else {
                emptyLayout?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                mAdapter?.setData(list)

            }
        }

    }

    override fun initComponent(qcrmi: QuoteComponentRequestManagerInterface?, pageType: String?) {
        super.initComponent(qcrmi, pageType)
        mPresent?.setRequestManager(qcrmi, pageType)
    }

    /**
     * Resuming and cancelling are left to the presenter; this view only forwards the calls.
     */
    fun onForeground() {
        mPresent?.resume()
    }

    fun onBackground() {
        mPresent?.cancel()

    }

    override fun onRemove() {
        super.onRemove()
        mPresent?.onRemove()
    }

    override fun buildRequest(pageType: String?): AbstractH5TcpClientI? {
        // The adapter gets the page type before the presenter builds the request for it.
        mAdapter?.setPageType(pageType)
        return mPresent?.createThemeListRequest(pageType)
    }

    override fun goDetailPage(pageType: String?) {
        // For example, "themes" maps to "us_concept", and any other page type maps to an empty
        // type.
        val type = when (pageType) {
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
        val eqAction =
            GotoFrameAction(1, 12010)
        val gotoParam = EQGotoParam(1004, ReveresBean("0", type))
        // The page is always created anew, replaces the old one and is added straight to the
        // stack.
        eqAction.isForceCreateNewPage = true
        eqAction.isReplaceOld = true
        eqAction.setAddToStackDirect(true)
        eqAction.setGotoParam(gotoParam)
        MiddlewareProxy.executorAction(eqAction)
    }

    override fun getAiMeContext(pageType: String?): AiMeContext? {
        // The action parameters come from the presenter's current request, or are empty if there
        // is none.
        val themeIdeaActionBuilder = com.alrivia.business.aime.idea.Action.builder()
            .id("thematicPage")
            .params(
                mPresent?.mRequest?.toMap() ?: mapOf()
            ).build()
        val themeHqQuoteBuilder = com.alrivia.business.aime.idea.Action.builder()
            .id("getBlockQuoteData")
            .params(
                SelfCodeParams.HQ_SUB_MAP
            ).build()
        val themeHqRiseQuoteBuilder = com.alrivia.business.aime.idea.Action.builder()
            .id("getBlockLedRisingQuoteData")
            .params(
                SelfCodeParams.HQ_SUB_MAP
            ).build()
        val builder = AiMeContext.builder()

        // Both branches send the same three actions; only the module name depends on whether
        // pageType is "industry".
        if (pageType == "industry") {
            builder.module("MarketStockIndustriesList")
                .actions(listOf(themeIdeaActionBuilder, themeHqQuoteBuilder, themeHqRiseQuoteBuilder))
        } else {
            builder.module("MarketStockThemesList")
                .actions(listOf(themeIdeaActionBuilder, themeHqQuoteBuilder, themeHqRiseQuoteBuilder))
        }

        return builder.build()
    }
}
