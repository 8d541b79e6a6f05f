/*
 * Dialog that shows a tip text taken from its data.
 */
package unnamed

import android.view.View
import android.widget.TextView

class TipDialogItem(
    data: Any?,
    listener: DialogGate?
) : BaseDialog<Any>(data, listener) {
    private lateinit var mTip: TextView

    override fun getLayoutId(): Int = DoKitLayoutIds.dk_dialog_tip

    override fun initView(view: View) {
        mTip = view.findViewById(IdRes4.tv_tip)
    }

    /**
     * initView must run first, since mTip is lateinit; data that is not a String leaves the text
     * unchanged.
     */
    override fun bindData(data: Any?) {
        if (data is String) {
            mTip.text = data
        }
    }
}
