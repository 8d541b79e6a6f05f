/*
 * Shows a bottom-anchored dialog as wide as the screen, offering camera, gallery and close. Like
 * the loading dialog, it tracks only the latest instance through a weak reference, and show
 * dismisses any earlier one first. Camera and gallery run their optional listener and then close
 * the dialog; close only dismisses it.
 */
package com.zenvivo.android.b2c.falcon.ui

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvivo.android.b2c.falcon.api.R
import java.lang.ref.WeakReference

object MediaDialog {
    private var dialogReference: WeakReference<Dialog>? = null

    fun dismiss() {
        dialogReference?.get()?.dismiss()
    }

    fun show(
        container: View,
        cameraClickListener: View.OnClickListener?,
        galleryClickListener: View.OnClickListener?
    ) {
        dismiss()
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.falcon_choose_media_dialog, null)

        view.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            // The caller's listener runs before dismiss, so it receives the clicked view while the
            // dialog is still showing.
            cameraClickListener?.onClick(it)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_gallery).setOnClickListener {
            galleryClickListener?.onClick(it)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }

        val dialog = Dialog(view.context, R.style.falcon_LoadingDialog)
        // The click handlers above close the dialog through dismiss, which reads this reference,
        // so it must point at this dialog.
        dialogReference = WeakReference(dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        // The cast depends on setContentView having attached the view with MarginLayoutParams; any
        // other type throws ClassCastException.
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        params.width = container.resources.displayMetrics.widthPixels
        view.layoutParams = params
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.falcon_BottomDialog_Animation)
        dialog.show()
    }
}
