/*
 * Hosts the pin-to-top cross board in its default layout. onCreateView inflates and keeps the
 * binding, onViewCreated subscribes to the view model's selected-head LiveData, and each emission
 * is forwarded to the layout root with the stock code, market code, currency and the price sampled
 * at that moment. The class is open, but updateView is private, so a subclass can only change the
 * lifecycle overrides.
 */
package com.global.oem.curve.feature.quotecurve.cross

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentPinToTopCrossBoardBinding

/**
 * 固定在顶部的信息面板寄主Fragment
 *
 * 该Fragment用于在图表上展示关键数据指标面板
 */
open class PinToTopCrossBoardFragment : BaseQuoteFragment() {

    private var binding: FragmentPinToTopCrossBoardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPinToTopCrossBoardBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once when the view is created; later emissions keep using these values rather
        // than re-reading the view model.
        val code = curveViewModel.stockCode
        val market = curveViewModel.marketCode
        curveViewModel.quoteSelectCurveHead.observe(viewLifecycleOwner) {
            updateView(this, code, market, it)
        }
    }

    /**
     * 刷新面板显示
     *
     * 做一件事：根据传入数据更新UI
     */
    private fun updateView(self: PinToTopCrossBoardFragment, code: String?, market: String?, quoteSelectCurveHeadEntity: QuoteSelectCurveHeadEntity) {
        // This layout's root is a PinToTopCrossBoardView. The current price is sampled from
        // priceLiveData at update time; it is not observed.
        binding?.let { binding ->
            // 安全调用，避免空指针
            binding.root.let { it2 -> it2?.updateData(quoteSelectCurveHeadEntity, code, market, self.currency, self.curveViewModel.priceLiveData.value) }
        }
    }
}
