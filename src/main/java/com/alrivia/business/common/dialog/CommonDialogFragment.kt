/*
 * Shows a CommonDialog as a DialogFragment with a title, a message and up to two buttons.
 * newInstance copies the four texts into the arguments Bundle, which onCreate reads back. The
 * click listeners are kept only in fields set directly on the instance and are not written to the
 * Bundle. onCreateView inflates the layout and binds the texts and clicks, and each button
 * dismisses the dialog before calling its listener.
 */
package com.alrivia.business.common.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.alrivia.business.common.R
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinTextView

class CommonDialogFragment : DialogFragment() {


    private var title: String? = ""
    private var content: String? = ""
    private var positiveText: String? = ""
    private var negativeText: String? = ""
    private var mPositiveListener: View.OnClickListener? = null
    private var mNegativeListener: View.OnClickListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments the empty-string defaults stay. A missing key makes getString return
        // null, which later hides that button.
        arguments?.let {
            title = it.getString(TITLE)
            content = it.getString(CONTENT)
            positiveText = it.getString(POSITIVE_TEXT)
            negativeText = it.getString(NEGATIVE_TEXT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_common_dialog, container, false)
        initView(view)
        return view
    }


    private fun initView(view: View) {
        val titleView: TextView = view.findViewById<SkinTextView>(R.id.title)
        val contentView: TextView = view.findViewById<SkinTextView>(R.id.content)
        val positiveView: ShapeTextView = view.findViewById(R.id.positive)
        val negativeView: ShapeTextView = view.findViewById(R.id.negative)
        titleView.text = title
        contentView.text = content
        // A null or empty label hides its button, so an empty negativeText gives a single-button
        // dialog.
        positiveView.isVisible = !TextUtils.isEmpty(positiveText)
        negativeView.isVisible = !TextUtils.isEmpty(negativeText)
        positiveView.setOnClickListener {
            // The dismissal is requested before the listener runs. With no listener, the button
            // only closes the dialog.
            dismiss()
            mPositiveListener?.onClick(positiveView)
        }
        negativeView.setOnClickListener {
            dismiss()
            mNegativeListener?.onClick(negativeView)
        }
    }

    /**
     * The click handlers read these fields at click time, so a call made after the view is built
     * still applies.
     */
    fun setListener(
        positiveListener: View.OnClickListener?,
        negativeListener: View.OnClickListener?
    ) {
       mPositiveListener = positiveListener
       mNegativeListener = negativeListener
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val TITLE = "title"
        const val CONTENT = "content"
        const val POSITIVE_TEXT = "positiveText"
        const val NEGATIVE_TEXT = "negativeText"
        const val TAG = "CommonMessageDialog"

        fun newInstance(context: CommonDialog) = CommonDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(TITLE, context.title)
            bundle.putString(CONTENT, context.content)
            bundle.putString(POSITIVE_TEXT, context.positiveText)
            bundle.putString(NEGATIVE_TEXT, context.negativeText)
            setListener(context.positiveListener, context.negativeListener)
            arguments = bundle
        }

    }
}
