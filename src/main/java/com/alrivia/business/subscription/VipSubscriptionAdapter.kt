/*
 * Turns a list of ISubscriptionItem entries into rows for titles, member cards, goods, FAQ and
 * dividers. Each item's SubscriptionItemType ordinal is used as its view type, so getItemViewType
 * and onCreateViewHolder stay in step by comparing against the same enum. onBindViewHolder then
 * casts each item to the model that matches its holder. The list is replaced only through
 * setSubscriptionData, which redraws every row, and goods rows also get the owning fragment and a
 * flag saying whether the next row continues their group.
 */
package com.alrivia.business.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.personalcenter.model.VipEntryModel
import com.alrivia.business.personalcenter.view.VipEntryCardView
import com.alrivia.business.subscription.model.ISubscriptionItem
import com.alrivia.business.subscription.model.SubscriptionGoodsInfo
import com.alrivia.business.subscription.model.SubscriptionItemType
import com.alrivia.business.subscription.model.SubscriptionTitle
import com.ellevik.stockscreener.R
import unnamed.DensityUtils

/**
 *
 * @ClassName:      VipSubscriptionAdapter
 */
class VipSubscriptionAdapter(private var fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater
    private val context: Context
    /**
     * Starts empty, so nothing is drawn until setSubscriptionData is called.
     */
    private var subscriptionList: List<ISubscriptionItem> = ArrayList()

    init {
        layoutInflater = fragment.layoutInflater
        // context!! throws if the fragment is not attached yet, so the adapter has to be built
        // after attachment, as the fragment does in onViewCreated.
        context = fragment.context!!
    }

    /**
     * 下一项是否与当前项同类型，或下一项为FAQ
     * */
    private fun isSameType2Next(currentPosition: Int): Boolean {
        // The first check is implied by the second, and the result is false for the last row.
        // Example: with [Goods, Goods, FAQ], position 0 returns true (same type), 1 returns true
        // (next is FAQ) and 2 returns false.
        return if (currentPosition < subscriptionList.size && currentPosition + 1 < subscriptionList.size) {
            val current = subscriptionList[currentPosition]
            val nextOne = subscriptionList[currentPosition + 1]
            (current.getSubscriptionListType() == nextOne.getSubscriptionListType()
                    || nextOne.getSubscriptionListType() == SubscriptionItemType.FAQ)
        } else {
            false
        }
    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Reordering the enum changes these numbers, but both sides still agree because
        // onCreateViewHolder matches on ordinals too.
        return subscriptionList[position].getSubscriptionListType().ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // FAQ, divider and fallback holders have no branch here, so they are shown without
        // binding.
        when (holder) {
            is VipTitleViewHolder -> {
                // These casts throw if an item's reported type does not match its class.
                holder.bindData(subscriptionList[position] as SubscriptionTitle)
            }
            is GoodsViewHolder -> {
                // The flag depends on the neighbouring row, so it is worked out at bind time
                // rather than stored on the item.
                holder.bindData(
                    fragment,
                    subscriptionList[position] as SubscriptionGoodsInfo,
                    isSameType2Next(position)
                )
            }
            is VipMemberCardViewHolder -> {
                holder.bindData(subscriptionList[position] as VipEntryModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SubscriptionItemType.Title.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.item_subscription_title,
                    parent,
                    false
                )
                VipTitleViewHolder(view)
            }
            SubscriptionItemType.MemberCard.ordinal -> {
                // The card is built in code rather than inflated into the parent, so it gets its
                // own layout params: 16 dp on both sides, 12 dp on top and 24 dp below.
                val vipMemberCardView = VipEntryCardView(context)
                val layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.leftMargin =
                    DensityUtils.dpToPx(16f, vipMemberCardView.context).toInt()
                layoutParams.rightMargin = layoutParams.leftMargin
                layoutParams.topMargin =
                    DensityUtils.dpToPx(12f, vipMemberCardView.context).toInt()
                layoutParams.bottomMargin =
                    DensityUtils.dpToPx(24f, vipMemberCardView.context).toInt()
                vipMemberCardView.layoutParams = layoutParams
                VipMemberCardViewHolder(vipMemberCardView)
            }
            SubscriptionItemType.Goods.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.vip_subscription_goods_item,
                    parent,
                    false
                )
                GoodsViewHolder(view)
            }
            SubscriptionItemType.FAQ.ordinal -> {
                val view = fragment.layoutInflater.inflate(
                    R.layout.subscription_faq,
                    parent,
                    false
                )
                FaqViewHolder(view)
            }
            SubscriptionItemType.SPILT.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.item_subscription_spilt,
                    parent,
                    false
                )
                // Divider rows need no binding, so an anonymous holder just keeps the inflated
                // view.
                object : RecyclerView.ViewHolder(view) {}
            }
            else -> {
                // An unexpected view type gets an empty View, giving a blank row instead of
                // failing here.
                object : RecyclerView.ViewHolder(View(context)) {}
            }
        }
    }

    fun setSubscriptionData(subscriptionList: List<ISubscriptionItem>) {
        this.subscriptionList = subscriptionList
        // Rebinding every row also refreshes the flags from isSameType2Next, which change when
        // neighbours change.
        notifyDataSetChanged()
    }
}
