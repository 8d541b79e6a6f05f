/*
 * Title bar for crypto, option and portfolio modules that shows a group name and an item or
 * holding count. After the base class resolves the bean, onViewCreated registers a click that
 * reports the group type to analytics and then fills the texts by module type. Any exception in
 * this setup is logged, and the title is still made visible. Other module types keep the layout's
 * default texts.
 */
package com.alrivia.business.watchlist.group.title

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.count
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.group.bean.PortfolioGroup
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.zenvivo.event_capture_api.event.Action
import unnamed.Logger18

internal class NoStockTitleFragment : BaseTitleFragment(R.layout.watchlist_title_fragment_portfolio) {
    private var titleTextView: TextView? = null
    private var countTextView: TextView? = null

    /**
     * A null bean, or a module other than crypto, option or portfolio, leaves both text views
     * untouched.
     */
    private fun dealOtherType(moduleBean: WatchListModuleBean?) {
        if (moduleBean == null) return
        when (moduleBean.module) {
            WatchListModule.CRYPTO, WatchListModule.OPTION -> setOptionOrCrypto(moduleBean)
            WatchListModule.PORTFOLIO -> setPortfolio(moduleBean.asPortfolio())
            else -> {}
        }
    }

    private fun setOptionOrCrypto(moduleBean: WatchListModuleBean) {
        val qs = WatchListManager.groupQueryService
        val item = qs.findGroupById(moduleBean.groupId)

        // The title uses a fixed string for the default crypto group or the option group, matched
        // by groupId. Otherwise it uses the group's stored name, or an empty string when none is
        // found.
        if(moduleBean.groupId == qs.defaultCryptoGroup?.groupId){
            titleTextView?.text = context?.getString(R.string.alrivia_watchlist_crypto)
        }else if(moduleBean.groupId == WatchListManager.getOptionGroup()?.groupId){
            titleTextView?.text = context?.getString(R.string.alrivia_my_option)
        }else{
            titleTextView?.text = qs.findGroupNameById(moduleBean.groupId) ?: ""
        }
        // The count is 0 when no group matches the id. Only sizes above 1 use the plural label, so
        // both 0 and 1 read as singular; for example, 0 shows "0" followed by the singular item
        // string.
        val size = item?.count() ?: 0
        val item_count = if (size > 1) resources.getString(R.string.alrivia_watchlist_items) else resources.getString(R.string.alrivia_watchlist_item)
        countTextView?.text = "$size $item_count"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTextView = view.findViewById(R.id.mywatchlist_module_title)
        countTextView = view.findViewById(R.id.mywatchlist_module_content_count)
        try {
            // Analytics group type: option modules and a null module are both reported as "my
            // position".
            val group = when (bean?.module) {
                WatchListModule.CRYPTO -> "my crypto"
                WatchListModule.PORTFOLIO -> "my portfolio"
                else -> "my position"
            }
            // The listener is registered before dealOtherType, so clicks are still reported if
            // filling the texts throws.
            view.setOnClickListener {
                CbasPoster.post {
                    eventId = "mob_watch_clicklist_click"
                    action = Action.CLICK
                    extras = hashMapOf("grouptype" to group)
                }
            }
            dealOtherType(bean)
        } catch (e: Exception) {
            Logger18.ofDefault().w("GroupTitleView", "setModule failed", e)
        }
        view.visibility = View.VISIBLE
    }


    @SuppressLint("SetTextI18n")
    fun setPortfolio(strategy: PortfolioGroup?) {
        titleTextView?.text = strategy?.group_name.orEmpty()

        // The holding count is the stock_info list size, or 0 when the group or list is null. As
        // with item counts, only sizes above 1 take the plural label.
        val size = strategy?.stock_info?.size ?: 0
        val item_count = if (size > 1) resources.getString(R.string.alrivia_watchlist_Holdings) else resources.getString(R.string.alrivia_watchlist_Holding)
        countTextView?.text = "$size $item_count"
    }
}
