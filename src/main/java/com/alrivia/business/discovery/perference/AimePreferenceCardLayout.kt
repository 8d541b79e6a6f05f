/*
 * Shows the user's preference labels in a card and saves them when the user confirms.
 * onFinishInflate finds the list, close, confirm and view-all views once and attaches all
 * listeners, which read the list's current state at click time. Confirm saves at once. Close asks
 * first when the list reports unsaved changes and otherwise calls onCloseClick. Every save goes
 * through updatePreferenceLabels, which calls onConfirmClick only on success, so the owner should
 * set both callbacks before the user can click.
 */
package com.alrivia.business.discovery.perference

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.R
import com.alrivia.business.common.dialog.CommonDialog
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.skinshapewidget.layout.ShapeLinearLayout
import com.landevex.skinshapewidget.view.ShapeButton
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasReporter4
import unnamed.ToastUtils2

/**
 * Expects the inflated layout to contain the scrollView, close, confirm and view_all ids.
 */
class AimePreferenceCardLayout(context: Context?, attrs: AttributeSet?) :
    ShapeLinearLayout(context, attrs) {

    companion object {
        const val TAG = "AimePreferenceCardFragment"
    }

    /**
     * Runs only when close is tapped with no unsaved changes; if it is null, the tap is only
     * tracked.
     */
    var onCloseClick:(()->Unit)? = null

    /**
     * Runs only after a successful save, whether it came from the confirm button or from the
     * positive button of the leave dialog.
     */
    var onConfirmClick:(()->Unit)? = null

    /**
     * Each card owns its own repository instance, which handles the save.
     */
    private val preferenceRepository = PreferenceRepository()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val scrollView = findViewById<PreferenceListView>(R.id.scrollView)
        findViewById<SkinImageView>(com.ellevik.stockscreener.R.id.close).setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_kyccard_close")
            // Takes a snapshot of the current labels at tap time and hands it to the dialog.
            if (scrollView.hasPreferenceLabelsChanges()) {
                showConfirmDialog(scrollView.getCurrentPreferenceLabels())
            } else {
                onCloseClick?.invoke()
            }
        }
        val confirm = findViewById<ShapeButton>(com.ellevik.stockscreener.R.id.confirm)
        confirm.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_kyccard_confirm")
            updatePreferenceLabels(scrollView.getCurrentPreferenceLabels())
        }
        // The list reports a boolean on each change, so confirm is enabled only while it passes
        // true.
        scrollView.setItemsChangeListener {
            confirm.isEnabled = it
        }
        val viewAll = findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.view_all)
        // Appends " >" to the localized text, so "View all" becomes "View all >".
        viewAll.text = java.lang.String.format(
            "%s >", context?.getString(
                R.string.alrivia_ScreenerCenter_tradeidea_viewall
            )
        )
        viewAll.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_kyccard_viewAll")
            // If there is no current activity, the click is tracked but no screen opens.
            val activity = MiddlewareProxy.getCurrentActivity() ?:  return@setOnClickListener
            val fragment = PreferenceSettingFragment()

            fragment.show((activity as FragmentActivity).supportFragmentManager, null)
        }

    }


    /**
     * Saves selectedLabels, the list as it was when close was tapped, not as it is when the dialog
     * is answered.
     */
    private fun showConfirmDialog(selectedLabels: List<PreferenceBean>) {
        val messageTitle = context?.getString(R.string.alrivia_ScreenerCenter_kycpage_leave_title) ?: ""
        val message = context?.getString(R.string.alrivia_ScreenerCenter_kycpage_leave_text) ?: ""
        val messagePositive = context?.getString(R.string.alrivia_ScreenerCenter_kycpage_leave_yes) ?: ""
        val messageNegative = context?.getString(R.string.alrivia_ScreenerCenter_kycpage_leave_no) ?: ""
        // Without a current activity, no dialog is shown, and neither a save nor onCloseClick
        // happens.
        val activity = MiddlewareProxy.getCurrentActivity() ?: return
        // No negative listener is set here, so declining neither saves nor calls onCloseClick.
        CommonDialog.builder()
            .title(messageTitle)
            .content(message)
            .positiveText(messagePositive)
            .negativeText(messageNegative)
            .positiveListener { dialog -> updatePreferenceLabels(selectedLabels) }
            .build()
            .show((activity as FragmentActivity).supportFragmentManager, null)
    }

    private fun updatePreferenceLabels(preferenceLabels: List<PreferenceBean>) {
        // The result comes back through the callback, and onConfirmClick runs before the success
        // toast.
        preferenceRepository.updatePreferenceLabels(preferenceLabels) { success ->
            if (success) {
                onConfirmClick?.invoke()
                ToastUtils2.showToast(context?.getString(R.string.alrivia_ScreenerCenter_kycpage_success))
            } else {
                ToastUtils2.showToast(context?.getString(R.string.alrivia_ScreenerCenter_kycpage_fail))
            }
        }
    }
}
