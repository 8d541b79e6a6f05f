/*
 * Shows the configured sub-chart indicators in a two-column grid inside a bottom-sheet dialog,
 * reports the tapped one to a listener and then closes. onCreate gets the shared CurveViewModel
 * before it builds the adapter, because the adapter reads the chart period from that view model
 * once, when it is constructed, to pick the intraday or non-intraday list. The sheet is forced to
 * the expanded state twice: once from a post queued in onCreateView, and again in
 * onActivityCreated through the base fragment's behavior helper. The indicator passed in is drawn
 * bold on a selected background, and the cells are matched by id.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.indicatorsetting.BaseIndicatorBottomSheetDialogFragment
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentIndicatorSelectionContainerBinding
import unnamed.IndicatorTextUtil
import unnamed.LanguageUtil

/**
 * The listener and the starting selection live only in fields, not in the arguments bundle; the
 * selection defaults to VOL.
 */
open class TechIndicatorBottomSheet(
    private var listener: OnIndicatorSelectedListener? = null,
    private var selectedIndicator: Indicator = Indicator.VOL
) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentIndicatorSelectionContainerBinding
    private lateinit var curveViewModel: CurveViewModel

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework recreates has lost its listener, so it closes instead of showing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // This must come before the adapter is built on the next lines, because the adapter's
        // initializer reads curveViewModel.periodLiveData.
        curveViewModel = CurveViewModel.sharedOf(this)
        setStyle(STYLE_NO_TITLE, R.style.IndicatorBottomSheetDialog)
        adapter = ChartIndicatorAdapter(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // layoutInflater comes from onGetLayoutInflater below, so views are inflated with the
        // context from requireContext().
        binding = FragmentIndicatorSelectionContainerBinding.inflate(layoutInflater, container, false)
        
        // The post delays expansion until after this call returns, so the dialog's sheet container
        // looked up in expandBottomSheet can be found.
        binding.root.post {
            expandBottomSheet()
        }
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivCloseIndicatorDialog.setOnClickListener { dialog?.dismiss() }
        
        binding.indicatorTechList.apply {
            adapter = this@TechIndicatorBottomSheet.adapter
            // The span count of 2 has to match the 2 given to IndicatorItemDecoration; change both
            // together.
            layoutManager = GridLayoutManager(this@TechIndicatorBottomSheet.context, 2)
            addItemDecoration(IndicatorItemDecoration(requireContext(), 2))
        }

        binding.btnIndicatorCancel.text = binding.btnIndicatorCancel.context.getString(R.string.global_cancel)
        binding.btnIndicatorCancel.setOnClickListener { dialog?.dismiss() }
    }

    private fun expandBottomSheet() {
        // The method returns silently when the dialog is not a BottomSheetDialog or its
        // design_bottom_sheet container is missing.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(MaterialR.id.design_bottom_sheet) ?: return
        
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the behavior compute the peek
        // height itself.
        behavior.peekHeight = -1
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned so that inflated views use requireContext(), which resolves
        // through the getContext override above.
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(BaseIndicatorBottomSheetDialogFragment.Companion.getBehavior(this)) {
            // With skipCollapsed set, dragging the sheet down hides it instead of leaving it at a
            // collapsed peek.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private lateinit var adapter: ChartIndicatorAdapter

    interface OnIndicatorSelectedListener {
        fun onIndicatorSelected(indicator: Indicator)
    }

    inner class ChartIndicatorAdapter(
        selectedListener: OnIndicatorSelectedListener?
    ) : RecyclerView.Adapter<ChartIndicatorAdapter.IndicatorVH>() {
        /**
         * The period is read only once; a null period counts as non-intraday. A later change of
         * period does not rebuild the list while the sheet is open.
         */
        private val indicators = Indicator.getConfiguredSubIndicators(curveViewModel.periodLiveData.value?.let { period ->
            ChartPeriod.isIntraday(period)
        } ?: false)

        /**
         * This is the adapter's own copy of the starting selection, and a tap replaces it.
         */
        private var selectedIndicator = this@TechIndicatorBottomSheet.selectedIndicator

        private var listener = selectedListener

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            layoutInflater.inflate(
                R.layout.dialog_quote_chipe_tech_indicator_bottom_adapter,
                parent,
                false
            ).let { IndicatorVH(it) }

        @SuppressLint("ResourceAsColor")
        override fun onBindViewHolder(holder: IndicatorVH, position: Int) {
            val item = indicators[position]
            // Cells are matched by id, not by instance, so an equal indicator from another source
            // still highlights.
            if (selectedIndicator.id == item.id) {
                holder.itemView.setBackgroundResource(R.drawable.wvb_curve_sub_chart_indicator_selected)
                holder.nameView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.wvb_curve_color_button_black_text_default
                    )
                )
                holder.nameView.typeface = Typeface.DEFAULT_BOLD

            } else {
                holder.itemView.setBackgroundResource(R.drawable.wvb_curve_sub_chart_indicator_unselected)
                holder.nameView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.wvb_curve_text_color_primary
                    )
                )
                holder.nameView.typeface = Typeface.DEFAULT
            }

            // Falls back to indicatorName when IndicatorTextUtil gives null for the item's
            // extraInfo key.
            holder.nameView.text = IndicatorTextUtil.resolveText(holder.nameView.context, item.extraInfo.key()) ?: item.indicatorName
            // A tap records the item, notifies the listener if there is one, redraws this cell and
            // dismisses the sheet; with a null listener the sheet just closes.
            holder.nameView.setOnClickListener {
                this.selectedIndicator = item
                listener?.onIndicatorSelected(item)
                notifyItemChanged(position)
                this@TechIndicatorBottomSheet.dismiss()
            }
        }

        override fun getItemCount() = indicators.size

        inner class IndicatorVH(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * The lazy wrapper makes findViewById run once per holder, on first access, and then
             * reuses the found view.
             */
            private val nameTextLazy = lazy {
                itemView.findViewById<AppCompatTextView>(R.id.tv_indicator_name)
            }
            val nameView: AppCompatTextView
                get() = nameTextLazy.value
        }
    }
}
