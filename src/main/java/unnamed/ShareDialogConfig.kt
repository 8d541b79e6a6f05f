package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/**
 * The window that holds one share panel (LhPicShareDialog, LhUrlShareDialog, WeixinDialog). The
 * panel calls show() once its picture is in place and dismiss() when a target was used or the
 * user cancels. The window covers the screen; the panel draws its own dimmed background.
 */
open class ShareDialogConfig(context: Context, contentView: View) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Options of a picture share panel. Without a Config the panel offers both edit and save.
     */
    class Config @JvmOverloads constructor(
        /** LhPicShareDialog.TYPE_ONLY_EDIT (0), TYPE_ONLY_SAVE (1) or TYPE_EDIT_AND_SAVE (2). */
        val funcType: Int = 2
    )

    init {
        setContentView(
            contentView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
    }

    /**
     * Called by a target picker with the chosen target type; the choice ends the picker.
     */
    open fun onShareTypeSelected(type: Int) {
        dismiss()
    }
}
