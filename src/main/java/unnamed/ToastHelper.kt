/*
 * Wraps a centred short toast built on an inflated custom layout. With a null context nothing is
 * built and show does nothing.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

class ToastHelper(context: Context?) {

    /**
     * 绘制toast
     * */
    private lateinit var toast: Toast

    private var textView: TextView? = null


    /**
     * 初始化toast
     * */
    init {
        context?.let {
            toast = Toast(it)
            LayoutInflater.from(it)
                .inflate(ResourceIds2.hx_scan_layout_toast, null, false).let { textViewValue ->
                    (textViewValue as? TextView)?.let { view -> textView = view }
                    toast.view = textViewValue
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.duration = Toast.LENGTH_SHORT
                }
        }
    }

    /**
     *
     *  显示toast
     * */
    fun show(text: String) {
        if (textView != null) {
            textView!!.text = text
        }
        // The isInitialized check covers the null-context case, where reading the lateinit toast
        // would throw.
        if (::toast.isInitialized) toast.show()
    }
}
