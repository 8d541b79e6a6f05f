/*
 * Bottom-sheet fragment that lists the periods through PeriodAdapter and reports the picked index
 * to a listener set with setListener. newInstance puts the current selection and the ETF flag into
 * the arguments. onViewCreated reads them back and wires the list. A row tap goes through
 * AdapterChooseDialogClickImpl, which dismisses the sheet and reports only a changed index. Cancel
 * dismisses the sheet and reports -1.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.ranking.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PeriodChooseDialog : BottomSheetDialogFragment() {

    private var mListener: ChooseDialogClickListener? = null

    companion object {
        private const val TAG = "PeriodChooseDialog"
        private const val EXTRA_SELECTED_INDEX = "selected"
        private const val EXTRA_IS_ETF = "isEtf"

        /**
         * The values go into the arguments Bundle rather than fields, so they survive when the
         * system recreates the fragment.
         */
        fun newInstance(
            selectedIndex: Int,
            isEtf: Boolean,
        ): PeriodChooseDialog {
            val fragment = PeriodChooseDialog()
            val args = Bundle().apply {
                putInt(EXTRA_SELECTED_INDEX, selectedIndex)
                putBoolean(EXTRA_IS_ETF, isEtf)
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, because onCreateDialog reads theme to build the
        // BottomSheetDialog.
        setStyle(
            STYLE_NORMAL,
            R.style.TransparentBottomSheetTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.rank_list_period, container, false
        )
        return view
    }

    /**
     * Routes every context lookup through ContextOwner, including requireContext() and the
     * LinearLayoutManager built below.
     */
    override fun getContext(): Context? {
        return ContextOwner.of(this).getContext()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning into that context makes the inflated layouts and rows resolve resources against
        // it.
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // getInt gives 0 when the key is absent, and the elvis covers arguments being null.
            val selectIndex = arguments?.getInt(EXTRA_SELECTED_INDEX) ?: 0
            val isEtf = arguments?.getBoolean(EXTRA_IS_ETF) ?: false

            val recyclerView = view.findViewById<RecyclerView>(R.id.period_dialog_recycler)
            val inflater = getLayoutInflater()
            val adapterDialogClickListenerImpl = AdapterChooseDialogClickImpl(selectIndex)
            val adapter = PeriodAdapter(inflater, adapterDialogClickListenerImpl)
            adapter.isEtf = isEtf
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // This is called after the adapter is attached, so the first bind already shows the
            // check on selectIndex.
            adapter.setSelectedIndex(selectIndex)
            val cancel = view.findViewById<View>(R.id.tv_cancel)
            // Cancel dismisses and then reports -1 as a "nothing chosen" index.
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
                mListener?.onItemClick(-1)
            }
        } catch (e: Exception) {
            // Any failure while wiring is only logged, so the sheet can stay open with an empty or
            // unwired list.
            Opportunities.logger().d(TAG, "initView crash.", e)
        }
    }

    /**
     * Returns this so the call can be chained after newInstance. The listener is a plain field, so
     * a fragment recreated by the system starts with it null and every callback is skipped.
     */
    fun setListener(listener: ChooseDialogClickListener): PeriodChooseDialog {
        mListener = listener
        return this
    }

    /**
     * Always dismisses, but skips the callback when the tapped index equals the initial one; with
     * selected 3, tapping row 3 only closes the sheet, while tapping row 5 calls onItemClick(5).
     */
    inner class AdapterChooseDialogClickImpl(val selected: Int) :
        ChooseDialogClickListener {
        override fun onItemClick(index: Int) {
            dismissAllowingStateLoss()
            if (selected != index) {
                mListener?.onItemClick(index)
            }
        }
    }

}
