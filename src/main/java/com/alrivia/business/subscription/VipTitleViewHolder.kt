/*
 * Binds a SubscriptionTitle into a RecyclerView row whose item view is expected to be a TextView.
 */
package com.alrivia.business.subscription

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.subscription.model.SubscriptionTitle

class VipTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If itemView is not a TextView, the as? cast gives null and the row is left unchanged.
     */
    fun bindData(subscriptionTitle: SubscriptionTitle) {
        (itemView as? TextView)?.let {
            // Sizes are in dip, so they scale with density but not with the user's font scale.
            if (subscriptionTitle.isBigTitle) {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }
            it.text = subscriptionTitle.title
        }
    }
}
