/*
 * Inflates a subscription entry card into this RelativeLayout and styles it from the integer type
 * code of a VipEntryModel. setVipEntryModel stores the model and redraws the description, title
 * suffix, background and action button. Two click listeners read that stored model only when
 * tapped, so later models change where taps go. A tap on the action button is handled by its own
 * listener, and the card's listener takes taps elsewhere. The two listeners send the same type
 * code to different pages.
 */
package com.alrivia.business.personalcenter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alrivia.business.personalcenter.model.VipEntryModel
import com.alrivia.business.subscription.SubscriptionStarter
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.evtanix.android.theme.ThemeManager
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.BridgeInfoManager
import unnamed.CbasReporter4
import unnamed.DensityUtils
import unnamed.Logger18

class VipEntryCardView constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    /**
     * These view fields are filled by initView during init, and every later use goes through ?.
     * calls.
     */
    private var vipEntryAction: SkinTextView? = null
    private var vipEntryDescription: SkinTextView? = null
    private var vipEntryTitleSuffix: SkinTextView? = null
    private var vipEntryBackground: SkinImageView? = null
    /**
     * Holds the last model given to setVipEntryModel, and it stays null until then.
     */
    private var vipEntryModel: VipEntryModel? = null
    private val logger: Logger18 = Logger18.ofDefault();

    init {
        // With attachToRoot true the layout's views are added to this card and the card itself is
        // returned, so initView searches this card.
        val parentView = LayoutInflater.from(context).inflate(R.layout.vip_entry_card_view, this, true)
        initView(parentView)

        vipEntryAction?.setOnClickListener {
            // The click is tracked before the null check, so it is reported even when no model has
            // been set.
            CbasReporter4.instance.trackClick("mob_aimePlusToolbox_premiumStatus_CardClick")
            val model = vipEntryModel ?: run {
                logger.d("VipEntryCard", "entry model is null.")
                return@setOnClickListener
            }
            // For example, type 21 opens the pay page and 22 or 32 opens Google Play
            // subscriptions; codes such as 23 match no branch, so the button does nothing.
            when (model.type) {
                11, 21 -> {
                    SubscriptionStarter.startVipPayPage()
                }
                22, 32 -> {
                    // The constructor's context may be null, and then nothing is opened.
                    context?.let { ctx ->
                        logger.d("subscriptionStarter", "start google play center")
                        BridgeInfoManager.openGooglePlaySubscriptions(ctx)
                    }
                }
            }
        }

        setOnClickListener {
            CbasReporter4.instance.trackClick("mob_aimePlusToolbox_premiumStatus_CardClick")
            val model = vipEntryModel ?: run {
                logger.d("VipEntryCard", "entry model is null.")
                return@setOnClickListener
            }
            // For example, type 21 on the card body opens the equity page, while on the action
            // button it opens the pay page.
            when (model.type) {
                11 -> {
                    SubscriptionStarter.startVipPayPage()
                }
                23, 22, 21, 33, 31, 32 -> {
                    SubscriptionStarter.startEquityPage()
                }
            }
        }
    }

    private fun initView(rootView: View) {
        vipEntryAction = rootView.findViewById(R.id.vip_entry_action)
        vipEntryDescription = rootView.findViewById(R.id.vip_entry_description)
        vipEntryTitleSuffix = rootView.findViewById(R.id.vip_entry_title_suffix)
        vipEntryBackground = rootView.findViewById(R.id.vip_entry_background)
    }

    private fun updateVipEntryUI() {

        vipEntryDescription?.let {
            // Without a model the description is cleared to an empty string.
            it.text = vipEntryModel?.getDescriptionContent(context) ?: ""
        }

        // Without a model the card is shown as type 11
        val vipPackage = vipEntryModel?.type ?: 11

        // The title suffix is shown only for types 31, 32 and 33.
        when(vipPackage) {
            31,
            32,
            33 -> {
                vipEntryTitleSuffix?.visibility = View.VISIBLE
            }
            else -> {
                vipEntryTitleSuffix?.visibility = View.GONE
            }
        }

        // These types show the small card without an action button
        if (vipPackage == 23
            || vipPackage == 31
            || vipPackage == 33)
        {
            vipEntryAction?.visibility = View.GONE
            vipEntryBackground?.background = context.getDrawable(R.drawable.vip_entry_background_small)
        } else {
            vipEntryAction?.visibility = View.VISIBLE
            vipEntryBackground?.background = context.getDrawable(R.drawable.vip_entry_background_big)
            vipEntryAction?.let {
                // The action text is set only on the big card, and it becomes empty when there is
                // no model.
                it.text = vipEntryModel?.getActionContent(context) ?: ""
            }
            // Type 11, which also covers a missing model, gets the true flag and a color read
            // straight from resources; the other big-card types get the false flag and a color
            // from ThemeManager.
            if (vipPackage == 11) {
                vipEntryAction?.background = buildVipEntryActionBackground(true)
                vipEntryAction?.setTextColor(context.getColor(com.alrivia.business.R.color.hx_color_button_black_text_default))
            } else {
                vipEntryAction?.background = buildVipEntryActionBackground(false)
                vipEntryAction?.setTextColor(ThemeManager.getColor(context, com.alrivia.business.R.color.hx_color_button_black_text_default))
            }
        }
    }

    private fun buildVipEntryActionBackground(isGradient: Boolean): Drawable {
        // 40dp is converted to pixels and passed as a float with the color id. isGradient only
        // chooses which color resource is used.
        val height = DensityUtils.dpToPx(40f, context).toInt()
        val colorId = if (isGradient) {
            com.alrivia.business.R.color.hx_color_brand_primary_30
        } else {
            com.alrivia.business.R.color.hx_color_button_black_default
        }
        return DrawableUtils.buildDrawableCompat(context, height.toFloat(), colorId)
    }

    /**
     * This touches views, so call it on the main thread; each call rebuilds the whole card from
     * the new model.
     */
    fun setVipEntryModel(vipEntryModel: VipEntryModel) {
        this.vipEntryModel = vipEntryModel
        updateVipEntryUI()
    }

    companion object {
        private const val TAG = "VipEntryCard"
    }
}
