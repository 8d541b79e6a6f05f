/*
 * Builds the scan guide dialog and the "more" popup, choosing day or night drawables and colors
 * for each element. createGuideDialog inflates and themes the dialog view and wires the close
 * button. forceGuideDialog stores that dialog in the inherited alertDialog, shows it, then resizes
 * and centers its window and sends a show event. showMoreDialog stores a new PopupWindow in the
 * inherited popupWindow and routes its two entries to the Pausable callback. It then measures the
 * content and drops the popup below the target view, with its right edge 10 pixels past the
 * target's.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvivo.ocrlib.manager.Action
import com.zenvivo.ocrlib.view.SharpView
import com.sankuai.waimai.router.annotation.RouterService

/**
 * @Description 弹层弹框
 */
@RouterService
class ScanGuideDialog : ScanDialogController() {
    /**
     * Returns null for a null context. Otherwise it returns an unshown dialog whose content is set
     * but whose size is left to the caller.
     */
    override fun createGuideDialog(context: Context?, dayTheme: Boolean): AlertDialog? {
        if (context != null) {
            val style = if (dayTheme) {
                R.style.ScanAlertDialogStyle
            } else {
                R.style.ScanAlertDialogNightStyle
            }
            // 自定义Dialog的样式
            val alertDialog = AlertDialog.Builder(context, style).create()
            // Inflated with no parent, so the view is attached only later, through setView.
            val inflate = LayoutInflater.from(context)
                .inflate(ResourceIds2.hx_scan_dialog_guide, null)
            inflate.setBackgroundResource(
                if (dayTheme) {
                    R.drawable.hx_scan_bg_guide_dialog
                } else {
                    R.drawable.hx_scan_bg_guide_dialog_night
                }
            )


            val closeView = inflate.findViewById<TextView>(ResourceIds.close)
            closeView.setBackgroundResource(
                if (dayTheme) {
                    R.drawable.hx_scan_bg_guide_close
                } else {
                    R.drawable.hx_scan_bg_guide_close_night
                }
            )
            // The listener keeps this dialog, so the close button dismisses exactly the instance
            // built here.
            closeView.setOnClickListener(GuideDialogDismissListener(alertDialog))
            inflate.findViewById<TextView>(ResourceIds.title)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (dayTheme) {
                            R.color.hx_scan_black_alpha84
                        } else {
                            R.color.hx_scan_white_alpha84
                        }
                    )
                )
            // The description uses the alpha60 color; the title and both item labels use alpha84.
            inflate.findViewById<TextView>(ResourceIds.description)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (dayTheme) {
                            R.color.hx_scan_black_alpha60
                        } else {
                            R.color.hx_scan_white_alpha60
                        }
                    )
                )
            inflate.findViewById<TextView>(ResourceIds.text_first_description)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (dayTheme) {
                            R.color.hx_scan_black_alpha84
                        } else {
                            R.color.hx_scan_white_alpha84
                        }
                    )
                )
            inflate.findViewById<ImageView>(ResourceIds.img_first_description)
                .setImageResource(
                    if (dayTheme) {
                        R.drawable.hx_scan_icon_kline_alrivia
                    } else {
                        R.drawable.hx_scan_icon_kline_alrivia_night
                    }
                )
            inflate.findViewById<TextView>(ResourceIds.text_second_description)
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (dayTheme) {
                            R.color.hx_scan_black_alpha84
                        } else {
                            R.color.hx_scan_white_alpha84
                        }
                    )
                )
            inflate.findViewById<ImageView>(ResourceIds.img_second_description)
                .setImageResource(
                    if (dayTheme) {
                        R.drawable.hx_scan_icon_code_alrivia
                    } else {
                        R.drawable.hx_scan_icon_code_alrivia_night
                    }
                )
            // The view must be set before show(), which forceGuideDialog calls.
            alertDialog.setView(inflate)
            return alertDialog
        }
        return null
    }


    /**
     * Each call builds a new dialog and replaces the stored one.
     */
    override fun forceGuideDialog(context: Context?, dayTheme: Boolean) {
        alertDialog = createGuideDialog(context, dayTheme)
        alertDialog?.show()
        // 自定义弹框的大小
        val param = alertDialog?.window?.attributes ?: WindowManager.LayoutParams()
        // Width is 280 passed through DisplayUtils.dpToPx; height wraps content.
        val width = DisplayUtils.dpToPx(context, 280f)
        param.width = width
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window's own attributes are kept; only width and height are changed.
        alertDialog?.window?.attributes = param
        alertDialog?.window?.setGravity(Gravity.CENTER)
        ScanBridge.reportCbas("mob_scan_popup_introduce", Action.SHOW)
    }


    /**
     * Does nothing for a null context. Each call replaces the stored popupWindow.
     */
    override fun showMoreDialog(
        context: Context?,
        dayTheme: Boolean,
        targetView: View,
        callBack: Pausable?
    ) {
        if (context != null) {
            val contentView = LayoutInflater.from(context)
                .inflate(ResourceIds2.hx_scan_dialog_more, null, false)
            // The final argument makes the popup focusable, so it takes input while shown.
            popupWindow = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            val sharpView = contentView.findViewById<SharpView>(ResourceIds.sharpView)
            val rlContent = contentView.findViewById<LinearLayout>(ResourceIds.layout_content)
            val textIntroduce = contentView.findViewById<TextView>(ResourceIds.text_introduce)
            val imgIntroduce = contentView.findViewById<ImageView>(ResourceIds.img_introduce)
            val llIntroduce = contentView.findViewById<LinearLayout>(ResourceIds.introduce)
            val textFeedback = contentView.findViewById<TextView>(ResourceIds.text_feedback)
            val imgFeedback = contentView.findViewById<ImageView>(ResourceIds.img_feedback)
            val llFeedback = contentView.findViewById<LinearLayout>(ResourceIds.feedback)
            // Only the night branch calls notifyDarkTheme on the SharpView; the day branch leaves
            // it as inflated.
            if (dayTheme) {
                rlContent.setBackgroundResource(R.drawable.hx_scan_bg_guide_dialog)
                textIntroduce.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hx_scan_black_alpha84
                    )
                )
                imgIntroduce.setImageResource(R.drawable.hx_scan_icon_introduce)
                textFeedback.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hx_scan_black_alpha84
                    )
                )
                imgFeedback.setImageResource(R.drawable.hx_scan_icon_feedback)
            } else {
                sharpView.notifyDarkTheme()
                rlContent.setBackgroundResource(R.drawable.hx_scan_bg_guide_dialog_night)
                textIntroduce.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hx_scan_white_alpha84
                    )
                )
                imgIntroduce.setImageResource(R.drawable.hx_scan_icon_introduce_night)
                textFeedback.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hx_scan_white_alpha84
                    )
                )
                imgFeedback.setImageResource(R.drawable.hx_scan_icon_feedback_night)
            }
            llIntroduce.setOnClickListener(object : OnClickListener {
                // The introduce entry pauses the callback, then closes the popup.
                override fun onClick(p0: View) {
                    callBack?.pause()
                    popupWindow?.dismiss()
                }
            })
            llFeedback.setOnClickListener(object : OnClickListener {
                // The feedback entry resumes the callback, then closes the popup.
                override fun onClick(p0: View) {
                    callBack?.resume()
                    popupWindow?.dismiss()
                }
            })
            // 弹出窗口可点击
            popupWindow?.isTouchable = true
            // 点击空白处可关闭弹出窗口
            popupWindow?.isOutsideTouchable = true
            // 测量 PopupWindow 的内容视图尺寸
            contentView.measure(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
            // The content view is not yet laid out, so the width comes from the explicit measure
            // above.
            val contentWidth = contentView.measuredWidth
            // 计算要向左偏移的距离，使窗口右边缘与视图对齐
            val offsetX = -(contentWidth - targetView.width) + 10

            // 显示PopupWindow(动态调整位置)
            popupWindow?.showAsDropDown(
                targetView,
                offsetX,
                DisplayUtils.dpToPx(context, 5f),
                Gravity.BOTTOM
            )
        }
    }

}
