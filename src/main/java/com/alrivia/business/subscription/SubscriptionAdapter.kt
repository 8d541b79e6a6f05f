/*
 * Feeds a RecyclerView with a mixed list of subscription items, giving each item type its own
 * layout and holder. getItemViewType hands the item type's enum ordinal to onCreateViewHolder,
 * which inflates the matching layout through the fragment's inflater. onBindViewHolder then casts
 * the item at that position to the model class its holder expects. Active-plan and
 * featured-product rows are also told whether the next row continues their group. The adapter
 * reads the list but never replaces it.
 */
package com.alrivia.business.subscription

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.subscription.model.ISubscriptionItem
import com.alrivia.business.subscription.model.SubscriptionActivePlan
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.alrivia.business.subscription.model.SubscriptionExclusiveOffer
import com.alrivia.business.subscription.model.SubscriptionFeatureProduct
import com.alrivia.business.subscription.model.SubscriptionItemType
import com.alrivia.business.subscription.model.SubscriptionTitle
import com.ellevik.stockscreener.R

import unnamed.Logger18

class SubscriptionAdapter(
    val fragment: Fragment,
    private var subscriptionItemList: List<ISubscriptionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TAG = "SubscriptionAdapter"
    }

    /**
     * 判断下一个是否是相同类型的
     */
    private fun isSameType2Next(position: Int): Boolean {
        // Returns true when a next item exists and either has the same type or is the FAQ row. For
        // example, with [ACTIVIVE_PLAN, ACTIVIVE_PLAN, FAQ], position 0 gives true (same type),
        // position 1 gives true (FAQ follows), and position 2 gives false because it is the last
        // item.
        val size = subscriptionItemList.size
        if (position < size && position + 1 < size) {
            val sourceItem = subscriptionItemList[position]
            val nextItem = subscriptionItemList[position + 1]
            return (sourceItem.getSubscriptionListType() == nextItem.getSubscriptionListType()
                    || (nextItem.getSubscriptionListType() == SubscriptionItemType.FAQ))
        }
        return false
    }

    override fun getItemCount(): Int {
        return subscriptionItemList.size
    }

    /**
     * The ordinal is the view type, so every case in onCreateViewHolder must compare against
     * ordinals of the same enum for holders and items to stay paired.
     */
    override fun getItemViewType(position: Int): Int {
        return subscriptionItemList[position].getSubscriptionListType().ordinal
    }


    /**
     * Each cast relies on onCreateViewHolder having built the holder from this item's own type.
     * Tail and split holders match no branch and get no data bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.onBind(subscriptionItemList[position] as SubscriptionTitle)
            }
            is ActivePlanViewHolder -> {
                // The non-null assertion throws if an active-plan item has no subscriptionProduct.
                holder.onBind(
                    fragment,
                    (subscriptionItemList[position] as SubscriptionActivePlan).subscriptionProduct!!,
                    isSameType2Next(position)
                )
            }
            is SubscriptionAdHolder -> {
                holder.onBindViewHolder(
                    subscriptionItemList[position] as SubscriptionExclusiveOffer,
                    position
                )
            }
            is FeaturedProductViewHolder -> {
                // Like the active-plan branch, a null subscriptionProduct throws here.
                holder.onBind(
                    fragment,
                    (subscriptionItemList[position] as SubscriptionFeatureProduct).subscriptionProduct!!,
                    isSameType2Next(position)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            SubscriptionItemType.FAQ.ordinal -> {
                val view = fragment.layoutInflater.inflate(
                    R.layout.subscription_faq,
                    parent, false
                )
                holder = TailViewHolder(view)
            }
            SubscriptionItemType.Title.ordinal -> {
                val view = fragment.layoutInflater.inflate(
                    R.layout.item_subscription_title,
                    parent, false
                )
                holder = TitleViewHolder(view)
            }
            SubscriptionItemType.SPILT.ordinal -> {
                val view = fragment.layoutInflater.inflate(
                    R.layout.item_subscription_spilt,
                    parent, false
                )
                holder = SpiltViewHolder(view)
            }
            SubscriptionItemType.ACTIVIVE_PLAN.ordinal -> {
                val view =
                    fragment.layoutInflater.inflate(
                        R.layout.subscription_item_active_plan,
                        parent, false
                    )
                holder = ActivePlanViewHolder(view)
            }
            SubscriptionItemType.EXCLUSIVE_OFFER.ordinal -> {
                // The offer row is built in code from the fragment rather than inflated, so it is
                // not attached to parent at creation.
                val view = SubscriptionAdView(fragment)
                holder = SubscriptionAdHolder(view)
            }
            SubscriptionItemType.FEATURED_PRODUCT.ordinal -> {
                val view = fragment.layoutInflater.inflate(
                    R.layout.subscription_item_featured_product,
                    parent, false
                )
                holder = FeaturedProductViewHolder(view)
            }
            else -> {
                //应该不会走到这里
                Logger18.ofDefault()
                    .w(TAG, "onCreateViewHolder unSupported viewType $viewType")
                // An unknown view type still returns a holder, using the split layout, so the
                // RecyclerView never gets a null holder.
                val view = fragment.layoutInflater.inflate(
                    R.layout.item_subscription_spilt,
                    parent, false
                )
                holder = TailViewHolder(view)
            }
        }
        return holder
    }

}
