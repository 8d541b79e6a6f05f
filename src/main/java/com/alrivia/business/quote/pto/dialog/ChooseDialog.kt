/*
 * Shows a bottom sheet of single-choice options, either past-performance periods or filters, and
 * reports the option the user taps. A factory stores the dialog kind and the current selection in
 * the arguments. onViewCreated maps the kind to a choice model, and initView fills the title and a
 * RecyclerView through ChooseAdapter with the stored selection marked. Taps reach
 * AdapterChooseDialogClickImpl, which closes the sheet and forwards only a changed choice to the
 * listener set through setListener.
 */
package com.alrivia.business.quote.pto.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.dialog.adapter.ChooseAdapter
import com.alrivia.business.quote.pto.dialog.model.FilterDialogModel
import com.alrivia.business.quote.pto.dialog.model.IPtoChooseModel
import com.alrivia.business.quote.pto.dialog.model.PastPerformanceDialogModel
import com.alrivia.business.quote.pto.enums.ConditionInterface
import com.alrivia.business.quote.pto.enums.DialogTypeEnum
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.alrivia.business.quote.pto.enums.PastPerformanceEnum
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseDialog<T> : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "ChooseDialog"
        private const val TYPE = "type"
        private const val SELECTED = "selected"

        fun newInstanceOfPastPerformance(selected: PastPerformanceEnum): ChooseDialog<PastPerformanceEnum> {
            return ChooseDialog<PastPerformanceEnum>().also {
                val arguments = Bundle().apply {
                    putSerializable(TYPE, DialogTypeEnum.PAST_PERFORMANCE)
                    putSerializable(SELECTED, selected)
                }
                it.arguments = arguments
            }
        }

        fun newInstanceOfFilter(selected: FilterEnum): ChooseDialog<FilterEnum> {
            return ChooseDialog<FilterEnum>().also {
                val arguments = Bundle().apply {
                    putSerializable(TYPE, DialogTypeEnum.FILTER)
                    putSerializable(SELECTED, selected)
                }
                it.arguments = arguments
            }
        }
    }

    private var mListener: ChooseDialogClickListener<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog runs, because that method builds the
        // sheet from the fragment's theme.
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
        return inflater.inflate(R.layout.pto_chooese_dialog, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext goes through the overridden getContext, so inflated views use the
        // ContextOwner context rather than the host's.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    /**
     * Any exception while binding is logged and not rethrown; the sheet stays open with whatever
     * was bound before the failure.
     */
    private fun initView(view: View, model: IPtoChooseModel<*>) {
        try {
            view.findViewById<TextView>(R.id.pto_dialog_title).text = model.getTitle()

            val args = arguments
            // The selection comes back as a Serializable and is cast to T. If the arguments are
            // missing or the cast yields null, no item is marked and every tap counts as a change.
            val selectT: T? =
                args?.getSerializable(SELECTED) as? T
            val recyclerView: RecyclerView = view.findViewById(R.id.pto_dialog_recycler)
            val adapter = ChooseAdapter<T>(
                layoutInflater,
                AdapterChooseDialogClickImpl(selectT)
            )
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            adapter.setData(model.getChoices() as List<ConditionInterface<T>>, selectT)

            view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Opportunities.logger().d(TAG, "initView crash.", e)
        }
    }

    /**
     * Compares each tap against the selection stored at creation. Tapping that same option only
     * closes the sheet, while any other non-null option goes to mListener if one was set.
     */
    inner class AdapterChooseDialogClickImpl(val selected: T?) :
        ChooseDialogClickListener<T> {
        override fun onItemClick(t: T) {
            dismissAllowingStateLoss()
            if (selected == t) {
                return
            }
            if (t != null && mListener != null) {
                mListener!!.onItemClick(t)
            }
        }
    }

    /**
     * Returns the dialog itself so the listener can be chained onto a factory call.
     */
    fun setListener(listener: ChooseDialogClickListener<T>): ChooseDialog<T> {
        mListener = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A missing or unrecognised type leaves the title and list unbound.
        when (arguments?.getSerializable(TYPE)) {
            DialogTypeEnum.PAST_PERFORMANCE -> {
                initView(view, PastPerformanceDialogModel(context))
            }
            DialogTypeEnum.FILTER -> {
                initView(view, FilterDialogModel(context))
            }
        }
    }

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

}
