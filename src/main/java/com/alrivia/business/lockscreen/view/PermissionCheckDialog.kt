/*
 * Dialog that asks the user for a window permission. The replace button takes the app's current
 * activity and passes it to WindowPermissionCheck. The listener it passes forwards success or
 * failure to callbacks set beforehand through the two setters. Cancel only closes.
 */
package com.alrivia.business.lockscreen.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.lockscreen.R
import com.alrivia.business.lockscreen.WindowPermissionCheck
import com.landevex.moduleapi.ApiManager

class PermissionCheckDialog() :
    com.alrivia.business.common.fragment.BaseDialogFragment(R.layout.fragment_permission_dialog) {
    private var successCallBack: (() -> Unit)? = null
    private var failedCallBack: (() -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setBackgroundResource(R.drawable.fragment_lock_screen_dialog_bg)
        }
        view.findViewById<TextView>(R.id.dialog_replace_button)?.apply {
            setOnClickListener {
                // With no current activity, the click does nothing and the dialog stays open.
                val activity = ApiManager.getAppApi().getcurrentActivity() ?: return@setOnClickListener
                WindowPermissionCheck.checkPermission(activity,
                    object : WindowPermissionCheck.OnWindowPermissionListener {
                        override fun onSuccess() {
                            successCallBack?.invoke()
                        }

                        override fun onFailure() {
                            failedCallBack?.invoke()
                        }

                    })
                // Dismisses as soon as checkPermission returns, whatever the outcome. Results
                // reach the caller only through the callbacks, which are fields of this object
                // rather than of its view.
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.dialog_cancel_button)?.apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    fun setSuccessCallBack(callBack: () -> Unit) {
        this.successCallBack = callBack
    }

    fun setFailedCallBack(callBack: () -> Unit) {
        this.failedCallBack = callBack
    }
}
