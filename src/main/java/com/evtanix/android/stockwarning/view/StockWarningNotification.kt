/*
 * Banner that appears when a permission check fails and hides otherwise. Tapping it either
 * requests notification permission or opens system settings through AlertNotifications, and in the
 * request case visibility is rechecked in the result callback. Show and click events are reported
 * through CbasReporter4.
 */
package com.evtanix.android.stockwarning.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.alrivia.business.R
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.ActivityUtils
import unnamed.CbasReporter4

class StockWarningNotification(
    context: Context?,
    attrs: AttributeSet?
) : SkinRelativeLayout(context, attrs) {
    fun checkShow() {
        // The base show event is tracked on every call; the remind event is tracked only when the
        // banner becomes visible.
        CbasReporter4.getInstance().trackShow("mob_stockalert")
        // A passing check hides the banner.
        val show = ActivityUtils.isPermissionGranted(context, 11)
        visibility = if (show) View.GONE else {
            CbasReporter4.getInstance().trackShow("mob_stockalert_noti_remind")
            View.VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        checkShow()
        val contentTv = findViewById<SpannableCommonTextView>(R.id.tv_content)
        contentTv.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_stockalert_noti_remind")
            // The click is already tracked, so with no current activity it is counted but does
            // nothing else.
            val activity = MiddlewareProxy.getCurrentActivity() ?: return@setOnClickListener
            // Permission is requested only on true. On false the settings page was opened, and
            // visibility is not rechecked here.
            if (AlertNotifications.checkPermissionOrOpenSettings(activity)) {
                // The callback ignores both result arguments and simply reruns checkShow.
                AlertNotifications.requestNotificationPermission { _, _ ->
                    checkShow()
                }
            }
        }
        // The banner text carries a link segment styled with the brand colour.
        val content = resources.getString(R.string.alrivia_stockalert_banner)
        contentTv.setSpannableValue(
            content, SpannableCommonTextView.SpannableBeanBuilder()
                .text(resources.getString(R.string.alrivia_banner_link))
                .color(R.color.color_brand_primary)
                .build()
        )
    }
}
