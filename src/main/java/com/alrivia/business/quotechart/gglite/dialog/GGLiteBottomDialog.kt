/*
 * Builds a bottom-anchored dialog with one action button and a container for a view supplied by
 * the caller. The constructor inflates the layout, styles the button and sets up the window in one
 * pass, so the lateinit views are ready once it returns. A button click dismisses the dialog, then
 * notifies the registered listener, if any. Callers fill the body with setMainView and label or
 * hide the button with setActionText.
 */
package com.alrivia.business.quotechart.gglite.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alrivia.business.quotechart.R
import com.landevex.skinwidget.base.SkinTextView

import unnamed.AdjustableDialog
import unnamed.ShapeBackgroundBuilder

class GGLiteBottomDialog(context: Context) : AdjustableDialog(context, R.style.JiaoYiDialog) {
    lateinit var root: View
    lateinit var actionTv: SkinTextView
    lateinit var container: LinearLayout
    private var actionBtnClickListener: ActionBtnClickListener? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        // Inflated without a parent, so the root gets its layout params only when setContentView
        // attaches it.
        root = LayoutInflater.from(context)
            .inflate(com.ellevik.stockscreener.R.layout.gg_lite_bottom_dialog, null, false)
        actionTv = root.findViewById(com.ellevik.stockscreener.R.id.actionTv)
        container = root.findViewById(R.id.container)

        // The grey default colour and its night variant are each passed twice, so both colour
        // slots of the shape follow the same day and night pair.
        val style = ShapeBackgroundBuilder()
        style.setStyle(
            200f,
            context.resources.getColor(R.color.hx_color_button_grey_default),
            context.resources.getColor(R.color.hx_color_button_grey_default_night),
            context.resources.getDimension(R.dimen.dp_2),
            context.resources.getColor(R.color.hx_color_button_grey_default),
            context.resources.getColor(R.color.hx_color_button_grey_default_night)
        )
        actionTv.background = style
        actionTv.setOnClickListener {
            // Dismissal comes before the callback, so a listener that throws still leaves the
            // dialog closed.
            dismiss()
            actionBtnClickListener?.onActionBtnClick()
        }
        setContentView(root)
        // The cast relies on setContentView having placed root inside a ViewGroup; clearing that
        // parent's background leaves only the layout's own background visible.
        val parent = root.parent as ViewGroup
        parent.setBackgroundResource(android.R.color.transparent)
        val window = window
        // With no window, animation, gravity and size keep their defaults.
        if (window != null) {
            window.setWindowAnimations(com.alrivia.business.R.style.PopupAnimationSlide)
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            // Attributes are read, changed and assigned back; the assignment is what applies full
            // width and wrap-content height.
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setActionBtnClickListener(listener: ActionBtnClickListener) {
        actionBtnClickListener = listener
    }


    interface ActionBtnClickListener {
        fun onActionBtnClick()
    }

    fun setActionText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text hides the button, and a later non-empty text shows it again.
            actionTv.visibility = View.GONE
        } else {
            actionTv.text = text
            actionTv.visibility = View.VISIBLE
        }
    }

    /**
     * Any earlier body view is removed first, so the container holds at most this one child.
     */
    fun setMainView(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

}
