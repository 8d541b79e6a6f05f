/*
 * Shows a popup for choosing real-time or delayed US quotes. init inflates the layout, sets a
 * fixed size from dimension resources, marks the current mode using
 * MarketPermissionManager.isRealTimeGranted, and shows an access hint when the NSDQ_QUOTE
 * permission is denied. Tapping the real-time row checks login first, then that permission, then
 * whether real-time is already selected, before updating the mode. Tapping the delayed row only
 * checks the current selection. show places the popup against the right edge of the screen, and
 * above the anchor when the anchor sits low.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.askbid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.pages.QuotePermissionVerifyDialog
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permissions
import com.alrivia.sdk.gms.session.MarketPermissionIdentifier
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.MarketPermissionManager
import unnamed.ServiceLocator5
import unnamed.UserSession

/**
 * The fragment hosts the permission-verify dialog through Competitor when real-time is chosen
 * without access.
 */
internal class MarketSelectPop constructor(
    val context: Context,
    val fragment: Fragment
) : PopupWindow() {

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_market_select, null)
        initPop(contentView)
    }

    /**
     * show also uses this height to lift the popup above the anchor, so both must come from the
     * same dimension.
     */
    private fun getPopHeight(): Int {
        return context.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_84)
    }

    private fun getPopWidth(): Int {
        return context.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_180)
    }

    private fun initPop(contentView: View) {
        setContentView(contentView)
        setBackgroundDrawable(null)
        width = getPopWidth()
        height = getPopHeight()
        isTouchable = true
        isFocusable = true
        val session = ServiceLocator5.getService(UserSession::class.java)
        val realTimeSelected = contentView.findViewById<AppCompatImageView>(R.id.real_time_selected)
        val delaySelected = contentView.findViewById<AppCompatImageView>(R.id.delay_selected)
        val realTimeAccess = contentView.findViewById<TextView>(R.id.real_time_access)
        val realTimeAccessLL = contentView.findViewById<LinearLayout>(R.id.real_time_ll)
        val delayAccessLL = contentView.findViewById<LinearLayout>(R.id.delay_ll)

        // The permission state is read once, at construction, and the click handlers reuse that
        // value.
        val us = Permissions.storeOf(session.getUserId()).get(Product.of(Product.Type.NSDQ_QUOTE))
        // Exactly one checkmark is made visible, matching the mode currently in effect.
        if (MarketPermissionManager.isRealTimeGranted("MarketSelectPop")) {
            realTimeSelected.visibility = View.VISIBLE
            delaySelected.visibility = View.GONE
        } else {
            delaySelected.visibility = View.VISIBLE
            realTimeSelected.visibility = View.GONE
        }
        realTimeAccess.visibility = if (us.isDenied()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        realTimeAccessLL.setOnClickListener {
            // The checks run in order: login, then permission, then the current selection. Each
            // one that fails dismisses the popup and stops, except the last.
            if (!session.isLogin()) {
                MiddlewareProxy.gotoLoginActivity()
                dismiss()
                return@setOnClickListener
            } else if (!us.isGranted()) {
                // The popup is dismissed before the permission dialog is shown from the fragment.
                dismiss()
                BusinessTransferProvider.captureEvent("mob_userinfo_access_acess", 0, null)
                Competitor.with(fragment)
                    .business(GeneralBusiness.QUOTE_PERMISSION_VERIFY.asBusiness())
                    .compete { hostFragment ->
                        QuotePermissionVerifyDialog().apply {
                            show(hostFragment.childFragmentManager, "quotePermissionVerify")
                        }
                    }
                return@setOnClickListener
            }
            // When real-time is already selected, the tap does nothing and the popup stays open.
            if (realTimeSelected.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            MarketPermissionManager.updateUsPermission(MarketPermissionIdentifier.REAL_TIME)
            dismiss()
        }

        delayAccessLL.setOnClickListener {
            // Same as the real-time row: choosing the mode already in effect leaves the popup open
            // with nothing changed.
            if (delaySelected.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            MarketPermissionManager.updateUsPermission(MarketPermissionIdentifier.DELAYED)
            dismiss()
        }
    }

    fun show(anchor: View) {
        val locationInt = IntArray(2)
        anchor.getLocationOnScreen(locationInt)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // For the y offset: on a 2400 px tall screen the threshold is 800 px, so an anchor at y =
        // 1000 gets an offset of -(anchor height + popup height), which puts the popup's bottom at
        // the anchor's top.
        val screenHeight = context.resources.displayMetrics.heightPixels
        // The x offset is relative to the anchor's left edge. For example, an anchor at x = 900, a
        // popup 540 px wide, a screen 1080 px wide and a dp_12 of 36 px give -(900 + 540 - 1080 +
        // 36) = -396. The popup's left edge lands at 504 and its right edge at 1044, which is
        // dp_12 in from the screen's right side.
        showAsDropDown(
            anchor,
            -(locationInt[0] + getPopWidth() - screenWidth +
                    context.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_12)),
            if (locationInt[1] > screenHeight / 3) {
                //锚点距离顶部超过屏幕高度1/3时显示在view的上方，避免弹窗太靠底部被遮挡
                -(anchor.height + getPopHeight())
            } else {
                // An offset of 0 places the popup directly below the anchor.
                0
            }
        )
    }

}
