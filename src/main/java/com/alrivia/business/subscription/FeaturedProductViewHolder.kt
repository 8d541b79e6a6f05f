/*
 * Binds a featured goods entry: its name, description, icon, a price or open button, and a card
 * tap that opens the description page. Every access to goods uses a safe call, so a null goods
 * leaves empty texts and passes null page URLs to SubscriptionUtils.gotoWebPage. onBind fills the
 * goods views and listeners first and then sets tvPriceNow: a HasPriority remind shows the open
 * label, and any other entry shows the price from PriceInfo.
 */
package com.alrivia.business.subscription

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.util.ResourceUtils
import com.alrivia.business.subscription.model.PriceInfo
import com.alrivia.business.subscription.model.RemindType
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.DensityUtils4

class FeaturedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvDescription: TextView = itemView.findViewById(R.id.tv_goods_description)
    private val tvPriceNow: TextView = itemView.findViewById(R.id.tv_price_now)
    private val tvGoodsName: TextView = itemView.findViewById(R.id.tv_goods_name)
    private val ivSmallImg: ImageView = itemView.findViewById(R.id.iv_good_smal_img)
    private val lyContainer: View = itemView.findViewById(R.id.ly_container)
    private val separateLine:View = itemView.findViewById(R.id.view_spilt_line)

    private fun showGoodsInfo(detail: SubscriptionDetail, fragment: Fragment) {
        val goods = detail.goods
        tvGoodsName.text = goods?.name ?: ""
        tvDescription.text = goods?.description ?: ""
        Glide.with(fragment)
            .load(goods?.icon)
            .transform(
                CenterCrop(),
                RoundedCorners(DensityUtils4.dpToPxInt(fragment.context, 10f))
            )
            .error(
                ContextCompat.getDrawable(
                    fragment.context!!, R.drawable.subscription_item_icon_error
                )
            )
            .into(ivSmallImg)
        // The price button opens the function page for HasPriority entries and the purchase page
        // for all others, then reports the sid, or an empty string when goods is null.
        tvPriceNow.setOnClickListener {
            if (detail.remind?.type == RemindType.HasPriority) {
                SubscriptionUtils.gotoWebPage(goods?.functionPage, false)
            } else {
                SubscriptionUtils.gotoWebPage(goods?.purchasePage, false)
            }
            val eventProperties = mapOf(
                "goodsId" to goods?.sid.orEmpty(),
            )
            CbasReporter4.instance.uploadEvent(
                "mob_paidSubscription_SubsCom_buybutton",
                Action.CLICK,
                eventProperties
            )
        }
        // A tap on the card opens descriptionPage with the flag set to false and reports a
        // separate event with the same goodsId property.
        lyContainer.setOnClickListener {
            SubscriptionUtils.gotoWebPage(goods?.descriptionPage, false)
            val eventProperties = mapOf(
                "goodsId" to goods?.sid.orEmpty(),
            )
            CbasReporter4.instance.uploadEvent(
                "mob_paidSubscription_SubsCom_subsCard",
                Action.CLICK,
                eventProperties
            )
        }
    }

    /**
     * The label comes from ResourceUtils, not the fragment context used elsewhere in this class.
     */
    private fun showOpenButton() {
        tvPriceNow.visibility = View.VISIBLE
        tvPriceNow.text = ResourceUtils.getResourceString(com.alrivia.business.R.string.alrivia_paidsubscription_open)
    }

    private fun showPriceInfo(info: PriceInfo?) {
        // When the price is missing or empty, tvPriceNow's visibility and text are left as they
        // were.
        if (info?.price?.isNotEmpty() == true) {
            tvPriceNow.visibility = View.VISIBLE
            tvPriceNow.text = info.price!!
        }
    }

    fun onBind(
        fragment: Fragment,
        subscriptionDetail: SubscriptionDetail, isSplitVisible: Boolean
    ) {
        // GONE removes the divider's space, unlike the INVISIBLE used by ActivePlanViewHolder.
        separateLine.visibility = if (isSplitVisible) View.VISIBLE else View.GONE
        showGoodsInfo(subscriptionDetail, fragment)
        val remindInfo = subscriptionDetail.remind
        // A null remind counts as not HasPriority and falls through to the price path.
        if (remindInfo?.type == RemindType.HasPriority) {
            showOpenButton()
        } else {
            showPriceInfo(subscriptionDetail.price)
        }
    }
}
