/*
 * Confirms removal of a stock. newInstance stores the stock in the arguments under "stockInfo",
 * and onCreate reads it back from there. The message shows the stock's code. Confirm runs the
 * callback given through setCallBack and then closes; cancel only closes. Each of the show,
 * confirm and cancel actions reports its own tracking event.
 */
package com.alrivia.business.lockscreen.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.lockscreen.R
import com.alrivia.idea.Stock
import unnamed.CbasReporter4

class DeleteLockScreenerDialog() :
    com.alrivia.business.common.fragment.BaseDialogFragment(R.layout.fragment_delete_dialog) {
    private var successCallBack: (() -> Unit)? = null
    private var stock: Stock? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance sets the arguments; without them, stock stays null.
        arguments?.let { stock = it.getParcelable("stockInfo") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CbasReporter4.instance.trackShow("mob_LockScreen_LockScreenPop_DelWinShow")
        // Clears the window's own background so that only the drawable set on the decor view is
        // seen.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.decorView.setBackgroundResource(R.drawable.fragment_lock_screen_dialog_bg)
        }
        view.findViewById<TextView>(R.id.dialog_message).apply {
            text = getString(R.string.alrivia_lockscreen_mainpage_removewin, stock?.code)
        }
        view.findViewById<TextView>(R.id.dialog_confirm_button)?.apply {
            setOnClickListener {
                CbasReporter4.instance.trackClick("mob_LockScreen_LockScreenPop_DelWinYes")
                // The callback runs before dismiss. If setCallBack was never called, confirm only
                // closes the dialog.
                successCallBack?.invoke()
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.dialog_cancel_button)?.apply {
            setOnClickListener {
                CbasReporter4.instance.trackClick("mob_LockScreen_LockScreenPop_DelWinNo")
                dismiss()
            }
        }
    }

    fun setCallBack(callBack: () -> Unit) {
        successCallBack = callBack
    }

    companion object {
        fun newInstance(stock: Stock): DeleteLockScreenerDialog {
            val args = Bundle().also {
                it.putParcelable("stockInfo", stock)
            }
            return DeleteLockScreenerDialog().also { it.arguments = args }
        }
    }
}
