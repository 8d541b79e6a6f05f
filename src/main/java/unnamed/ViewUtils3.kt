/*
 * Static view helpers. Some load skinned icons sized to a dp_12 square, with one wrapping the icon
 * in a CenteredDrawable. Others hide the soft keyboard for a window token, or test whether a touch
 * lies outside a view's window rectangle.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils3 {
    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getIconDrawable(context: Context, resId: Int): Drawable {
        val drawable = SkinResourceHelper.getSkinDrawable(context, resId)
        val iconSize = context.resources.getDimensionPixelOffset(DimenRes4.dp_12)
        // The bounds fix the icon at a dp_12 square whatever its intrinsic size.
        drawable.setBounds(0, 0, iconSize, iconSize)
        return drawable
    }

    @JvmStatic
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getInsetIconDrawable(context: Context, resId: Int): Drawable {
        val drawable = SkinResourceHelper.getSkinDrawable(context, resId)
        val iconSize = context.resources.getDimensionPixelOffset(DimenRes4.dp_12)
        drawable.setBounds(0, 0, iconSize, iconSize)
        val insetIconDrawable = CenteredDrawable(drawable)
        // The wrapper keeps the dp_12 width, but its height is the inner drawable's intrinsic
        // height minus dp_5, so it can differ from the inner drawable's dp_12 bounds.
        insetIconDrawable.setBounds(0, 0, iconSize, drawable.intrinsicHeight - context.resources.getDimensionPixelOffset(DimenRes4.dp_5))
        return insetIconDrawable
    }

    @JvmStatic
    fun hideKeyboard(binder: IBinder?, context: Context) {
        // A null token does nothing and never looks up the input method service.
        binder?.let {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    @JvmStatic
    fun isTouchOutside(event: MotionEvent, view: View): Boolean {
        // 获取view当前在窗口中的location位置
        val l = intArrayOf(0, 0)
        view.getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + view.getHeight()
        val right = left + view.getWidth()
        // The comparisons are strict, so points on an edge count as outside. With left 10 and
        // width 50, x of 10 or 60 gives true, while x of 30 with y inside gives false.
        return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }
}
