/*
 * Keeps at most one tracked loading dialog with an optional message. show first closes the last
 * tracked dialog, then builds, shows and records a new one that cannot be cancelled by an outside
 * touch.
 */
package com.zenvivo.android.b2c.falcon.ui

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zenvivo.android.b2c.falcon.api.R
import java.lang.ref.WeakReference

object LoadingDialog {
    /**
     * Held weakly, so this object does not keep the dialog alive. Once it has been collected,
     * dismiss does nothing.
     */
    private var dialogReference: WeakReference<Dialog>? = null

    fun dismiss() {
        dialogReference?.get()?.dismiss()
    }

    fun show(container: View, title: String?) {
        dismiss()
        val view = LayoutInflater.from(container.context).inflate(R.layout.falcon_loading, null)
        val tvLoading = view.findViewById<TextView>(R.id.tv_loading)
        tvLoading.text = title
        // A null or empty title hides the text view, leaving only the rest of the loading layout.
        tvLoading.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val dialog = Dialog(view.context, R.style.falcon_LoadingDialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        dialog.show()
        dialogReference = WeakReference(dialog)
    }
}
