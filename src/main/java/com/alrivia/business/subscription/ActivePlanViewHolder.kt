/*
 * Binds one subscription entry to a list row in a RecyclerView. onBind sets the split line, fills
 * goods details and click handlers only when the entry has goods, and then always runs
 * showRemindInfo to show or hide the renewal tip. showGoodsInfo loads a rounded icon with Glide
 * and treats the entry as expired when remind.remainingDay is zero, negative or missing; that one
 * flag picks both the button label and the description text. Clicks open purchase, function or FAQ
 * pages through SubscriptionUtils.gotoWebPage, and some goods send a user who is not logged in to
 * the login page first.
 */
package com.alrivia.business.subscription

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.account.service.AccountRouter
import com.alrivia.business.subscription.model.RemindType
import com.alrivia.business.subscription.model.SubscribeType
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.galvotro.alrivia.GalvoTroManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.BridgeInfoManager
import unnamed.CbasReporter4
import unnamed.DensityUtils4
import unnamed.Logger18
import kotlin.math.abs

class ActivePlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val lyContainer: RelativeLayout = itemView.findViewById(R.id.ly_container)
    private val ivIcon: ImageView = itemView.findViewById(R.id.iv_good_icon)
    private val tvGoodsName: TextView = itemView.findViewById(R.id.tv_goods_name)
    private val tvDescription: TextView = itemView.findViewById(R.id.tv_goods_description)
    private val tvExpireContent: TextView = itemView.findViewById(R.id.tv_expire_content)
    private val tvExpireContainer: View = itemView.findViewById(R.id.tv_expire_content_container)
    private val actionButton: TextView = itemView.findViewById(R.id.iv_good_action)
    /**
     * Divider under the row; the caller decides through isSplitVisible whether it shows.
     */
    private val spiltView: View = itemView.findViewById(R.id.view_spilt_line)

    private fun showGoodsInfo(detail: SubscriptionDetail, fragment: Fragment) {
        // The non-null assertion holds because onBind only calls this method when goods is
        // non-null.
        val goods = detail.goods!!
        Glide.with(fragment)
            .load(goods.icon)
            .transform(
                CenterCrop(),
                RoundedCorners(DensityUtils4.dpToPxInt(fragment.context, 10f))
            )
            .error(
                ContextCompat.getDrawable(
                    fragment.context!!, R.drawable.subscription_item_icon_error
                )
            )
            .into(ivIcon)
        val isPresent = detail.remind?.subscribeType == SubscribeType.PRESENT
        // For example, remainingDay 3 is not expired, while 0, -5 or a null remind are all
        // expired.
        val isExpire = (detail.remind?.remainingDay ?: 0) <= 0
        actionButton.text = when {
            isExpire -> {
                fragment.context?.getString(com.alrivia.business.R.string.alrivia_paidsubscription_extend) ?: ""
            }

            else -> {
                fragment.context?.getString(com.alrivia.business.R.string.alrivia_paidsubscription_open)
                    ?: ""
            }
        }

        tvGoodsName.text = goods.name
        // An expired entry formats its description with the absolute day count, so remainingDay -5
        // is shown as 5.
        val expireStr = when {
            isExpire -> {
                fragment.context?.getString(
                    com.alrivia.business.R.string.alrivia_paidsubscription_popup_describe,
                    abs(detail.remind?.remainingDay ?: 0)
                ) ?: ""
            }

            else -> {
                fragment.context?.getString(
                    com.alrivia.business.R.string.alrivia_paidsubscription
                ) ?: ""
            }
        }

        tvDescription.text = expireStr
        // This value is captured at bind time, so the click listener below uses the remind type of
        // the bound entry.
        val isRenewal = detail.remind?.type == RemindType.EverSubscribe
        actionButton.setOnClickListener {
            // these goods need a logged-in user while subscribing or renewing
            if (detail.goods!!.sid in listOf(
                    "10013",
                    "10012"
                )
            ) {
                // The redirect applies only to a user who is not logged in and whose remind type
                // is Subscribing or Renewal; returning here skips every page navigation below.
                if (!GalvoTroManager.getInstance().isLogin() &&
                    (detail.remind?.type == RemindType.Subscribing
                            || detail.remind?.type == RemindType.Renewal)
                ) {
                    AccountRouter.startLoginPage()
                    return@setOnClickListener
                }
            }
            when {
                // The branches are checked in order, so renewal or expiry wins over PRESENT and an
                // expired PRESENT entry still opens purchasePage.
                isRenewal || isExpire -> {
                    SubscriptionUtils.gotoWebPage(goods.purchasePage, false)
                }

                isPresent -> {
                    SubscriptionUtils.gotoWebPage(goods.functionPage, false)
                }

                else -> {
                    SubscriptionUtils.gotoWebPage(goods.functionPage, false)
                }
            }
        }
        // A tap on the row opens faqPage with the flag set to true and then reports the click with
        // the goods sid.
        lyContainer.setOnClickListener {
            SubscriptionUtils.gotoWebPage(goods.faqPage, true)
            val eventProperties = mapOf(
                "goodsId" to goods.sid,
            )
            CbasReporter4.instance.uploadEvent(
                "mob_paidSubscription_SubsCom_subsList",
                Action.CLICK,
                eventProperties
            )
        }

    }

    private fun showRemindInfo(detail: SubscriptionDetail, fragment: Fragment) {
        // The tip shows only for RemindType.Renewal; a null remind also hides it.
        if (detail.remind?.type != RemindType.Renewal) {
            tvExpireContainer.visibility = View.GONE
        } else {
            tvExpireContainer.visibility = View.VISIBLE
            val isPresent = detail.remind?.subscribeType == SubscribeType.PRESENT
            tvExpireContainer.setOnClickListener {
                // PRESENT entries go to the purchase page; other entries open the Google Play
                // subscriptions screen and record a click.
                if (isPresent) {
                    SubscriptionUtils.gotoWebPage(detail.goods?.purchasePage, false)
                } else {
                    BridgeInfoManager.openGooglePlaySubscriptions(fragment.requireContext())
                    CbasReporter4.instance.trackClick("mob_paidSubscription_SubsCom_tips")
                }
            }
            // If formatting throws, the error is logged with the raw day count and the tip text
            // falls back to an empty string.
            val content = runCatching {
                if (isPresent) {
                    fragment.getString(
                        com.alrivia.business.R.string.alrivia_paidsubscription_popup_reward,
                        detail.remind?.remainingDay
                    )
                } else
                    fragment.getString(
                        com.alrivia.business.R.string.alrivia_alrivia_paidsubscription_popup_expires,
                        detail.remind?.remainingDay
                    )
            }.onFailure {
                Logger18.ofDefault().e(
                    "Subscription", "format expire content occurs exception: " +
                            "${detail.remind?.remainingDay}", it
                )
            }.getOrDefault("")
            tvExpireContent.text = content
        }
    }

    fun onBind(
        fragment: Fragment,
        subscriptionDetail: SubscriptionDetail,
        isSplitVisible: Boolean
    ) {
        // INVISIBLE keeps the divider's space in the layout, unlike GONE.
        spiltView.visibility = if (isSplitVisible) View.VISIBLE else View.INVISIBLE
        if (subscriptionDetail.goods != null) {
            showGoodsInfo(subscriptionDetail, fragment)
        } else {
            // Clearing the listeners stops a recycled row from keeping the previous entry's
            // handlers when this entry has no goods.
            actionButton.setOnClickListener(null)
            lyContainer.setOnClickListener(null)
        }
        showRemindInfo(subscriptionDetail, fragment)
    }
}
