/*
 * Shows a table of open, volume, high and low values for a live quote, inside a parent fragment
 * whose view model it shares. After the view is created, initView adjusts the layout for
 * horizontal mode, initObserver subscribes to the shared snapshot LiveData, and updatePriceWidths
 * sets placeholder widths. Each snapshot passes through bindModel, which caches it and calls
 * bindQuote to fill labels and values, then resizes cells and text based on the formatted last
 * price. updateCurrency rebinds the cached snapshot so prices are reformatted with the current
 * currency.
 */
package com.global.oem.curve.feature.liveprice

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.global.oem.curve.feature.BaseQuoteFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLivePriceUsEtfTableBinding
import unnamed.LanguageUtil
import unnamed.LiveQuoteSnapshot
import unnamed.NumberFormatter2
import unnamed.QuoteFormatter

class QuoteLivePriceUsEtfTableFragment : BaseQuoteFragment() {
    /**
     * Null outside the onCreateView to onDestroyView window, and every method that touches views
     * returns early while it is null.
     */
    private var binding: FragmentQuoteLivePriceUsEtfTableBinding? = null
    /**
     * Last snapshot bound, kept so updateCurrency can redraw without waiting for new data.
     */
    private var model: LiveQuoteSnapshot? = null

    // Shared with the parent fragment, using the parent's factory as well
    private val viewModel: QuoteLivePriceViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteLivePriceUsEtfTableBinding.inflate(layoutInflater, container, false)
        // The `!!` cannot fail here because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding destroyed
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        updatePriceWidths()
    }

    fun initObserver() {
        // Observing with viewLifecycleOwner stops callbacks after onDestroyView and avoids
        // stacking observers when the view is recreated.
        viewModel.snapshotData.observe(viewLifecycleOwner) { bindModel(it) }
    }

    fun initView() {
        val binding = binding ?: return

        // The arrow shows only when curveViewModel.isHorizontal() is false.
        binding.ivTableArrow.visibility = if (!curveViewModel.isHorizontal()) View.VISIBLE else View.GONE
        if (curveViewModel.isHorizontal()) {
            // In horizontal mode the root wraps its content, and reassigning layoutParams makes
            // the view request a new layout.
            binding.root.layoutParams?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = this
            }
            (binding.lineHighLow.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // A guideEnd of 0 pins this guideline to the parent's end edge.
                guideEnd = 0
                binding.lineHighLow.layoutParams = this
            }

            (binding.flOpenPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The as? cast silently skips the margin change if the parent does not supply
                // ConstraintLayout params.
                bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_3)
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
                binding.flOpenPrice.layoutParams = this
            }
            (binding.flHighPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_3)
                binding.flHighPrice.layoutParams = this
            }
            (binding.flTurnover.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
                binding.flTurnover.layoutParams = this
            }
        }
    }

    /**
     * All cells are sized from one reference string rather than their own values, and the default
     * "--" gives placeholder widths before the first snapshot arrives.
     */
    fun updatePriceWidths(longTxt: String = "--") {
        val binding = binding ?: return
        val isLongEtfLandscape = curveViewModel.isHorizontal()
        setViewWidth(binding.flOpenPrice, QuoteLivePriceHelper.getPriceViewHeight(requireContext(), isLongEtfLandscape, longTxt))
        setViewWidth(binding.flTurnover, QuoteLivePriceHelper.getPriceViewHeight(requireContext(), isLongEtfLandscape, longTxt))
        setViewWidth(binding.flHighPrice, QuoteLivePriceHelper.getPriceViewWidth(requireContext(), isLongEtfLandscape, longTxt))
        setViewWidth(binding.flLowPrice, QuoteLivePriceHelper.getPriceViewWidth(requireContext(), isLongEtfLandscape, longTxt))
    }

    fun bindQuote(binding: FragmentQuoteLivePriceUsEtfTableBinding, model: LiveQuoteSnapshot?) {
        val priceScale = model?.priceScale()
        val threshold = model?.threshold()
        // If applyLanguage is null, every label text is set to null, which a TextView shows as
        // empty.
        val applyLanguage = LanguageUtil.applyLanguage(this)

        binding.tvOpenPriceKey.text = applyLanguage?.getString(R.string.global_proquote_head_open)
        binding.tvTurnoverKey.text = applyLanguage?.getString(R.string.global_proquote_head_volume)
        binding.tvHighPriceKey.text = applyLanguage?.getString(R.string.global_proquote_head_high)
        binding.tvLowPriceKey.text = applyLanguage?.getString(R.string.global_proquote_head_low)

        // The last price is formatted only to serve as the reference length for text size and cell
        // widths; it is not shown in this table.
        val longTxt = QuoteFormatter.formatPriceWithCurrency(currency, model?.lastPrice(), model?.getStockCode(), model?.getMarket())
        val textSizePx = QuoteLivePriceHelper.getPriceTextSizeByLength(requireContext(), curveViewModel.isHorizontal(), longTxt)
        binding.tvOpenPrice.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.openPrice(), model?.getStockCode(), model?.getMarket())
        binding.tvTurnover.text = NumberFormatter2.formatDouble(model?.volume)
        binding.tvHighPrice.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.highPrice, model?.getStockCode(), model?.getMarket())
        binding.tvLowPrice.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.lowPrice, model?.getStockCode(), model?.getMarket())

        // Widths are recomputed on every snapshot, before the text size is applied.
        updatePriceWidths(longTxt)

        // Keys and values all get the same pixel size, matching the unit that the helper's result
        // is applied in.
        binding.tvOpenPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvOpenPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvTurnover.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvTurnoverKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvHighPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvHighPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvLowPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        binding.tvLowPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
    }

    fun setViewWidth(view: View, width: Int) {
        // Does nothing when the view has no layout params yet.
        val params = view.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }

    fun bindModel(dd: LiveQuoteSnapshot?) {
        // When the view is gone, the snapshot is neither shown nor cached.
        val binding = binding ?: return
        model = dd
        bindQuote(binding, dd)
    }

    override fun updateCurrency() {
        // Nothing is redrawn before the first snapshot, or when the last snapshot was null.
        model?.let(::bindModel)
    }
}
