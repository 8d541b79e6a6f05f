/*
 * A bottom-sheet dialog that shows the chart-layer list in a child
 * ChartLayersSettingListIndicatorFragment, with close, add-indicator, all-settings and back
 * controls. hideControls chooses between showing add-indicator and all-settings, or showing back.
 * It is saved with the instance state and read again in onViewCreated. Each action logs an event
 * through BusinessTransferProvider.captureEvent, except back, and then dismisses the dialog.
 * onActivityCreated opens the sheet fully expanded.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.setting.QuoteSettingFragment
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.StockParam

/**
 * 图表图层显示项设置弹窗
 */
open class ChartLayersSettingDialogFragment : BaseIndicatorBottomSheetDialogFragment(R.layout.dialog_chart_layers_wvb) {

    /**
     * Read once in onViewCreated, so it must be set before the view is created; a restored value
     * takes precedence.
     */
    var hideControls: Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_HIDE_CONTROLS, hideControls)
    }

    /**
     * The settings screen receives a StockParam built from the view model that
     * CurveViewModel.sharedOf returns.
     */
    private fun openQuoteSettings() {
        val viewModel = CurveViewModel.sharedOf(this)
        QuoteSettingFragment.openSettings(StockParam.fromCurveViewModel(viewModel))
        dismiss()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
       // The dialog exists by now, so the behavior lookup succeeds. Skipping the collapsed state
       // makes a drag down hide the sheet instead of stopping at peek height.
       val  bottomSheetBehavior : BottomSheetBehavior<View> = requireBottomSheetBehavior()
        bottomSheetBehavior.skipCollapsed = true
        // 设置初始状态为展开
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before the visibility choices below, which depend on it.
        savedInstanceState?.let { hideControls = it.getBoolean(KEY_HIDE_CONTROLS, hideControls) }
        // After recreation the fragment manager restores the old list fragment, and this check
        // keeps a second one from being added.
        if (null == childFragmentManager.findFragmentById(R.id.fragment_chart_layers_list)) {
            val fragment = ChartLayersSettingListIndicatorFragment()
            // Commits even after the state has been saved, instead of throwing.
            childFragmentManager.beginTransaction().add(R.id.fragment_chart_layers_list, fragment)
                .commitAllowingStateLoss()
        }
        view.findViewById<ImageView>(R.id.iv_layers_dialog_close)?.setOnClickListener {
            BusinessTransferProvider.captureEvent(
                "mob_proquote_quicksetting_close",
                0,
                null
            )
            dismiss()
        }
        view.findViewById<LinearLayout>(R.id.ll_add_indicators)?.let {
            // Shown only when hideControls is false, the same as all-settings.
            it.visibility= if(hideControls)View.GONE else View.VISIBLE
            it.setOnClickListener {
                BusinessTransferProvider.captureEvent(
                    "mob_proquote_quicksetting_addIndicator",
                    0,
                    null
                )
                val dialog = IndicatorSettingDialogFragment()
                // Shown on the parent manager because this dialog dismisses right after.
                dialog.show(parentFragmentManager, null)
                dismiss()
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_all_settings)?.let {
            it.visibility= if(hideControls)View.GONE else View.VISIBLE
            it.setOnClickListener {
                BusinessTransferProvider.captureEvent(
                    "mob_proquote_quicksetting_allsetting",
                    0,
                    null
                )
                openQuoteSettings()
            }
        }
        view.findViewById<FrameLayout>(R.id.fl_dialog_back)?.let {
            // The inverse of the other two controls: back appears only when hideControls is true.
            it.visibility= if(hideControls)View.VISIBLE else View.GONE
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    private companion object {
        const val KEY_HIDE_CONTROLS = "hide_controls"
    }
}
