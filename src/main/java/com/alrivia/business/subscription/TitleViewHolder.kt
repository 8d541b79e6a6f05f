/*
 * Section header row that shows a SubscriptionTitle's text, looking up the TextView on every bind.
 */
package com.alrivia.business.subscription

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.subscription.model.SubscriptionTitle

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun onBind(itemData: SubscriptionTitle) {
        itemView.findViewById<TextView>(R.id.tv_title).text = itemData.title
    }
}
