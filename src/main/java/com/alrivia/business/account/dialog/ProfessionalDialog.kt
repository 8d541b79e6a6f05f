/*
 * Shows a URL in an LhWebView inside a bottom sheet that is 7/9 of the screen tall and cannot be
 * hidden by dragging. While attached to a window, it registers itself with GoBack, and a web-back
 * event then closes the dialog.
 */
package com.alrivia.business.account.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alrivia.business.R
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.GoBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ScreenUtils4

class ProfessionalDialog(context: Context, url: String) : BottomSheetDialog(context, R.style.JiaoYiDialog),
    GoBack.WebBackComponentListener {

    init {
        val dialogView: View =
            LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.professional_dailog, null)

        val lhWebView = dialogView.findViewById<LhWebView>(com.ellevik.stockscreener.R.id.lh_webview)
        setCanceledOnTouchOutside(true)
        // The URL starts loading before the view is attached to the dialog.
        lhWebView.loadUrl(url)
        setContentView(
            dialogView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils4.getScreenHeight() * 7 / 9)
        )
        window?.let {
            it.setWindowAnimations(R.style.PopupAnimationSlide)
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0,0,0,0)
            val lp: android.view.WindowManager.LayoutParams = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = (ScreenUtils4.getScreenHeight() * 7) / 9
            behavior.isHideable = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached means GoBack does not hold a listener for a dialog that
        // is off screen.
        GoBack.setWebBackComponentListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Must pair with the registration above, or a dismissed dialog would still receive back
        // events.
        GoBack.removeWebBackComponentListener(this)
    }

    /**
     * The dialog closes as a whole instead of moving back through the web view's history.
     */
    override fun onWebViewBack() {
        dismiss()
    }

}
