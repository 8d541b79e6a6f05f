/*
 * Renders the title card for one watchlist group: the group name, opportunity and risk counts, and
 * the group's percentage change for intraday or pre/after-market trading. WatchListPageViewModel
 * supplies the per-group event summary map and the market state. The fragment-scoped
 * StockTitleViewModel fetches snapshots: each market-state emission and each liveNow tick calls
 * requestSnapshot with the latest state. Snapshot responses arrive on liveSnapshot and are routed
 * by tradeClass to either the intraday view or the pre/post view. Clicks on the card, the
 * opportunity row or the risk row post an analytics event and then open the analysis page for this
 * group.
 */
package com.alrivia.business.watchlist.group.title

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.analysis.repo.GroupSnapshot
import com.alrivia.business.watchlist.detail.toColor
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.util.WatchListRouter
import com.zenvivo.event_capture_api.event.Action
import unnamed.ColorTheme
import unnamed.Logger18
import unnamed.NumberFormatter
import unnamed.ServiceLocator
import java.time.LocalDateTime
import java.util.HashMap

internal class StockTitleFragment : BaseTitleFragment(R.layout.watchlist_title_fragment_stock) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleViewModel = StockTitleViewModel.of(this)
        // Must run before any requestSnapshot call, because requestSnapshot returns early on an
        // empty id; a null bean yields "", which turns every snapshot request into a no-op.
        titleViewModel.setGroupId(bean?.groupId ?: "")

        val llOppo = view.findViewById<View>(R.id.ll_oppo)
        val llRisk = view.findViewById<View>(R.id.ll_risk)
        val tvOppoNum = view.findViewById<TextView>(R.id.tv_oppo_num)
        val tvRiskNum = view.findViewById<TextView>(R.id.tv_risk_num)

        tvOppoNum.setTextColor(upColor)
        tvRiskNum.setTextColor(downColor)

        val llChg = view.findViewById<View>(R.id.ll_chg)

        // Only show the opportunity/risk/change views when the group has securities
        val lst = WatchListManager.groupQueryService.findGroupById(bean?.groupId ?: "")?.securities
        // A group the query service cannot find (null) is handled the same way as a group with no
        // securities.
        if (lst != null && lst.value.isNotEmpty()) {
            llOppo.visibility = View.VISIBLE
            llRisk.visibility = View.VISIBLE
            llChg.visibility = View.VISIBLE
        }

        llOppo.setOnClickListener {
            sendCbasAndRouter("mob_watch_Oppotunity_click")
        }
        llRisk.setOnClickListener {
            sendCbasAndRouter("mob_watch_Risk_click")
        }

        // Bound before setStock runs below; setStock reads this field, and its non-default branch
        // returns early while the field is still null.
        titleTextView = view.findViewById(R.id.mywatchlist_module_title)

        val pageModel = WatchListPageViewModel.of(this)
        // The map is keyed by group id; when this group has no entry, the previously shown counts
        // stay on screen.
        pageModel.liveEventSummary.observe(viewLifecycleOwner) { map ->
            val key: String? = bean?.groupId
            if (key != null) {
                val groupSummary = map[key]
                if (groupSummary == null) {
                    return@observe
                }
                tvRiskNum.text = groupSummary.riskCount
                tvOppoNum.text = groupSummary.opportunityCount
            }
        }
        pageModel.liveMarketState.observe(viewLifecycleOwner) { state: Int ->
            titleViewModel.requestSnapshot(state)
        }
        // The tick value itself is unused; the tick only repeats the request with the last known
        // market state, so nothing is requested until liveMarketState has emitted at least once.
        titleViewModel.liveNow.observe(viewLifecycleOwner) { now: LocalDateTime ->
            val state: Int? = pageModel.liveMarketState.value
            if (state != null) {
                titleViewModel.requestSnapshot(state)
            }
        }

        val chgIntraday = view.findViewById<TextView>(R.id.chg_intraday)

        val llPrePost = view.findViewById<View>(R.id.ll_prepost)
        val titlePrePost = view.findViewById<TextView>(R.id.title_prepost)
        val chgPrePost = view.findViewById<TextView>(R.id.chg_prepost)

        titleViewModel.liveSnapshot.observe(viewLifecycleOwner) { snapshot: GroupSnapshot ->
            val data = snapshot.quoteData ?: return@observe
            if (data.isEmpty()) return@observe
            // Only the first quote entry is read.
            val quoteData = data[0]

            val hasPrePostMarket = quoteData.tradeClass
            if (quoteData.chgPercent == null) {
                return@observe
            }
            // Only "intraday" goes to the intraday view; any other tradeClass, null included,
            // takes the pre/post branch, where "pre_market" gets the pre label and everything else
            // gets the after label. In market states 2 and 5 separate responses fill both views.
            if (hasPrePostMarket == "intraday") {
                chgIntraday.setText(NumberFormatter.formatSignedPercent(quoteData.chgPercent, true))
                chgIntraday.setTextColor(quoteData.chgPercent.toColor(false))
            } else {
                llPrePost.visibility = View.VISIBLE
                if (hasPrePostMarket == "pre_market") {
                    titlePrePost.setText(titlePrePost.context.getString(R.string.alrivia_watch_pre))
                } else {
                    titlePrePost.setText(titlePrePost.context.getString(R.string.alrivia_watch_after))
                }
                chgPrePost.setText(NumberFormatter.formatSignedPercent(quoteData.chgPercent, true))
                chgPrePost.setTextColor(quoteData.chgPercent.toColor(false))
            }
        }

        //设置数据
        try {
            // Failures in setStock or listener setup are logged rather than rethrown, and the view
            // is made visible either way.
            setStock(bean)
            view.setOnClickListener {
                sendCbasAndRouter("mob_watch_clicklist_click")
            }
        } catch (e: Exception) {
            Logger18.ofDefault().w("GroupTitleView", "setModule failed", e)
        }
        view.visibility = View.VISIBLE
    }

    private var titleTextView: TextView? = null


    /**
     * Groups whose id is "DEFAULT" or the default group's id get the fixed my-list string; any
     * other group gets its looked-up name, or "" when no name is found.
     */
    fun setStock(bean: WatchListModuleBean?) {
        if (bean == null) return

        if (bean.groupId == "DEFAULT" ||
            bean.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId
        ) {
            // 【我的自选】固定用自选的名字
            titleTextView?.setText(context?.getString(R.string.alrivia_watchlist_mylist))

        } else {
            titleTextView ?: return
            //自选分组名字
            val name = WatchListManager.groupQueryService.findGroupNameById(bean.groupId)
            titleTextView?.setText(name ?: "")
        }
    }

    private fun sendCbasAndRouter(cbasId: String) {
        val defGroup = WatchListManager.groupQueryService.defaultStockGroup
        // When both the bean id and the default group are null, null == null holds, so the group
        // is reported as "my list".
        val groupType: String = if (bean?.groupId == defGroup?.groupId) { // 自选
            "my list"
        } else {
            "user list"
        }

        CbasPoster.post {
            eventId(cbasId)
            action(Action.CLICK)
            val map: MutableMap<String, String> = HashMap()
            map["grouptype"] = groupType
            extras(map)
        }
        // A null bean routes with an empty group id.
        WatchListRouter.routeToAnalysis(bean?.groupId.orEmpty())
    }

    companion object {
        /**
         * Resolved once, when the companion initializes, and shared by every instance of the
         * fragment.
         */
        private val upColor = ServiceLocator.getService(ColorTheme::class.java).upColor
        private val downColor = ServiceLocator.getService(ColorTheme::class.java).downColor
    }
}
