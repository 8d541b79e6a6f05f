/*
 * Footer row of the subscription list with two buttons: help opens the all-goods web page, using a
 * URL looked up by key, and support opens a bottom pop window over the current activity.
 */
package com.alrivia.business.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.guide.PopManager
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R

class TailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        // findViewById returns null when the layout lacks this view, and then no listener is set.
        itemView.findViewById<View>(R.id.subscription_help)?.setOnClickListener {
            val url = UrlManager.getInstance().getUrl("subscriptionAllGoods")
            SubscriptionUtils.gotoWebPage(url, true)
        }
        itemView.findViewById<View>(R.id.subscription_support)?.setOnClickListener {
            showSupportPopWindow()
        }
    }

    private fun showSupportPopWindow() {
        // Without a current activity, the pop window is not shown.
        val currentActivity = MiddlewareProxy.getCurrentActivity() ?: return
        PopManager.bottomPopBuilder(currentActivity)
            .isViewMode(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(SubscriptionSupportPopWindow(currentActivity))
            .show()
    }
}
