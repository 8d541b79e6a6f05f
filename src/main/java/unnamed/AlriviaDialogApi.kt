/*
 * Builds theme-aware bottom sheet dialogs for a scan screen: a "more" menu and a guide. Each
 * builder picks a day or night dialog style, inflates a layout, and sets text colors, backgrounds
 * and icons from isDayTheme. showMoreDialog and forceGuideDialog show the dialog first, then set
 * the window to full width, wrapped height and bottom gravity. createGuideDialog only builds the
 * dialog. forceGuideDialog keeps its result in alertDialog and reports a show event through
 * ScanBridge.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvivo.ocrlib.manager.Action
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class AlriviaDialogApi : ScanDialogController() {
    /**
     * Empty here: no guide is built or shown, so the guide appears only through forceGuideDialog
     * or when a caller shows the result of createGuideDialog.
     */
    override fun showGuideDialog(context: Context?, isDayTheme: Boolean) {
    }

    /**
     * Offers three actions, and each one dismisses the dialog. Introduce calls pause on the
     * listener, feedback calls resume, and cancel logs a click event. With a null listener, only
     * the pause or resume call is skipped.
     */
    override fun showMoreDialog(
        context: Context?, isDayTheme: Boolean, image: View, listener: Pausable?
    ) {
        // A null context returns before any dialog is built, so nothing is shown or reported.
        context ?: return
        // The builder style is chosen by theme, and create() builds the dialog without showing it.
        val alertDialog = AlertDialog.Builder(
            context,
            if (isDayTheme) R.style.ScanBottomAlertDialogStyle
            else R.style.ScanBottomAlertDialogNightStyle
        ).create()
        // Inflated with no parent, so the view is attached to the dialog only later, by setView.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.hx_scan_dialog_more_bottom, null)
        view.setBackgroundResource(
            if (isDayTheme) R.drawable.hx_scan_bg_guide_dialog_en
            else R.drawable.hx_scan_bg_guide_dialog_en_night
        )

        // The day theme gets the dark text color and the night theme the light one; feedback and
        // cancel repeat the same pair.
        view.findViewById<TextView>(R.id.introduce).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_1a1a1a
                    else R.color.hx_scan_color_fafafa
                )
            )
        }

        view.findViewById<TextView>(R.id.feedback).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_1a1a1a
                    else R.color.hx_scan_color_fafafa
                )
            )
        }

        view.findViewById<TextView>(R.id.cancel).apply {
            setBackgroundResource(
                if (isDayTheme) R.drawable.hx_scan_bg_guide_close_en
                else R.drawable.hx_scan_bg_guide_close_en_night
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_1a1a1a
                    else R.color.hx_scan_color_fafafa
                )
            )
        }

        view.findViewById<TextView>(R.id.introduce).setOnClickListener {
            listener?.pause()
            alertDialog.dismiss()
        }

        view.findViewById<TextView>(R.id.feedback).setOnClickListener {
            listener?.resume()
            alertDialog.dismiss()
        }

        // Dismisses the dialog first and then reports the cancel click to ScanBridge.
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            alertDialog.dismiss()
            ScanBridge.reportCbas("mob_scan_more_cancel", Action.CLICK)
        }

        // The content is set before show() so that it is in place when the dialog is shown.
        alertDialog.setView(view)
        alertDialog.show()
        // Applied after show(); the window's own attributes are kept, only width and height
        // change.
        (alertDialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
            // Full screen width with content-fitted height, which sits at the bottom once gravity
            // is applied below.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let { p ->
            alertDialog.window?.attributes = p
        }
        // Gravity is set after the attributes are applied.
        alertDialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Builds the guide without showing it and returns null for a null context. Sizing and gravity
     * are left to the caller, and forceGuideDialog applies them after show().
     */
    override fun createGuideDialog(
        context: Context?, isDayTheme: Boolean
    ): AlertDialog? {
        context ?: return null
        val alertDialog = AlertDialog.Builder(
            context,
            if (isDayTheme) R.style.ScanBottomAlertDialogStyle
            else R.style.ScanBottomAlertDialogNightStyle
        ).create()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.hx_scan_dialog_guide_bottom, null)
        view.setBackgroundResource(
            if (isDayTheme) R.drawable.hx_scan_bg_guide_dialog_en
            else R.drawable.hx_scan_bg_guide_dialog_en_night
        )
        // The title and both step labels share one day color, while the description uses its own
        // color in both themes.
        view.findViewById<TextView>(R.id.title).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_323232
                    else R.color.hx_scan_color_fafafa
                )
            )
        }
        view.findViewById<TextView>(R.id.description).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_1a1a1a
                    else R.color.hx_scan_color_858ca8
                )
            )
        }
        view.findViewById<TextView>(R.id.text_first_description).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_323232
                    else R.color.hx_scan_color_fafafa
                )
            )
        }
        // Step icons switch to separate night drawables instead of being recolored.
        view.findViewById<ImageView>(R.id.img_first_description).apply {
            setImageResource(
                if (isDayTheme) R.drawable.hx_scan_icon_kline_alrivia
                else R.drawable.hx_scan_icon_kline_alrivia_night
            )
        }
        view.findViewById<TextView>(R.id.text_second_description).apply {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_323232
                    else R.color.hx_scan_color_fafafa
                )
            )
        }
        view.findViewById<ImageView>(R.id.img_second_description).apply {
            setImageResource(
                if (isDayTheme) R.drawable.hx_scan_icon_code_alrivia
                else R.drawable.hx_scan_icon_code_alrivia_night
            )
        }
        view.findViewById<TextView>(R.id.close).apply {
            setBackgroundResource(
                if (isDayTheme) R.drawable.hx_scan_bg_guide_close_en
                else R.drawable.hx_scan_bg_guide_close_en_night
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isDayTheme) R.color.hx_scan_color_1a1a1a
                    else R.color.hx_scan_color_fafafa
                )
            )
            // Close only dismisses, and unlike the more dialog's cancel it reports nothing.
            setOnClickListener { alertDialog.dismiss() }
        }

        alertDialog.setView(view)
        return alertDialog
    }

    /**
     * Replaces alertDialog with a new guide dialog. A null context makes it null, and every later
     * call goes through a safe call.
     */
    override fun forceGuideDialog(
        context: Context?, isDayTheme: Boolean
    ) {
        alertDialog = createGuideDialog(context, isDayTheme)
        alertDialog?.show()
        (alertDialog?.window?.attributes ?: WindowManager.LayoutParams()).apply {
            // The same sizing as showMoreDialog, done in the same order after show().
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let { p ->
            alertDialog?.window?.attributes = p
        }
        alertDialog?.window?.setGravity(Gravity.BOTTOM)
        // Reported after the show calls; they do nothing when alertDialog is null.
        ScanBridge.reportCbas("mob_scan_popup_introduce", Action.SHOW)
    }

}
