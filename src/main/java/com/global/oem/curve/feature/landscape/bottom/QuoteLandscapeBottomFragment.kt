/*
 * Drives the bottom bar of the landscape quote screen: its buttons open a more menu or indicator
 * settings, or post a toggle event, and options hide all but the more button. It observes
 * bottomVisible on the view model shared with ancestor fragments to set its left padding. Menu
 * choices open alert or settings pages and finish the activity, show chart layers, or pick a date.
 * A picked day becomes New York midnight milliseconds, sent to the parent as the jumpTime result.
 */
package com.global.oem.curve.feature.landscape.bottom

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.indicatorsetting.ChartLayersSettingLandscapeDialogFragment
import com.global.oem.curve.feature.indicatorsetting.IndicatorSettingLandscapeDialogFragment
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainViewModel
import com.global.oem.curve.feature.portrait.QuotePortraitMoreDialog
import com.global.oem.curve.setting.QuoteSettingFragment
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeBottomBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import unnamed.JetonToggleEvent
import unnamed.QuoteLandscapeMoreDatePickerDialog
import unnamed.LandscapeMoreDialog
import unnamed.StockPageNavigator
import unnamed.StockParam
import unnamed.WvbQuoteLogger
import unnamed.setPaddingLeft

/**
 * 横屏底部
 */
class QuoteLandscapeBottomFragment : BaseQuoteFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; bindViews skips all wiring when it is null.
     */
    private var binding: FragmentQuoteLandscapeBottomBinding? = null

    /**
     * Kept so item handlers and the date callback can dismiss the menu; the dismiss listeners
     * reset both dialog fields to null.
     */
    private var moreDialog: LandscapeMoreDialog? = null
    private var designatedDateDialog: QuoteLandscapeMoreDatePickerDialog? = null

    private var mainViewModel: QuoteLandscapeMainViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteLandscapeBottomBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        // sharedOf throws unless an ancestor fragment already created the shared view model, so
        // this fragment must be nested under that host.
        initObserver()
    }

    private fun initObserver() {
        mainViewModel = QuoteLandscapeMainViewModel.sharedOf(this)
        mainViewModel?.bottomVisible?.observe(viewLifecycleOwner, ::applyBottomPadding)
    }

    private fun applyBottomPadding(visible: Boolean) {
        // A shown bar gets a dp_12 left inset, and a hidden bar gets none.
        val left = if (visible) resources.getDimensionPixelSize(R.dimen.dp_12) else 0
        requireView().setPaddingLeft(left)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////
    private fun bindViews() = binding?.run {
        // 更多弹窗
        flLandscapeBottomMore.setOnClickListener {
            showMoreDialog()
        }

        // For options only the more button stays; the chip and indicator buttons are hidden and
        // get no listeners.
        if (curveViewModel.isOption()) {
            flLandscapeBottomChips.setVisibility(View.GONE)
            flLandscapeBottomIndicator.setVisibility(View.GONE)
        } else {
            flLandscapeBottomChips.setOnClickListener {
                switchToPortrait()
            }

            // 指标设置
            flLandscapeBottomIndicator.setOnClickListener {
                showIndicatorSettings()
            }
        }
    }

    private fun showMoreDialog() {
        val dialog =
                LandscapeMoreDialog(requireContext(), curveViewModel.isOption(), ::onMoreItemClick)
            .also {
                moreDialog = it
                it.setOnDismissListener(::onMoreDialogDismiss)
            }
        dialog.show()
    }

    private fun onMoreItemClick(item: QuotePortraitMoreDialog.MoreItem) {
        when (item) {
            QuotePortraitMoreDialog.MoreItem.Alert -> {
                // 预警
                openAlert()
            }
            QuotePortraitMoreDialog.MoreItem.ChartLayers -> {
                // 图层
                showChartLayersSettings()
            }
            QuotePortraitMoreDialog.MoreItem.DesignatedDate -> {
                // 回到指定时间
                showDesignatedDateDialog()
            }
            QuotePortraitMoreDialog.MoreItem.Settings -> {
                // 设置
                openSettings()
            }
            else -> Unit
        }
    }

    private fun onMoreDialogDismiss(di: DialogInterface) {
        moreDialog = null
    }

    private fun showChartLayersSettings() {
        ChartLayersSettingLandscapeDialogFragment()
            .apply {
                this.hideControls = true
            }
            .show(childFragmentManager, null)
    }

    private fun showDesignatedDateDialog() {
        // The picker receives both stored strings; selectedDate holds the last picked day as
        // yyyyMMdd, or is empty before any pick.
        val dialog = QuoteLandscapeMoreDatePickerDialog(
            requireContext(),
            ::onDatePicker,
            initialDate,
            selectedDate
        ).also {
            designatedDateDialog = it
            it.setOnDismissListener(::onDesignatedDateDismiss)
        }
        dialog.show()
    }

    private fun onDatePicker(date: Date) {
        saveSelectedDate(date)
    }

    private fun onDesignatedDateDismiss(di: DialogInterface) {
        designatedDateDialog = null
    }

    private fun openSettings() {
        // Navigates with a parameter built from the chart view model, then dismisses the menu and
        // finishes the hosting activity, as openAlert does too.
        QuoteSettingFragment.openSettings(
            StockParam.fromCurveViewModel(
                curveViewModel
            )
        )
        moreDialog?.dismiss()
        requireActivity().finish()
    }

    private fun openAlert() {
        StockPageNavigator.openStockPreWarning(
            StockParam.fromCurveViewModel(
                curveViewModel
            )
        )
        moreDialog?.dismiss()
        requireActivity().finish()
    }

    private fun switchToPortrait() {
        // The true flag goes over the global EventBus to whatever subscriber performs the switch;
        // the analytics call that follows tags it with state heng.
        EventBus.getDefault().post(JetonToggleEvent(true))
        // 埋点
        BusinessTransferProvider.captureEvent(
            "mob_proquote_morefunction_jeton", 0,
            mapOf("state" to "heng")
        )
    }

    private fun showIndicatorSettings() {
        IndicatorSettingLandscapeDialogFragment().show(childFragmentManager, null)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 指定日期
    ///////////////////////////////////////////////////////////////////////////
    private var selectedDate: String = ""
    private var initialDate: String = ""

    private fun saveSelectedDate(pickedDate: Date) {
        // Both dialogs close before the result is computed, so the more menu does not stay open
        // after a pick.
        designatedDateDialog?.dismiss()
        moreDialog?.dismiss()

        // The day is first formatted in the device's default zone, so the yyyyMMdd string is the
        // calendar day the picker returned locally.
        val formatter = SimpleDateFormat("yyyyMMdd")
        val fmtDate = formatter.format(pickedDate)
        selectedDate = fmtDate
        // Reparsing that string in New York time yields epoch milliseconds for midnight of the
        // same calendar day in New York, whatever the device zone; a device in Tokyo picking day D
        // still sends New York midnight of D.
        formatter.timeZone = TimeZone.getTimeZone("America/New_York")
        val timeStamp = formatter.parse(fmtDate)?.time
        WvbQuoteLogger.d(
            "QuoteLandscapeBottomFragment",
            "done date: fmtDate=$fmtDate. timeStamp=$timeStamp"
        )
        if (timeStamp == null) return

        // Goes through this fragment's parent fragment manager to listeners registered for the
        // jumpTime key, carrying the milliseconds as a Long under the same key.
        setFragmentResult("jumpTime", Bundle().apply { putLong("jumpTime", timeStamp) })
    }

    companion object {
    }
}
