/*
 * Builds and shows a rebind-device dialog on the activity that the web host bridge reports as
 * current. The one public builder inflates the layout and applies rounded backgrounds from the two
 * private helpers. It prefixes the sub-description with a warning icon drawn through
 * VerticalImageSpan and fills the main text from the device name. Tapping confirm calls
 * OptionPermissionManager.changeOptionDevice, then dismisses the dialog.
 */
package com.alrivia.business.quotechart.option.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.AdjustableDialog
import unnamed.DensityUtils4
import unnamed.ServiceLocator5
import unnamed.WebHostBridge
import com.alrivia.business.quotechart.R
import com.alrivia.business.trade.account.utils.DrawableUtils

class OptionReBindDeviceDialogUtils {

    companion object {

        @JvmStatic
        fun buildBindDeviceDialogImpl(device: String?): AdjustableDialog? {
            // Returns null without showing anything if the bridge service or a current activity is
            // missing; otherwise the returned dialog is already showing.
            val webHostBridge = ServiceLocator5.getService(WebHostBridge::class.java) ?: return null
            val currentActivity = webHostBridge.getCurrentActivity() ?: return null
            val bindDialog = AdjustableDialog(currentActivity, R.style.JiaoYiDialog)
            val rootView = LayoutInflater.from(currentActivity).inflate(R.layout.option_rebind_device_dialog, null, false)
            rootView?.background = buildDialogBackground(currentActivity)
            val confirmTextView = rootView?.findViewById<View>(R.id.rebind_confirm)
            confirmTextView?.background = buildDialogBlackButtonBackground(currentActivity)
            // changeOptionDevice runs before dismiss, so the rebind request starts even though the
            // dialog closes at once.
            confirmTextView?.setOnClickListener {
                OptionPermissionManager.changeOptionDevice()
                bindDialog.dismiss()
            }
            val subDesc = rootView?.findViewById<TextView>(R.id.sub_description)
            // The two leading spaces give the span something to replace: index 0 becomes the icon
            // and index 1 stays as a gap before the text.
            val desc = "  " + currentActivity.getString(R.string.alrivia_option_oprareg)
            val spanableDesc = SpannableString(desc)
            val imageDrawable = currentActivity.getDrawable(R.drawable.option_warning_icon)
            imageDrawable?.let {
                // ImageSpan draws within the drawable's bounds, which start empty, so they are set
                // to the icon's minimum size with top at 0, as VerticalImageSpan expects.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                val span = VerticalImageSpan(imageDrawable)
                spanableDesc.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            subDesc?.text = spanableDesc
            val mainDesc = rootView?.findViewById<TextView>(R.id.main_descrption)
            // A null or empty device falls back to a generic message; otherwise the device name is
            // substituted into the format string.
            val mainDescText = if (device.isNullOrEmpty()) {
                currentActivity.getString(R.string.alrivia_option_regsed)
            } else {
                currentActivity.getString(R.string.alrivia_option_reg, device)
            }
            mainDesc?.text = mainDescText
            // The content fills the dialog width and wraps its height; being cancelable lets the
            // back key close it without rebinding.
            bindDialog.setContentView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            bindDialog.setCancelable(true)
            bindDialog.show()
            return bindDialog
        }

        //弹框背景
        @JvmStatic
        private fun buildDialogBackground(context: Context): Drawable {
            val cornerRadius = DensityUtils4.dpToPx(8f, context)
            return DrawableUtils.buildDrawableCompat(context,
                cornerRadius, R.color.hx_color_background_layer3)
        }

        //弹框背景按钮
        @JvmStatic
        private fun buildDialogBlackButtonBackground(context: Context): Drawable {
            // Uses a 40dp corner radius, much larger than the dialog's 8dp, together with the
            // black button colour.
            val cornerRadius = DensityUtils4.dpToPx(40f, context)
            return DrawableUtils.buildDrawableCompat(context,
                cornerRadius, R.color.hx_color_button_black_default)
        }

    }
}
