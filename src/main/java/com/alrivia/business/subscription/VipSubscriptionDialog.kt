/*
 * Shows a bottom sheet that holds a single web view loading the subscription pop-up page. onCreate
 * sets a transparent style before the dialog exists, onCreateDialog makes the sheet open fully
 * expanded once it is shown, and onCreateView inflates the layout and gives the web view its URL
 * and display options.
 */
package com.alrivia.business.subscription

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alrivia.business.R
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.pages.LightHorseWebView
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.app.event.param.EQGotoParam

/**
 *
 * @ClassName:      VipSubscriptionDialog
 */
class VipSubscriptionDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before onCreateDialog, which is why it sits in
        // onCreate.
        setStyle(
            STYLE_NORMAL,
            com.ellevik.stockscreener.R.style.HxUserGuide_TransparentBottomDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up when the dialog is shown; if it is not found, the sheet
        // keeps its default state.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // 设置一开始Dialog就内容全屏显示
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(com.ellevik.stockscreener.R.layout.vip_subscription_dialog, container, false)

        val subscriptionDialogWebView = rootView.findViewById<LightHorseWebView>(
            com.ellevik.stockscreener.R.id.subscription_dialog_webview
        )
        // The title bar and right-hand back button are hidden and the status bar is kept; the URL
        // comes from UrlManager under the subscription_pop_dialog_page key.
        val lhUrlEntity = LHUrlEntity()
        lhUrlEntity.title = null
        lhUrlEntity.isShowTitle = false
        lhUrlEntity.isShowRightBack = false
        lhUrlEntity.isShowStatusBar = true
        lhUrlEntity.url = UrlManager.getInstance().getUrl("subscription_pop_dialog_page")
        // The web view takes these settings from an EQGotoParam that wraps the entity.
        subscriptionDialogWebView.parseRuntimeParam(
            EQGotoParam(
                19,
                lhUrlEntity
            )
        )

        return rootView
    }
}
