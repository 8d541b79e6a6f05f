/*
 * Builds a centered modal with a title, a body text and one button whose only action is to close
 * it. All three texts come from the constructor and are bound once in init, so they are fixed for
 * the life of the dialog.
 */
package com.alrivia.business.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.alrivia.business.R

class DialogOnButton(context: Context, val title: String, val content: String, val button: String) : Dialog(context, R.style.JiaoYiDialog) {

    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var doneTv:TextView?=null

    init {
        initDialog()
    }

    private fun initDialog() {
        val inflater = LayoutInflater.from(context)
        val root: View = inflater.inflate(R.layout.dialog_one_button, null, false)
        titleTv= root.findViewById(R.id.title_tv)
        contentTv = root.findViewById(R.id.content_tv)
        doneTv=root.findViewById(R.id.done_tv)
        // The button has no caller-supplied callback; a click only dismisses the dialog.
        doneTv?.setOnClickListener { dismiss() }
        titleTv?.text=title
        contentTv?.text=content
        doneTv?.text=button
        setContentView(root)
        // The parent only exists after setContentView has attached root to the dialog's container,
        // so this cast must stay below that call, or it would fail on a null parent.
        val contentLayout: ViewGroup = root.parent as ViewGroup
        contentLayout.setBackgroundResource(android.R.color.transparent)
        // If window is null, the gravity, padding and size steps are skipped and the dialog keeps
        // its theme defaults.
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The edited attributes are assigned back so the window applies full width and
            // content-fitting height.
            it.attributes = attributes
        }
    }

}
