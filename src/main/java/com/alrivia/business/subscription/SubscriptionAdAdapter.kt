/*
 * Feeds a list of SubscriptionDetail into big-mode unpurchased goods cards, using one layout and
 * one holder type for every position. setAdData swaps in a new list and redraws every row.
 */
package com.alrivia.business.subscription

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.subscription.model.SubscriptionDetail
import com.ellevik.stockscreener.R

class SubscriptionAdAdapter(val subscriptionFragment: Fragment): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var adDataList = mutableListOf<SubscriptionDetail>()

    override fun getItemCount(): Int {
        return adDataList.size
    }

    /**
     * The last argument is true only when the list holds exactly one item, so the card knows it is
     * alone; holders of any other type are skipped by the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? UnpurchasedGoodsBigModeViewHolder)?.onBind(subscriptionFragment, adDataList[position], adDataList.size == 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = subscriptionFragment.layoutInflater.inflate(
            R.layout.item_subscription_unpurchased_bigmode_goods, parent, false)
        return UnpurchasedGoodsBigModeViewHolder(itemView)
    }

    fun setAdData(adDataList: MutableList<SubscriptionDetail>) {
        this.adDataList = adDataList
        // Without a diff, the whole list is rebound whenever new data arrives.
        notifyDataSetChanged()
    }


}
