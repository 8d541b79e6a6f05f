/*
 * Footer row of the subscription list with two shortcuts: help opens the URL that UrlManager
 * returns for "subscriptionAllGoods", and support opens a bottom popup. Both listeners are
 * attached once in init because the row binds no item data, and a missing view id just skips its
 * listener.
 */
package com.alrivia.business.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.guide.PopManager
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.CbasReporter4

class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.findViewById<View>(R.id.subscription_help)?.setOnClickListener {
            CbasReporter4.instance.trackClick("mob_aimePlusToolbox_shortCuts_help")
            val goodsId = UrlManager.getInstance().getUrl("subscriptionAllGoods")
            SubscriptionUtils.gotoWebPage(goodsId, true)
        }

        itemView.findViewById<View>(R.id.subscription_support)?.setOnClickListener {
            CbasReporter4.instance.trackClick("mob_aimePlusToolbox_shortCuts_customersupport")
            showSupportPopWindow()
        }
    }

    private fun showSupportPopWindow() {
        // Without a current activity the popup is not shown at all.
        val ctx = MiddlewareProxy.getCurrentActivity() ?: return
        val supportView = SubscriptionSupportPopWindow(ctx)
        PopManager.bottomPopBuilder(ctx)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(supportView)
            .show()
    }
}
