/*
 * A title bar that, once inflated, finds its title text and right-side container and passes clicks
 * on the back area and the right container to two listeners. The listeners are read when each
 * click happens, so they can be set at any time. The helper methods change the title text, hide or
 * show it, and swap the right-side content.
 */
package com.alrivia.trading_account.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.ActionCallback2
import unnamed.LeftClickListener
import unnamed.ViewIdConstants

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinRelativeLayout(context, attrs) {


    /**
     * Null until onFinishInflate, so the setters below do nothing if called before inflation ends.
     */
    var titleTv: TextView? = null
    var rightLL: LinearLayout? = null
    var leftActionListener: LeftClickListener? = null
    var rightActionListener: ActionCallback2? = null

    private fun onLeftClick(v: View) {
        leftActionListener?.onLeftClick()
    }

    private fun onRightClick(v: View) {
        rightActionListener?.onAction()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        titleTv = findViewById(ViewIdConstants.title_tv)
        rightLL = findViewById(ViewIdConstants.right_ll)
        findViewById<View>(ViewIdConstants.back_rl)?.setOnClickListener(::onLeftClick)
        rightLL?.setOnClickListener (::onRightClick)
    }

    /**
     * 控制title view 的显示与隐藏
     *
     * @param show
     */
    fun isShowTitleView(show: Boolean) {
        // Only the title text is hidden or shown, not the whole bar or its buttons.
        titleTv?.visibility = if (show) VISIBLE else GONE
    }


    /**
     * 替换右边View
     *
     * @param view
     */
    fun setRightView(view: View?) {
        // A null view leaves the current right-side content in place instead of clearing it.
        if (view == null) return
        rightLL?.removeAllViews()
        rightLL?.addView(view)
    }

    /**
     * 设置标题文字
     *
     * @param title
     */
    fun setTitleView(title: String) {
        titleTv?.text = title
    }
}
