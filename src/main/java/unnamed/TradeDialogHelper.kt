/*
 * Shows one of three notice dialogs built on AccountRemoveDialog. Each takes its title, content
 * and button texts from resources and uses the caller's confirm listener. The most recently built
 * dialog is kept in one shared field that its dismiss listener clears, which lets onGoSettingClick
 * close it. Each show call overwrites that field without dismissing a dialog already on screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View

object TradeDialogHelper {
    private var dialog: AccountRemoveDialog? = null

    fun showNoticeDialog(context: Context, listener: AccountRemoveDialog.OnConfirmClickListener) {
        dialog = AccountRemoveDialog(context, R.style.JiaoYiDialog, false)
        dialog?.titleView?.text = context.resources.getString(R.string.notice)
        dialog?.contentView?.text = context.resources.getString(R.string.bio_changed_warning)
        dialog?.firstActionView?.text = context.resources.getString(R.string.delete_broker_tips_btn_l)
        dialog?.secondActionView?.text = context.resources.getString(R.string.verify)
        dialog?.setListener(listener)
        dialog?.show()
        // Clearing the field on dismiss drops the reference once the dialog closes, so later
        // dismiss calls through it do nothing.
        dialog?.setOnDismissListener {
            dialog = null
        }
    }

    fun showAttemptsExceededDialog(
        context: Context,
        listener: AccountRemoveDialog.OnConfirmClickListener
    ) {
        // The third argument is true here and false in the other two dialogs; only the second
        // action text is set, and the first action text is left unset.
        dialog = AccountRemoveDialog(context, R.style.JiaoYiDialog, true)
        dialog?.titleView?.text = context.resources.getString(R.string.attempts_exceeded)
        dialog?.contentView?.text = context.resources.getString(R.string.exceeded_info)
        dialog?.secondActionView?.text = context.resources.getString(R.string.ok_string)
        dialog?.setListener(listener)
        dialog?.show()
        dialog?.setOnDismissListener {
            dialog = null
        }
    }

    fun showShutDownDialog(context: Context, listener: AccountRemoveDialog.OnConfirmClickListener) {
        dialog = AccountRemoveDialog(context, R.style.JiaoYiDialog, false)
        dialog?.titleView?.text = context.resources.getString(R.string.notice)
        dialog?.contentView?.text = context.resources.getString(R.string.bio_shut_down_warning)
        dialog?.secondActionView?.text = context.resources.getString(R.string.use_password)
        dialog?.firstActionView?.text = context.resources.getString(R.string.go_setting)
        dialog?.firstActionView?.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                R.color.lh_blue_165DFF
            )
        )
        // Gives the first action its own click handler, which opens system settings and then
        // dismisses the stored dialog.
        dialog?.firstActionView?.setOnClickListener { onGoSettingClick(context, it) }
        dialog?.setListener(listener)
        dialog?.show()
        dialog?.setOnDismissListener {
            dialog = null
        }
    }

    private fun onGoSettingClick(context: Context, view: View) {
        // Starts the general settings screen from the given context; the dismiss goes through the
        // shared field, so it does nothing if that dialog was already dismissed.
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
        dialog?.dismiss()
    }
}
