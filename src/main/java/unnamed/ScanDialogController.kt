/*
 * Base for a scan feature's dialogs, themed by a day/night flag. It holds an alert dialog, a popup
 * window and a bottom choice dialog; dismiss and dismissChooseDialog close them only while they
 * are showing. showChooseDialog builds a bottom sheet with K-line, stock and cancel actions that
 * report to a StockClickListener. showGuideDialog shows the subclass's guide only while a boolean
 * in the "guide" shared preferences is unset, and then sets it. Subclasses supply the guide
 * dialog, the forced guide and the "more" popup.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvivo.ocrlib.dialog.IDialogApi

abstract class ScanDialogController : IDialogApi {

    /**
     * Not assigned in this class; dismiss() closes it only if it is showing.
     */
    var alertDialog: AlertDialog? = null
    var popupWindow: PopupWindow? = null
    /**
     * Replaced on every showChooseDialog call, so the click handlers and dismissChooseDialog act
     * on whichever instance is current.
     */
    private var chooseDialog: AlertDialog? = null

    abstract fun createGuideDialog(context: Context?, dayTheme: Boolean): AlertDialog?

    private fun getGuideStatus(context: Context?): Boolean {
        // A null context or a missing key both read as false, so the guide counts as not yet
        // shown.
        return context?.getSharedPreferences("guide", Context.MODE_PRIVATE)?.getBoolean("status", false)
            ?: false
    }

    /**
     * Writes the flag with apply(), which does not block; does nothing when context is null.
     */
    private fun saveGuideStatus(context: Context?) {
        context?.getSharedPreferences("guide", Context.MODE_PRIVATE)?.edit()?.apply {
            putBoolean("status", true)
            apply()
        }
    }

    override fun dismiss() {
        alertDialog?.let { if (it.isShowing) it.dismiss() }
        popupWindow?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * Uses cancel() rather than dismiss(), so the registered cancel listener runs and the listener
     * receives onCancel.
     */
    override fun dismissChooseDialog() {
        chooseDialog?.let { if (it.isShowing) it.cancel() }
    }

    /**
     * A null context shows nothing. Every label and the close button take the dark or light colour
     * from dayTheme.
     */
    override fun showChooseDialog(context: Context?, dayTheme: Boolean, listener: StockClickListener?) {
        context?.let {
            val builder = AlertDialog.Builder(
                context,
                if (dayTheme) com.zenvivo.ocrlib.R.style.ScanBottomAlertDialogStyle
                else com.zenvivo.ocrlib.R.style.ScanBottomAlertDialogNightStyle
            )
            chooseDialog = builder.create()
            val content = LayoutInflater.from(context).inflate(R.layout.hx_scan_dialog_choose_bottom, null)
            content.setBackgroundResource(
                if (dayTheme) R.drawable.hx_scan_bg_guide_dialog_en
                else R.drawable.hx_scan_bg_guide_dialog_en_night
            )
            val title: TextView = content.findViewById(R.id.title)
            title.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dayTheme) R.color.hx_scan_color_1a1a1a else R.color.hx_scan_color_fafafa
                )
            )
            val closeV: TextView = content.findViewById(R.id.cancel)
            val kline: TextView = content.findViewById(R.id.kline)
            kline.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dayTheme) R.color.hx_scan_color_1a1a1a else R.color.hx_scan_color_fafafa
                )
            )
            val stock: TextView = content.findViewById(R.id.stock)
            stock.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dayTheme) R.color.hx_scan_color_1a1a1a else R.color.hx_scan_color_fafafa
                )
            )
            closeV.setBackgroundResource(
                if (dayTheme) R.drawable.hx_scan_bg_guide_close_en
                else R.drawable.hx_scan_bg_guide_close_en_night
            )
            closeV.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dayTheme) R.color.hx_scan_color_1a1a1a else R.color.hx_scan_color_fafafa
                )
            )
            // The K-line and stock actions notify first and then dismiss; dismiss() does not
            // trigger the cancel listener, so onCancel is not reported on these paths.
            kline.setOnClickListener {
                listener?.onKLineClick()
                chooseDialog?.dismiss()
            }
            stock.setOnClickListener {
                listener?.onStockClick()
                chooseDialog?.dismiss()
            }
            // The close button dismisses and then calls onCancel itself, because dismiss() does
            // not reach ChooseDialogCancelListener.
            closeV.setOnClickListener {
                chooseDialog?.dismiss()
                listener?.onCancel()
            }
            chooseDialog?.setView(content)
            // A back press and dismissChooseDialog() cancel the dialog, so they report onCancel
            // through this listener.
            chooseDialog?.setOnCancelListener(ChooseDialogCancelListener(listener))
            chooseDialog?.show()
            // The window's own attributes are kept; only the width and height are changed. This
            // runs after show() so that it acts on the shown window.
            val lp = chooseDialog?.window?.attributes ?: WindowManager.LayoutParams()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            chooseDialog?.window?.attributes = lp
            // Pins the full-width sheet to the bottom of the screen.
            chooseDialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    abstract override fun forceGuideDialog(context: Context?, dayTheme: Boolean)

    abstract override fun showMoreDialog(context: Context?, dayTheme: Boolean, v: View, listener: Pausable?)

    /**
     * The flag is saved only after forceGuideDialog returns, so if that call throws, the guide is
     * offered again next time.
     */
    override fun showGuideDialog(context: Context?, dayTheme: Boolean) {
        if (!getGuideStatus(context)) {
            forceGuideDialog(context, dayTheme)
            saveGuideStatus(context)
        }
    }

    /**
     * Forwards a dialog cancel to the StockClickListener; with a null listener it does nothing.
     */
    class ChooseDialogCancelListener(
        private val listener: StockClickListener?
    ) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) {
            listener?.onCancel()
        }
    }
}
