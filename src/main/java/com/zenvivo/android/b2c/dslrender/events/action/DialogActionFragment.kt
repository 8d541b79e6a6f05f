/*
 * Hosts a dialog page as a transparent dialog that wraps a WebComponent. newInstance packs id,
 * size fractions and gravity into arguments, onCreate reads them back, onCreateView builds and
 * loads the web component from the root page's DSL, onStart sizes and places the window, and
 * onDestroy releases the component. setDslContext must be called before the view is created, or
 * the dialog stays empty.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslrender.ComponentInvokerMap
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.components.webComponent.WebComponent

class DialogActionFragment : DialogFragment() {

    /**
     * Set through setDslContext rather than through arguments; while it is null, onCreateView adds
     * no content.
     */
    private var dslContext: DSLContext? = null
    private var height = DialogAction.DEFAULT_HEIGHT
    private var width = DialogAction.DEFAULT_WIDTH
    private var gravity = Gravity.BOTTOM
    private var dialogId = ""
    /**
     * Built in onCreateView and kept so that onDestroy can release the same view from the pool.
     */
    private var viewId = ""
    private var webComponent: WebComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // height must be in (0,1]
        args.getFloat("height").apply {
            height = this
            if (this <= 0 || this > 1) {
                height = DialogAction.DEFAULT_HEIGHT
            }
        }
        // width must be in (0,1]
        args.getFloat("width").apply {
            width = this
            if (this <= 0 || this > 1) {
                width = DialogAction.DEFAULT_WIDTH
            }
        }
        // The "position" argument carries a Gravity constant, not the "center" or "bottom" string.
        args.getInt("position").apply {
            gravity = this
        }
        args.getString("id").apply {
            dialogId = this.orEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity and builds the dialog with the TransparentDialog style.
        return Dialog(activity!!, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_container, container, false) as LinearLayout
        // If no webComponent invoker is registered, the inner let also returns null, so the error
        // below is logged in that case as well as for a missing context or root page.
        dslContext?.rootPageFragment?.let { rootFragment ->
            ComponentInvokerMap.invokerMap["webComponent"]?.let { invoker ->
                val component = invoker.createInstance(dslContext, (dialogId + this).also { id -> viewId = id }) as WebComponent
                webComponent = component
                // load web content
                component.dslModel = WebComponent.DSLModel(rootFragment.getRenderDslString(), rootFragment.getPageId(), dialogId)
                webComponent?.loadWebContent()
                view.addView(webComponent?.view)
            }
        } ?: Logger.e("DialogActionFragment", "onCreateView wrong context:$dslContext")
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is destroyed first, and then its view id is handed back to the view pool.
        webComponent?.onDestroy()
        dslContext?.viewPool?.onViewDestroy(viewId)
    }

    override fun onStart() {
        super.onStart()
        // Pixel size is fraction times screen size, e.g. 0.5 of a 2000 px tall screen gives a 1000
        // px tall window; this runs after super.onStart so that the dialog window exists.
        val height = (resources.displayMetrics.heightPixels * height).toInt()
        val width = (resources.displayMetrics.widthPixels * width).toInt()
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(gravity)
        }
    }
    fun setDslContext(dslContext: DSLContext) {
        this.dslContext = dslContext
    }

    companion object {

        /**
         * The argument keys here must match the ones read in onCreate.
         */
        fun newInstance(dialogId: String, height: Float, width: Float, gravity: Int): DialogActionFragment {
            val args = Bundle()
            args.putString("id", dialogId)
            args.putFloat("height", height)
            args.putFloat("width", width)
            args.putInt("position", gravity)
            return DialogActionFragment().apply {
                arguments = args
            }
        }
    }
}
