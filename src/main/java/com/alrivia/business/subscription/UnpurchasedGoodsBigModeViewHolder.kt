/*
 * Binds one unpurchased subscription goods card in large mode: card width, subscriber count, Glide
 * images, name, description, label, click actions and price. RecyclerView reuses this holder, so
 * each bind either overwrites or clears and hides every view it touches. When goods is missing,
 * the goods views, listeners and price are cleared and binding stops. Clicks open web pages
 * through SubscriptionUtils and report events through CbasReporter4, tagged with the goods sid.
 */
package com.alrivia.business.subscription

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.subscription.model.PriceInfo
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.alrivia.business.subscription.model.SubscriptionGoodsLabelType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.DensityUtils
import unnamed.ScreenUtils7

class UnpurchasedGoodsBigModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    private val ivBigImg: ImageView = itemView.findViewById(R.id.iv_good_big_icon)
    private val lyContainer: LinearLayout = itemView.findViewById(R.id.ly_container)
    private val ivIcon: ImageView = itemView.findViewById(R.id.iv_good_icon)
    private val tvGoodesName: TextView = itemView.findViewById(R.id.tv_goods_name)
    private val tvDescription: TextView = itemView.findViewById(R.id.tv_goods_description)
    private val tvDiscount: TextView = itemView.findViewById(R.id.tv_discount)
    private val tvSubscriptionCount: TextView = itemView.findViewById(R.id.tv_goods_statics)
    private val priceNowTv: TextView = itemView.findViewById(R.id.tv_price_now)
    private val ivLabel: ImageView = itemView.findViewById<ImageView>(R.id.iv_label_new)


    /**
     * With isTwoFeature, the card spans the real screen width minus 16 dp on each side; otherwise
     * it is fixed at 315 dp. Example: 1080 px at density 3 gives 1080 - 48 * 2 = 984 px.
     * fragment.context!! throws if the fragment is not attached.
     */
    fun onBind(fragment: Fragment, subscriptionItemData: SubscriptionDetail, isTwoFeature: Boolean = false) {
        itemView.layoutParams.apply {
            if (isTwoFeature) {
                val realWidth = ScreenUtils7.getScreenRealWidth() - DensityUtils.dpToPxInt(fragment.context!!, 16.0F) * 2
                width = realWidth
            } else {
                width = DensityUtils.dpToPxInt(fragment.context!!, 315f)
            }
        }
        val statisticsInfo = subscriptionItemData.statistics
        // Cleared first so a recycled holder does not keep the previous item's count when
        // statistics is null.
        tvSubscriptionCount.text = ""
        statisticsInfo?.let { statics ->
            tvSubscriptionCount.text =
                "${SubscriptionUtils.formatNum(statics.subscriptionCount)} ${fragment.resources.getString(com.alrivia.business.R.string.alrivia_paidsubscription_subscribers)}"
        }
        // Without goods, binding stops here. Images, name, label, click listeners and price are
        // then cleared.
        val goodsInfo = subscriptionItemData.goods ?: run {
            // Clearing the Glide targets cancels any pending load for a previous item that could
            // otherwise land in the reused views.
            Glide.with(fragment).clear(ivIcon)
            Glide.with(fragment).clear(ivBigImg)
            tvGoodesName.text = ""
            tvDescription.text = ""
            ivLabel.visibility = View.GONE
            priceNowTv.setOnClickListener(null)
            lyContainer.setOnClickListener(null)
            priceNowTv.text = ""
            tvDiscount.visibility = View.GONE
            return
        }
        val context = fragment.context!!
        // The icon is center-cropped with 10 dp rounded corners; a failed load shows the error
        // drawable.
        Glide.with(fragment)
            .load(goodsInfo.icon)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPxInt(context, 10F)))
            .error(ContextCompat.getDrawable(context, R.drawable.subscription_item_icon_error))
            .into(ivIcon)
        Glide.with(fragment)
            .load(goodsInfo.largeImage)
            .error(ContextCompat.getDrawable(context, R.drawable.subscription_item_bigimg_error))
            .into(ivBigImg)
        tvGoodesName.text = goodsInfo.name
        tvDescription.text = goodsInfo.description ?: ""

        // Only NewLabel and PastBuy show a label image; any other value hides it.
        when (goodsInfo.labelType) {
            SubscriptionGoodsLabelType.NewLabel -> {
                ivLabel.visibility = View.VISIBLE
                ivLabel.setImageResource(R.drawable.item_subscription_goods_label_new)
            }
            SubscriptionGoodsLabelType.PastBuy -> {
                ivLabel.visibility = View.VISIBLE
                ivLabel.setImageResource(R.drawable.item_subscription_goods_label_pastby)
            }
            else -> {
                ivLabel.visibility = View.GONE
            }
        }

        // The listeners capture this bind's goodsInfo, so a rebind replaces them with listeners
        // for the new item.
        priceNowTv.setOnClickListener {
            SubscriptionUtils.gotoWebPage(goodsInfo.purchasePage, false)
            CbasReporter4.getInstance().uploadEvent(
                "mob_paidSubscription_SubsCom_buybutton", Action.CLICK,
                mapOf(
                    Pair(
                        "goodsId", goodsInfo.sid
                    )
                )
            )
        }

        // A card tap opens the description page and uploads two click events, both carrying the
        // goods sid.
        lyContainer.setOnClickListener {
            SubscriptionUtils.gotoWebPage(goodsInfo.descriptionPage, false)
            CbasReporter4.getInstance().uploadEvent(
                "mob_paidSubscription_SubsCom_subsCard", Action.CLICK,
                mapOf(
                    Pair(
                        "goodsId", goodsInfo.sid
                    )
                )
            )

            CbasReporter4.getInstance().uploadEvent(
                "mob_paidSubscription_SubsCom_imgShow", Action.CLICK,
                mapOf(
                    Pair(
                        "goodsId", goodsInfo.sid
                    )
                )
            )
        }

        // A missing price becomes a default PriceInfo, and a null discountValue counts as 0, which
        // selects the no-discount branch.
        val price = subscriptionItemData.price ?: PriceInfo()
        val discountValue = price.discountValue ?: 0.0f
        // A value strictly between 0 and 1, for example 0.8, shows the discount followed by "off"
        // as the main text and the price as the secondary text.
        if (discountValue > 0 && discountValue < 1) {
            priceNowTv.text = "${price.discount} off"
            tvDiscount.text = price.price ?: ""
            tvDiscount.visibility = View.VISIBLE
        } else if (discountValue <= 0) {
            priceNowTv.text = price.originalPrice ?: ""
            tvDiscount.visibility = View.GONE
        } else {
            priceNowTv.text = price.price ?: ""
            tvDiscount.text = price.originalPrice ?: ""
            tvDiscount.visibility = View.VISIBLE
        }
    }

}
