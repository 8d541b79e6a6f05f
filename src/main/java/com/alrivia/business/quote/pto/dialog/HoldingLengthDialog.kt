/*
 * Shows a bottom sheet of holding-length checkboxes and returns the checked values. newInstance
 * puts the preselected choices into arguments. Once the view exists, initView reads them back,
 * seeds a HoldingLengthAdapter and wires the cancel and done buttons. Done hands the adapter's
 * checked list to the listener given through setListener, and the adapter's none-selected callback
 * enables or disables the done button.
 */
package com.alrivia.business.quote.pto.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.dialog.adapter.HoldingLengthAdapter
import com.alrivia.business.quote.pto.enums.HoldingLengthEnum
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevex.skinshapewidget.view.ShapeTextView

class HoldingLengthDialog : BottomSheetDialogFragment() {

    companion object {

        const val CHOICES = "choices"

        /**
         * The dialog must be created through this method, because initView force-unwraps the
         * CHOICES argument and an instance without it throws when its view is created.
         */
        fun newInstance(choices: Array<HoldingLengthEnum>): HoldingLengthDialog {
            val args = Bundle().apply {
                putSerializable(CHOICES,choices)
            }
            val dlg = HoldingLengthDialog()
            dlg.arguments = args
            return dlg
        }

    }

    private lateinit var adapter: HoldingLengthAdapter

    interface HoldingLengthListener {
        fun onDone(selectedItems: List<HoldingLengthEnum>)
    }

    /**
     * The listener is held only on this instance, not in arguments, so a recreated dialog has none
     * until setListener is called again. When it is null, done just dismisses.
     */
    private var listener: HoldingLengthListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pto_holding_length_dialog, container, false)
    }

    /**
     * requireContext goes through the overridden getContext below, so views inflated here use the
     * ContextOwner context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setListener(listener: HoldingLengthListener?): HoldingLengthDialog {
        this.listener = listener
        return this
    }

    override fun getContext(): Context {
        return ContextOwner.of(this).getContext()
    }

    private fun initView(view: View) {
        val choices = (arguments?.getSerializable(CHOICES) as Array<HoldingLengthEnum>?)!!
        adapter = HoldingLengthAdapter(layoutInflater)
        val recyclerView = view.findViewById<RecyclerView>(R.id.pto_dialog_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val cancelTv = view.findViewById<View>(R.id.tv_cancel)
        cancelTv.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val doneTv = view.findViewById<ShapeTextView>(R.id.tv_done)
        doneTv.setOnClickListener {
            // Dismisses first, then reads the adapter's checked list at tap time and passes it on.
            dismissAllowingStateLoss()
            listener?.onDone(adapter.selectedHoldingLength)
        }
        adapter.selectedHoldingLength = choices.toList()
        // This is registered after the initial selection is set, so the done button's enabled
        // state is first changed by the first row tap.
        adapter.setSelectedNoneListener {
            doneTv.isEnabled = !it
        }
    }

}
