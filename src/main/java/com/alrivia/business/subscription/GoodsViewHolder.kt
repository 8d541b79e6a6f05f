/*
 * Shows one subscription goods row: bindData stores the goods info and fills the name, rounded
 * icon, description, divider and action label, while the two click listeners set up once in init
 * read the stored goodsInfo at click time. Each click sends a tracking event and opens a web page
 * chosen by whether the goods is activated. The listeners depend on bindData having run first,
 * since until then goodsInfo is null and a click only writes a debug log.
 */
package com.alrivia.business.subscription

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.subscription.model.SubscriptionGoodsInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ellevik.stockscreener.R

import unnamed.CbasReporter4
import unnamed.DensityUtils
import unnamed.Logger18

class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the first bindData call, then replaced on every bind; both click listeners read
     * it when tapped rather than when created.
     */
    private var goodsInfo: SubscriptionGoodsInfo? = null
    private val goodsDescription: TextView = itemView.findViewById(R.id.goods_description)
    private val goodsAction: TextView = itemView.findViewById(R.id.goods_action)
    private val goodsName: TextView = itemView.findViewById(R.id.goods_name)
    private val goodsImage: ImageView = itemView.findViewById(R.id.goods_image)
    private val separateLine: View = itemView.findViewById(R.id.spilt_line)
    private val logger = Logger18.ofDefault()

    /**
     * The listeners are attached once per holder, not in bindData, so when the holder is recycled
     * they act on whichever goods was bound last.
     */
    init {
        itemView.setOnClickListener {
            goodsInfo?.let {
                val sid = goodsInfo?.sid ?: ""
                // Row click: activated goods open the FAQ page and others the description page,
                // each with its own event carrying the goods sid, or an empty string when sid is
                // null.
                if (it.isActivated()) {
                    CbasReporter4.instance().trackWithParams(
                        "mob_aimePlusToolbox_activeAccess_viewIntro",
                        mapOf("goodsId" to sid)
                    )
                    SubscriptionUtils.gotoWebPage(it.faqPage, false)
                } else {
                    CbasReporter4.instance().trackWithParams(
                        "mob_aimePlusToolbox_inactiveAdvancedTool_viewIntro",
                        mapOf("goodsId" to sid)
                    )
                    SubscriptionUtils.gotoWebPage(it.descriptionPage, false)
                }
            } ?: logger.d("SubscriptionGoods", "goodsInfo is null")
        }

        goodsAction.setOnClickListener {
            goodsInfo?.let {
                val sid = goodsInfo?.sid ?: ""
                // Action button click: activated goods open the function page and others the
                // purchase page, matching the "open" or "unlock" label set in bindData.
                if (it.isActivated()) {
                    CbasReporter4.instance().trackWithParams(
                        "mob_aimePlusToolbox_activeAccess_open",
                        mapOf("goodsId" to sid)
                    )
                    SubscriptionUtils.gotoWebPage(it.functionPage, false)
                } else {
                    CbasReporter4.instance().trackWithParams(
                        "mob_aimePlusToolbox_inactiveAdvancedTool_goToPaywall",
                        mapOf("goodsId" to sid)
                    )
                    SubscriptionUtils.gotoWebPage(it.purchasePage, false)
                }
            } ?: logger.d("SubscriptionGoods", "goodsInfo is null")
        }

    }

    fun bindData(fragment: Fragment, goodsInfo: SubscriptionGoodsInfo, showLine: Boolean) {
        this.goodsInfo = goodsInfo
        // The caller decides whether this row shows the divider.
        separateLine.visibility = if (showLine) View.VISIBLE else View.GONE
        goodsName.text = goodsInfo.name
        Glide.with(fragment)
            .load(goodsInfo.icon)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPxInt(fragment.context, 10F)))
            .error(
                ContextCompat.getDrawable(
                    fragment.context!!,
                    R.drawable.subscription_item_icon_error
                )
            )
            .into(goodsImage)
        goodsDescription.text = goodsInfo.description

        // Activation state sets both the label and its color: primary text color with the "open"
        // string, or brand color with the "unlock" string.
        if (goodsInfo.isActivated()) {
            goodsAction.setTextColor(fragment.resources.getColor(com.alrivia.business.R.color.color_text_primary))
            goodsAction.text =
                fragment.getString(com.alrivia.business.R.string.alrivia_paidsubscription_open)
        } else {
            goodsAction.setTextColor(fragment.resources.getColor(com.alrivia.business.R.color.color_brand_primary))
            goodsAction.text =
                fragment.getString(com.alrivia.business.R.string.alrivia_InsiderStrategy_unlock)
        }
    }

}
