/*
 * Shows the watchlist's top banner for DIA, SPY and QQQ. Each index gets a change-rate text and an
 * UpDown triangle, both fed by the page view model's liveFocusQuote. Tapping an index posts a
 * click event and then opens its stock detail page. The observer writes diaName, spyName and
 * qqqName, and the click listeners read them, so a tap before a matching quote arrives passes an
 * empty name.
 */
package com.alrivia.business.watchlist.toolbar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.quote.rank.navigateToStockDetailFragment
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListPageViewModel
import com.alrivia.business.watchlist.focus.FocusItemFragment
import com.alrivia.business.watchlist.toColor
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.event_capture_api.event.Action

/**
 * 自选股工具栏：主要包含顶部的dia，qqq，spy信息
 */
class ToolbarFragment : SimpleAdapterViewFragment() {

    /**
     * These stay empty until the observer sees a quote with a price for that symbol.
     */
    private var spyName = ""
    private var qqqName = ""
    private var diaName = ""

    /**
     * Posts one click event under a fixed event id, with the tapped label stored in extras under
     * "index".
     */
    private fun sendCbas(index: String) {
        CbasPoster.post {
            eventId = "mob_watch_topbanner_index"
            action = Action.CLICK
            extras = hashMapOf("index" to index)
        }
    }

    // 已附加时优先使用 ContextOwner 提供的 Context，失败则退回原 Context
    override fun getContext(): Context? {
        // While detached this returns null, as the base does, and ContextOwner is not consulted.
        val context = super.getContext() ?: return null
        return try {
            ContextOwner.of(this).requireContext()
        } catch (e: Exception) {
            context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set in onCreate because it runs before the base class creates the view.
        layout = R.layout.watchlist_fragment_toolbar
        reuseView = true
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return try {
            // requireContext goes through the overridden getContext, so views inflate with the
            // ContextOwner context. On any failure the default inflater is kept.
            inflater.cloneInContext(requireContext())
        } catch (e: Exception) {
            inflater
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text views are nullable and updated with ?., but the UpDown views are used without a
        // null check, so the layout must contain all three.
        val chgDIA: TextView? = view.findViewById(R.id.tv_chg_1)
        val upDownDIA = view.findViewById<UpDown>(R.id.up_down_1)
        val chgSPY: TextView? = view.findViewById(R.id.tv_chg_2)
        val upDownSPY = view.findViewById<UpDown>(R.id.up_down_2)
        val chgQQQ: TextView? = view.findViewById(R.id.tv_chg_3)
        val upDownQQQ = view.findViewById<UpDown>(R.id.up_down_3)
        val model = WatchListPageViewModel.of(this)
        view.findViewById<View>(R.id.ll_qqq)
                .setOnClickListener {
                    sendCbas("QQQ")
                    val info = EQBasicStockInfo(qqqName, model.QQQ.code, model.QQQ.marketId)
                    navigateToStockDetailFragment(info)
                }
        view.findViewById<View>(R.id.ll_dow)
                .setOnClickListener {
                    sendCbas("DIA")
                    val info = EQBasicStockInfo(diaName, model.DIA.code, model.DIA.marketId)
                    navigateToStockDetailFragment(info)
                }
        view.findViewById<View>(R.id.ll_spy)
                .setOnClickListener {
                    sendCbas("SPY")
                    val info = EQBasicStockInfo(spyName, model.SPY.code, model.SPY.marketId)
                    navigateToStockDetailFragment(info)
                }
        // The observer is bound to the view lifecycle, and every key in each emitted map is
        // scanned.
        model.liveFocusQuote.observe(viewLifecycleOwner) {
            for (symbol in it.keys) {
                val stock = it[symbol]?.toStockQuote()
                val name = it[symbol]?.extraInfo?.getField("55")?.toString() ?: ""
                // An entry without a quote is skipped, which leaves that index's name and display
                // as they were.
                val quote = stock?.quoteIfPresent ?: continue
                val chg = quote.rate
                val color = quote.toColor()
                // Keys that match none of the three toMapKey() values fall through every branch
                // and are ignored.
                if (symbol == model.DIA.toMapKey()) {
                    diaName = name
                    upDownDIA.update(chg, color)
                    chgDIA?.text = FocusItemFragment.format.format(chg)
                    chgDIA?.setTextColor(color)
                } else if (symbol == model.QQQ.toMapKey()) {
                    qqqName = name
                    chgQQQ?.text = FocusItemFragment.format.format(chg)
                    chgQQQ?.setTextColor(color)
                    upDownQQQ.update(chg, color)
                } else if (symbol == model.SPY.toMapKey()) {
                    spyName = name
                    chgSPY?.text = FocusItemFragment.format.format(chg)
                    chgSPY?.setTextColor(color)
                    upDownSPY.update(chg, color)
                }
            }
        }

    }

}
