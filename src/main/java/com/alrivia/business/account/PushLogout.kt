/*
 * Reacts to account push events by showing a dialog on the current activity that ends the session.
 * registerLogoutEvent subscribes to the push message stream. A device-offline event builds the
 * multi-device dialog, a password-changed event builds the change-password dialog, and any other
 * type is ignored. Each builder gets the current activity through the service locator, inflates a
 * layout, paints rounded backgrounds from color resources, and wires buttons that call
 * AccountUtils.lhSignOut before dismissing. If no activity is available the builder returns null
 * and nothing is shown.
 */
package com.alrivia.business.account

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.account.service.AccountRouter
import com.alrivia.business.trade.account.utils.DrawableUtils

import unnamed.AdjustableDialog
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.PushMessageProcessor
import unnamed.ServiceLocator
import unnamed.WebHostBridge

object PushLogout {
    /**
     * 改密码导致设备下线
     */
    private const val EVENT_USER_PASSWORD_CHANGED = "USER_PASSWORD_CHANGED"

    /**
     * Push type that opens the multi-device login dialog with its three choices; the
     * password-changed type opens the single-button dialog.
     */
    private const val EVENT_USER_DEVICE_OFFLINE = "USER_DEVICE_OFFLINE"

    private const val TAG = "PushLogout"

    private val logger = Logger18.ofDefault()

    /**
     * 多设备登录弹窗的提示文本，末尾的高亮文字可点击
     */
    private fun buildLogoutLabel(context: Context, clickCallback: () -> Unit): SpannableString {
        // The clickable part starts at labelPrefix.length, which is the index of the joining
        // space, and runs to the end. With a 10-character prefix and a 5-character link the text
        // has 16 characters and both spans cover indices 10 to 16, so the space is colored too.
        val labelPrefix = context.getString(R.string.alrivia_multideviceloginlimit_popups)
        val link = context.getString(R.string.alrivia_multideviceloginlimit_highlighttext)
        val text = "$labelPrefix $link"
        return SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCallback()
                }

                // Drops the default link underline and uses the brand color in place of the
                // default link color, so the tappable text matches the ForegroundColorSpan added
                // below.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = context.getColor(R.color.color_brand_primary)
                }
            }, labelPrefix.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_brand_primary)),
                labelPrefix.length,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun buildDialogBackground(context: Context): Drawable {
        // The 8 dp radius is turned into pixels for the screen density before the rounded panel is
        // built.
        val cornerRadius = DensityUtils.dpToPx(8f, context)
        return DrawableUtils.buildDrawableCompat(
            context,
            cornerRadius,
            R.color.hx_color_background_layer3
        )
    }

    private fun buildDialogBlackButtonBackground(
        context: Context
    ): Drawable {
        // Both button backgrounds share the 40 dp radius and differ only in the color resource.
        val cornerRadius = DensityUtils.dpToPx(40f, context)
        return DrawableUtils.buildDrawableCompat(
            context,
            cornerRadius,
            R.color.hx_color_button_black_default
        )
    }

    private fun buildDialogGreyButtonBackground(
        context: Context
    ): Drawable {
        val cornerRadius = DensityUtils.dpToPx(40f, context)
        return DrawableUtils.buildDrawableCompat(
            context,
            cornerRadius,
            R.color.hx_color_button_grey_default
        )
    }

    private fun buildMultiDeviceLoginDialog(): AdjustableDialog? {
        // Dialogs need an activity context. If the bridge service or its current activity is
        // missing, null is returned and the show call does nothing.
        val context = ServiceLocator.getService(WebHostBridge::class.java)?.getCurrentActivity()
            ?: return null
        val dialog = AdjustableDialog(context, R.style.JiaoYiDialog)
        // Inflated with no parent, so width and height come from the layout params given to
        // setContentView: full width, content height.
        val dialogView = LayoutInflater.from(context)
            .inflate(com.ellevik.stockscreener.R.layout.multi_device_login_dialog, null, false)
        dialogView?.background = buildDialogBackground(
            context
        )
        val confirmView = dialogView?.findViewById<View>(com.ellevik.stockscreener.R.id.logout_confirm)
        confirmView?.background = buildDialogBlackButtonBackground(
            context
        )
        confirmView?.setOnClickListener {
            AccountUtils.lhSignOut(false, null)
            dialog.dismiss()
        }
        val signBackInView = dialogView?.findViewById<View>(com.ellevik.stockscreener.R.id.logout_sign_back_in)
        signBackInView?.background = buildDialogGreyButtonBackground(
            context
        )
        // The order matters: the session is ended first, then the login page is opened, then the
        // dialog closes.
        signBackInView?.setOnClickListener {
            AccountUtils.lhSignOut(false, null)
            AccountRouter.startLoginPage()
            dialog.dismiss()
        }
        dialogView?.findViewById<TextView>(com.ellevik.stockscreener.R.id.logout_content)?.also {
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan. The
            // link opens the reset-password page and closes the dialog without signing out.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = buildLogoutLabel(context) {
                AccountRouter.startResetPasswordPage()
                dialog.dismiss()
            }
        }
        dialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return dialog
    }

    private fun buildChangePasswordLogoutDialog(): AdjustableDialog? {
        val context = ServiceLocator.getService(WebHostBridge::class.java)?.getCurrentActivity()
            ?: return null
        val dialog = AdjustableDialog(context, R.style.JiaoYiDialog)
        val dialogView = LayoutInflater.from(context)
            .inflate(com.ellevik.stockscreener.R.layout.change_password_logout_dialog, null, false)
        dialogView?.background = buildDialogBackground(
            context
        )
        // This dialog has a single action: the confirm button signs out and closes it.
        dialogView?.findViewById<View>(com.ellevik.stockscreener.R.id.change_password_logout_confirm)?.apply {
            background = buildDialogBlackButtonBackground(context)
            setOnClickListener {
                AccountUtils.lhSignOut(false, null)
                dialog.dismiss()
            }
        }
        dialog.setContentView(
            dialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return dialog
    }

    private fun showMultiDeviceLoginDialog() {
        buildMultiDeviceLoginDialog()?.show()
    }

    private fun showChangePasswordLogoutDialog() {
        buildChangePasswordLogoutDialog()?.show()
    }

    fun registerLogoutEvent() {
        logger.d(TAG, "register push event listener")
        // observeForever has no lifecycle owner and must be called on the main thread. Each call
        // to this method adds one more observer, so every event is then handled once per
        // registration.
        PushMessageProcessor.getMessageLiveData().observeForever { event ->
            logger.d(TAG, "received push event: $event")
            // Any failure while building or showing a dialog is logged and swallowed, so it does
            // not escape the LiveData dispatch.
            try {
                when (event.type) {
                    EVENT_USER_DEVICE_OFFLINE -> showMultiDeviceLoginDialog()
                    EVENT_USER_PASSWORD_CHANGED -> showChangePasswordLogoutDialog()
                }
            } catch (t: Throwable) {
                logger.e(TAG, "show logout dialog occurs exception", t)
            }
        }
    }
}
