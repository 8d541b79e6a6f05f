/*
 * Turns a landscape BottomSheetDialogFragment into a right-side drawer. applyBottomSheetStyle
 * styles the content view, locks the sheet behavior and then calls applyDialogWindow to size and
 * place the window. Both steps use getDialogMaxHeight and getSideMargin, so the view and the
 * window agree on height and margin. Each step acts only if the fragment's view or dialog already
 * exists; a missing one is skipped without error.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * 横屏下底部弹窗的布局统一处理：右侧抽屉，宽度 367dp 加侧边距，高度为屏幕高度 -24dp。
 */
object DialogLayoutHelper {

    /** 横屏弹窗最大高度 */
    fun getDialogMaxHeight(resources: Resources): Int {
        // E.g. a screen 1080 px high, where 24dp is 72 px, gives 1080 - 72 = 1008 px.
        return resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.dp_24)
    }

    private fun applyDialogWindow(fragment: BottomSheetDialogFragment) {
        val resources = fragment.resources
        val window = fragment.dialog?.window ?: return
        window.setBackgroundDrawable(null)
        window.setGravity(Gravity.END)
        // The window is as wide as the 367dp content plus the 34dp side margin that the content
        // view keeps as marginEnd, so the content ends up inset from the right edge.
        val dialogW = resources.getDimensionPixelSize(R.dimen.dp_367) + getSideMargin(fragment.requireContext())
        // The attributes are assigned back so the window applies the changed width and height.
        window.attributes?.let { lp ->
            lp.width = dialogW
            lp.height = getDialogMaxHeight(resources)
            window.attributes = lp
        }
        // Hides the status bar and clears translucent status, so the window is laid out against
        // the full screen height.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.setWindowAnimations(R.style.wvb_curve_dialog_from_right_anim)
    }

    /**
     * 将弹窗改为右侧抽屉 + 全屏 + 从右侧滑动显示。
     */
    fun applyBottomSheetStyle(fragment: BottomSheetDialogFragment) {
        val resources = fragment.resources
        fragment.view?.let { view ->
            view.setBackgroundResource(R.drawable.wvb_curve_quote_chip_period_landscape_dialog_bg)
            view.layoutParams?.let { lp ->
                (lp as? FrameLayout.LayoutParams)?.apply {
                    // 设置右边距让抽屉右移，并限制高度
                    marginEnd = getSideMargin(view.context)
                    height = getDialogMaxHeight(resources)
                }?.let { view.layoutParams = it }
            }
        }
        (fragment.dialog as? BottomSheetDialog)?.let { sheetDialog ->
            sheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    // With hiding and dragging off, the drawer cannot be swiped away like a normal
                    // bottom sheet.
                    isHideable = false
                    isDraggable = false
                }
            }
        }
        // Window setup runs after the view and the behavior have been changed.
        applyDialogWindow(fragment)
    }

    private fun getSideMargin(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dp_34)
    }
}
