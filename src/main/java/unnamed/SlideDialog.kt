/*
 * Base for dialogs that slide up from the bottom. The constructor inflates the subclass's
 * layoutId, calls onViewCreated, wires the cancel and close buttons, sets the view and then runs
 * setupWindow. onResult tells subclasses which button was pressed. After creation, layoutRight can
 * turn the window into a right-side panel and limitHeight can cap its height.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

abstract class SlideDialog(
    context: Context
) : Dialog(context) {

    @get:LayoutRes
    protected abstract val layoutId: Int

    @JvmField
    protected var contentView: View? = null

    /**
     * Cancel reports false and the close icon reports true to onResult before dismissing; views
     * missing from the layout are skipped.
     */
    private fun bindClicks(view: View) {
        val tvCancel = view.findViewById<AppCompatTextView>(R.id.tv_cancel)
        tvCancel?.setOnClickListener {
            onResult(false)
            if (isShowing) {
                dismiss()
            }
        }

        val ivClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        ivClose?.setOnClickListener {
            onResult(true)
            if (isShowing) {
                dismiss()
            }
        }
    }

    protected open fun onViewCreated(view: View) {

    }

    fun getEdgeMargin(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dp_34)
    }

    protected open fun onResult(isClose: Boolean) {

    }

    protected open fun setupWindow(context: Context) {
        val window = window ?: return

        window.setBackgroundDrawable(null)
        window.setWindowAnimations(R.style.wvb_curve_dialog_from_bottom_anim)
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = screenWidth
        window.attributes = params
    }

    /**
     * 显示 dialog 时，将该 dialog 贴于屏幕右侧
     */
    open fun layoutRight() {
        // The end margin applies only when contentView's layout params are FrameLayout params;
        // otherwise only the window changes.
        val lp = contentView?.layoutParams
        if (lp is FrameLayout.LayoutParams) {
            lp.marginEnd = getEdgeMargin(context)
            contentView?.layoutParams = lp
        }
        // set dialog params
        val window = window ?: return
        window.setBackgroundDrawable(null)
        window.setWindowAnimations(R.style.wvb_curve_dialog_from_right_anim)
        window.setGravity(Gravity.END)
        val params = window.attributes
        // Width is the dp_367 dimension plus the same edge margin, and height is the screen height
        // minus the dp_24 dimension.
        params.width =
            context.resources.getDimensionPixelSize(R.dimen.dp_367) + getEdgeMargin(context)
        params.height = context.resources.displayMetrics.heightPixels - context.resources.getDimensionPixelSize(R.dimen.dp_24)
        window.attributes = params
    }

    protected open fun limitHeight() {
        val win = window ?: return
        val params = win.attributes ?: return
        val view = contentView ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            536870911, View.MeasureSpec.AT_MOST
        )
        // Both dimensions are measured with the same AT_MOST spec, so measuredHeight is the
        // content's natural height.
        view.measure(widthSpec, widthSpec)


        val maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.9f).toInt()
        val realHeight = view.measuredHeight
        // Example: a 2000 px screen gives an 1800 px cap, so content measuring 1900 px is clamped
        // to 1800, while 1500 px leaves the height unchanged.
        if (realHeight > maxHeight) {
            params.height = maxHeight
            win.attributes = params
        }
    }

    /**
     * Runs in the base constructor, so layoutId and the overridden onViewCreated and setupWindow
     * execute before any subclass property initializers; layoutId must not depend on subclass
     * state.
     */
    init {
        // set custom view
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        onViewCreated(view)
        bindClicks(view)
        setContentView(view)

        // set dialog params
        setupWindow(context)
    }
}
