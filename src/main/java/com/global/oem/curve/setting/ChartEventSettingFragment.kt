/*
 * Shows a settings page for chart annotations over a preview image: a price-adjustment mode, six
 * on/off overlays and a split-handling choice. onViewCreated loads each stored value and wires
 * click and switch callbacks to stateless helpers in the companion. Each helper updates the
 * preview and saves its key through QuoteChartSettings. The overlay views are positioned by
 * layoutOverlays, which is posted so it runs after the preview has been measured. The binding is
 * set in onCreateView and cleared in onDestroyView.
 */
package com.global.oem.curve.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.global.oem.curve.feature.BaseFragment
import com.global.oem.curve.setting.view.WVBSingleChooseFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartEventBinding
import unnamed.QuoteChartSettings
import unnamed.StockPageNavigator

/** 走势事件设置
 *  涉及UI：
 *   1.价格调整
 *   2.走势事件：默认显示
 *   3.拆分方式：默认拆分
 * */
class ChartEventSettingFragment : BaseFragment() {

    /**
     * onViewCreated and layoutOverlays read this with ?., so a layout pass posted before
     * onDestroyView finds null and does nothing.
     */
    private var binding: FragmentQuoteSettingChartEventBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteSettingChartEventBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Posted so chartEventImg has been measured. Before layout its measured width and
            // height are 0, and every scaled margin would come out as 0.
            root.post {
                layoutOverlays()
            }
        }
        // Seeded from the stored "caPriceAdj" value. Its observer below marks the matching button
        // selected and saves the value back.
        val fuQuanLiveData = MutableLiveData<String>().also { it.value = QuoteChartSettings.getSetting("caPriceAdj") }
        // Always starts at "split". The three choosers share this one LiveData, and each row click
        // copies its chooser's value into it.
        val splitLiveData = MutableLiveData<String>().also { it.value = "split" }
        val splitChoose =
            childFragmentManager.findFragmentById(R.id.split_choose) as WVBSingleChooseFragment
        val splitSpinOffChoose =
            childFragmentManager.findFragmentById(R.id.split_spin_off_choose) as WVBSingleChooseFragment
        val splitSpinOffDivideChoose =
            childFragmentManager.findFragmentById(R.id.split_spin_off_divide_choose) as WVBSingleChooseFragment
        splitChoose.setLiveData(splitLiveData)
        splitSpinOffChoose.setLiveData(splitLiveData)
        splitSpinOffDivideChoose.setLiveData(splitLiveData)
        binding?.apply {
            forward.setOnClickListener {
                onForwardClick(fuQuanLiveData, it)
            }
            actual.setOnClickListener {
                onActualClick(fuQuanLiveData, it)
            }
            buttonBack.setOnClickListener {
                onBackClick(it)
            }
            // Each switch starts from its stored flag, defaulting to true when none is saved. Its
            // callback sets the matching overlay's visibility and saves the new flag under the
            // same key.
            chartAnnotationEventSwitch.initView(QuoteChartSettings.getBooleanSetting("chtCompEventTog",true)) {
                applyChartEventImgsVisibility(this, it)
            }
            currentPriceLineSwitch.initView(QuoteChartSettings.getBooleanSetting("curPriceTog",true)) {
                applyCurrentPriceLineVisibility(this, it)
            }
            chartAnnotationPrevCloseLineSwitch.initView(QuoteChartSettings.getBooleanSetting("yesterdayClosePriceTog",true)) {
                applyPrevCloseLineVisibility(this, it)
            }
            chartAnnotationBuySellPointSwitch.initView(QuoteChartSettings.getBooleanSetting("buySellPointsTog",true)) {
                applyBuySellPointVisibility(this,it)
            }
            chartAnnotationCostBasisLineSwitch.initView(QuoteChartSettings.getBooleanSetting("costBasisLineTog",true)) {
                applyCostBasisLineVisibility(this, it)
            }
            chartAnnotationPendingOrdersSwitch.initView(QuoteChartSettings.getBooleanSetting("pendingOrdersTog",true)) {
                applyPendingOrdersVisibility(this, it)
            }
            clSplit.setOnClickListener {
                onSplitClick(splitLiveData, splitChoose, it)
            }
            clSplitSpinOff.setOnClickListener {
                onSplitSpinOffClick(splitLiveData, splitSpinOffChoose, it)
            }
            clSplitSpinOffDivide.setOnClickListener {
                onSplitSpinOffDivideClick(splitLiveData, splitSpinOffDivideChoose, it)
            }
            // Runs with the seeded value once the view lifecycle starts, so the selected button
            // reflects the setting on entry. It runs again after each forward or actual click.
            fuQuanLiveData.observe(viewLifecycleOwner) {
                applyPriceAdjustment(this, it)
            }
        }
    }

    /**
     * Places the overlay lines and event icons over chartEventImg so that their offsets scale with
     * the image's measured width and height.
     */
    fun layoutOverlays(){
        binding?.apply {
            // Side margins fall back to 0 when the fragment has no context.
            val halfDp12 = context?.resources?.getDimensionPixelSize(R.dimen.dp_12) ?: 0
            val w = chartEventImg.measuredWidth
            val h = chartEventImg.measuredHeight
            (currentPriceDashLine.layoutParams as FrameLayout.LayoutParams?)?.let {
                // Top margins are fractions of the height over 242, using integer division. With h
                // = 484 this gives 36*484/242 = 72 px. With h = 100 it gives 3600/242 = 14 px, and
                // the remainder is dropped.
                it.setMargins(halfDp12,h*36/242,halfDp12,0)
                currentPriceDashLine.layoutParams = it
            }
            (llCostLine.layoutParams as FrameLayout.LayoutParams?)?.let {
                it.setMargins(halfDp12,h*100/242,halfDp12,0)
                llCostLine.layoutParams = it
            }
            (llPos1Line.layoutParams as FrameLayout.LayoutParams?)?.let {
                it.setMargins(halfDp12,h*130/242,halfDp12,0)
                llPos1Line.layoutParams = it
            }
            (llLastLine.layoutParams as FrameLayout.LayoutParams?)?.let {
                it.setMargins(halfDp12,h*184/242,halfDp12,0)
                llLastLine.layoutParams = it
            }
            (llEventImgs.layoutParams as FrameLayout.LayoutParams?)?.let {
                it.setMargins(halfDp12,h*197/242,halfDp12,0)
                llEventImgs.layoutParams = it
            }
            (eventFlashImg.layoutParams as LinearLayout.LayoutParams?)?.let {
                // Horizontal offsets scale the same way with width over 343. These three icons use
                // LinearLayout params, so a LinearLayout parent lays out their margins rather than
                // a FrameLayout.
                it.setMargins(100*w/343,0,0,0)
                eventFlashImg.layoutParams = it
            }
            (eventDImg.layoutParams as LinearLayout.LayoutParams?)?.let {
                it.setMargins(65*w/343,0,0,0)
                eventDImg.layoutParams = it
            }
            (eventSImg.layoutParams as LinearLayout.LayoutParams?)?.let {
                it.setMargins(60*w/343,0,0,0)
                eventSImg.layoutParams = it
            }
            (eventSellImg.layoutParams as FrameLayout.LayoutParams?)?.let {
                // The buy and sell markers take both a left and a top margin. With w = 343 and h =
                // 242, the sell marker lands at (206, 76) px.
                it.setMargins(206*w/343,76*h/242,0,0)
                eventSellImg.layoutParams = it
            }
            (eventBuyImg.layoutParams as FrameLayout.LayoutParams?)?.let {
                it.setMargins(167*w/343,174*h/242,0,0)
                eventBuyImg.layoutParams = it
            }
            root.invalidate()
        }
    }

    /**
     * These helpers hold no state. Every binding and LiveData they touch is passed in from
     * onViewCreated.
     */
    companion object {


        private fun onForwardClick(it: MutableLiveData<String>, v: View) {
            it.value = "forward"
        }

        private fun onActualClick(it: MutableLiveData<String>, v: View) {
            it.value = "actual"
        }

        private fun onBackClick(v: View) {
            StockPageNavigator.clearNavigation()
        }

        /**
         * Selects one of the two buttons when the value is "forward" or "actual". Any other stored
         * value leaves both unselected but is still saved.
         */
        private fun applyPriceAdjustment(
            binding: FragmentQuoteSettingChartEventBinding,
            fuQuan: String
        ) {
            binding.forward.isSelected = fuQuan == "forward"
            binding.actual.isSelected = fuQuan == "actual"
            QuoteChartSettings.saveSetting("caPriceAdj", fuQuan)
        }
        /**
         * Each visibility helper uses GONE rather than INVISIBLE. It stores the flag as "true" or
         * "false" under the key its switch is initialised from.
         */
        private fun applyChartEventImgsVisibility(
            binding: FragmentQuoteSettingChartEventBinding,
            visible: Boolean
        ) {
            binding.llEventImgs.visibility = if (visible) View.VISIBLE else View.GONE
            QuoteChartSettings.saveSetting("chtCompEventTog", "${visible}")
        }
        private fun applyCurrentPriceLineVisibility(
            binding: FragmentQuoteSettingChartEventBinding,
            visible: Boolean
        ) {
            binding.currentPriceDashLine.visibility = if (visible) View.VISIBLE else View.GONE
            QuoteChartSettings.saveSetting("curPriceTog", "${visible}")
        }
        private fun applyPrevCloseLineVisibility(
            binding: FragmentQuoteSettingChartEventBinding,
            visible: Boolean
        ) {
            binding.llLastLine.visibility = if (visible) View.VISIBLE else View.GONE
            QuoteChartSettings.saveSetting("yesterdayClosePriceTog", "${visible}")
        }
        /**
         * One flag drives two views, so the buy and sell markers are shown or hidden together.
         */
        private fun applyBuySellPointVisibility(
            binding: FragmentQuoteSettingChartEventBinding,
            visible: Boolean
        ) {
            binding.eventBuyImg.visibility = if (visible) View.VISIBLE else View.GONE
            binding.eventSellImg.visibility = if (visible) View.VISIBLE else View.GONE
            QuoteChartSettings.saveSetting("buySellPointsTog", "${visible}")
        }
        private fun applyCostBasisLineVisibility(
            binding: FragmentQuoteSettingChartEventBinding,
            visible: Boolean
        ) {
            binding.llCostLine.visibility = if (visible) View.VISIBLE else View.GONE
            QuoteChartSettings.saveSetting("costBasisLineTog", "${visible}")
        }
        private fun applyPendingOrdersVisibility(
            binding: FragmentQuoteSettingChartEventBinding,
            visible: Boolean
        ) {
            binding.llPos1Line.visibility = if (visible) View.VISIBLE else View.GONE
            QuoteChartSettings.saveSetting("pendingOrdersTog", "${visible}")
        }

        /**
         * The three split handlers differ only in which chooser they read. The shared LiveData
         * ends up holding the value of whichever row was clicked last.
         */
        private fun onSplitSpinOffDivideClick(splitLiveData: MutableLiveData<String>, splitSpinOffDivideChoose: WVBSingleChooseFragment, it: View) {
            splitLiveData.value = splitSpinOffDivideChoose.getChosenValue()
        }

        private fun onSplitSpinOffClick(splitLiveData: MutableLiveData<String>, splitSpinOffChoose: WVBSingleChooseFragment, it: View) {
            splitLiveData.value = splitSpinOffChoose.getChosenValue()
        }

        private fun onSplitClick(splitLiveData: MutableLiveData<String>, splitChoose: WVBSingleChooseFragment, it: View) {
            splitLiveData.value = splitChoose.getChosenValue()
        }
    }
}
