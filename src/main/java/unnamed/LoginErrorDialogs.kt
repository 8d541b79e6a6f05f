/*
 * Shows login dialogs that cannot be dismissed by touching outside them. Each dialog records a
 * behavior key through CbasReporter2 when shown, and again with a suffix when a button is pressed.
 * showErrorDialog shows a one-button prompt for an error code. showBindMobileDialog offers phone
 * login through ThsLoginRouter or cancel. buildLogKey builds the key from the error code and the
 * last login mode.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.Button

internal object LoginErrorDialogs {
    /**
     * Maps error codes 1 and 2 to 1007, 3 to 1006 and anything else to -1. Login mode 4 becomes
     * phone, 1 becomes acc and any other becomes other. For example, code 3 after mode 1 gives
     * login.acc.error.code1006.
     */
    private fun buildLogKey(errCode: Int): String {
        val code = when (errCode) {
            1, 2 -> 1007
            3 -> 1006
            else -> -1
        }

        val loginMode = when (LoginUserStore.getLastLoginMode()) {
            4 -> "phone"
            1 -> "acc"
            else -> "other"
        }
        return "login.$loginMode.error.code$code"
    }

    fun showErrorDialog(activity: Activity, errCode: Int) {
        val cancelable = false
        // Codes other than 1 and 3 get an empty tip text.
        val tipText = when (errCode) {
            1 -> activity.resources.getString(R.string.login_not_bind_mob)
            3 -> activity.resources.getString(R.string.account_edge_out)
            else -> ""
        }
        val positiveText = activity.resources.getString(R.string.button_ok)
        val dialog = DialogFactory2.createPromptDialogWithGravity(
            activity, tipText, positiveText, -1
        )
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.findViewById<Button>(R.id.ok_btn).setOnClickListener { onOkClicked(dialog, errCode, it) }
            dialog.show()
            CbasReporter2.saveBehavior(buildLogKey(errCode))
        }
    }

    private fun onOkClicked(dialog: AdjustableDialog, errCode: Int, csbView: View?) {
        dialog.dismiss()
        CbasReporter2.saveBehavior(buildLogKey(errCode) + ".ok")
    }

    /**
     * 绑定手机号弹窗
     */
    fun showBindMobileDialog(activity: Activity) {
        val tipText = activity.resources.getString(R.string.login_bind_mob)
        val negativeText = activity.resources.getString(R.string.cancel)
        val positiveText = activity.resources.getString(R.string.go_immediately)
        val dialog = DialogFactory2.createTwoButtonConfirmDialog(activity, tipText, negativeText, positiveText)
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.findViewById<Button>(R.id.ok_btn).setOnClickListener { onDirectPhoneClicked(activity, dialog, it) }
            dialog.findViewById<Button>(R.id.cancel_btn).setOnClickListener { onCancelClicked(dialog, it) }
            dialog.show()
            // The bind dialog reuses error code 2, so its keys end in error.code1007, with .ok or
            // .quxiao appended on a button press.
            CbasReporter2.saveBehavior(buildLogKey(2))
        }
    }

    private fun onDirectPhoneClicked(activity: Activity, dialog: AdjustableDialog, csbView: View?) {
        ThsLoginRouter.launchLogin(activity, "directPhone")
        dialog.dismiss()
        CbasReporter2.saveBehavior(buildLogKey(2) + ".ok")
    }

    private fun onCancelClicked(dialog: AdjustableDialog, csbView: View?) {
        dialog.dismiss()
        CbasReporter2.saveBehavior(buildLogKey(2) + ".quxiao")
    }
}
