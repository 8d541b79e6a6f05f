/*
 * Binds an exclusive offer by passing its subscription products to the SubscriptionAdView that
 * serves as this holder's item view.
 */
package com.alrivia.business.subscription

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.subscription.model.SubscriptionExclusiveOffer

class SubscriptionAdHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun onBindViewHolder(exclusiveOffer: SubscriptionExclusiveOffer, position: Int) {
        // When the item view is not a SubscriptionAdView, binding does nothing.
        val subscriptionAdView = itemView as? SubscriptionAdView ?: return
        subscriptionAdView.setAdData(exclusiveOffer.subscriptionProducts.toMutableList())
    }
}
