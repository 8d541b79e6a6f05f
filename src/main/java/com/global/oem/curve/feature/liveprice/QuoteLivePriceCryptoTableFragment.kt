/*
 * Shows four price cells from a live quote snapshot, with text sizes and cell widths derived from
 * the formatted last price. The view model comes from the parent fragment, so snapshots published
 * there arrive through snapshotData. Each snapshot is cached in quoteModel and then rendered. When
 * curveViewModel.isHorizontal() is true, initView rewrites margins and widths before the observer
 * is attached. updateCurrency redraws the cached snapshot, so a currency change shows without
 * waiting for new data.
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
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLivePriceCryptoTableBinding
import unnamed.LiveQuoteSnapshot
import unnamed.QuoteFormatter

/**
 * 虚拟货币实时行情表格
 */
class QuoteLivePriceCryptoTableFragment : BaseQuoteFragment() {
  /**
   * The parent fragment is both the owner and the factory source, so this table shares the
   * parent's QuoteLivePriceViewModel instance instead of creating its own.
   */
  private val viewModelDelegate = viewModels<QuoteLivePriceViewModel>(
    { requireParentFragment() },
    { requireParentFragment().defaultViewModelProviderFactory }
  )
  private val viewModel: QuoteLivePriceViewModel get() = viewModelDelegate.value

  /**
   * Set only between onCreateView and onDestroyView. The view methods copy it into a local and
   * return early when it is null.
   */
  private var binding: FragmentQuoteLivePriceCryptoTableBinding? = null
  /**
   * Not cleared in onDestroyView, so updateCurrency can still find the last snapshot.
   */
  private var quoteModel: LiveQuoteSnapshot? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState:
    Bundle?
  ): View {
    binding = FragmentQuoteLivePriceCryptoTableBinding.inflate(layoutInflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initView runs before initObserver, so the horizontal layout params are in place before the
    // first render.
    initView()
    initObserver()
    applyPriceWidths()
  }

  private fun initObserver() {
    // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. LiveData may also
    // deliver its current value right away.
    viewModel.snapshotData.observe(viewLifecycleOwner) {
      quoteModel = it
      renderQuote(it)
    }
  }

  private fun initView() {
    val binding = binding ?: return
    // Outside landscape the layout from XML is kept unchanged.
    if (!curveViewModel.isHorizontal()) return
    // Reassigning layoutParams after changing them makes the view lay out again with the new
    // values.
    binding.root.layoutParams?.apply {
      width = ConstraintLayout.LayoutParams.WRAP_CONTENT
      binding.root.layoutParams = this
    }
    (binding.flOpenPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
      bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_3)
      marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
      binding.flOpenPrice.layoutParams = this
    }
    (binding.lineHighLow.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
      // A guideEnd of 0 puts the guideline on the parent's end edge.
      guideEnd = 0
      binding.lineHighLow.layoutParams = this
    }
    (binding.flTurnover.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
      marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
      binding.flTurnover.layoutParams = this
    }
    (binding.flHighPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
      bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_3)
      binding.flHighPrice.layoutParams = this
    }
  }

  /**
   * lastPriceText is never shown here; it only drives text sizes and widths. Every value uses the
   * snapshot's unit and suffix, and a null model passes null values to the formatter.
   */
  private fun bindQuote(binding: FragmentQuoteLivePriceCryptoTableBinding, model: LiveQuoteSnapshot?) {
    val hqUnit = model?.unit
    val hqSuffix = model?.suffix
    val lastPriceText = QuoteFormatter.formatPriceWithCurrency(
      currency, model?.lastPrice, hqUnit, hqSuffix
    )
    val priceTextSize = QuoteLivePriceHelper.getPriceTextSizeByLength(requireContext(), curveViewModel.isHorizontal(), lastPriceText)
    val keyTextSize = QuoteLivePriceHelper.getLastPriceTextSize(requireContext(), curveViewModel.isHorizontal(), lastPriceText)

    binding.tvOpenPrice.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.openPrice, hqUnit, hqSuffix)
    binding.tvTurnover.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.turnover, hqUnit, hqSuffix)
    binding.tvHighPrice.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.getDouble("199590"), hqUnit, hqSuffix)
    binding.tvLowPrice.text = QuoteFormatter.formatPriceWithCurrency(currency, model?.getDouble("199591"), hqUnit, hqSuffix)

    // Widths are recomputed from the real price text, so the cells follow the length of the price.
    applyPriceWidths(lastPriceText)

    // The helpers return pixel sizes, hence COMPLEX_UNIT_PX. Value cells share priceTextSize, and
    // label cells share keyTextSize.
    binding.tvOpenPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
    binding.tvOpenPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize)
    binding.tvTurnover.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
    binding.tvTurnoverKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize)
    binding.tvHighPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
    binding.tvHighPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize)
    binding.tvLowPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
    binding.tvLowPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize)
  }

  /**
   * The "--" default sizes the cells during onViewCreated, before any price text exists.
   */
  private fun applyPriceWidths(lastPriceText: String = "--") {
    val binding = binding ?: return
    val isCryptoMode = curveViewModel.isHorizontal()
    setViewWidth(
      binding.flTurnover,
      QuoteLivePriceHelper.getPriceViewHeight(requireContext(), isCryptoMode, lastPriceText)
    )
    setViewWidth(
      binding.flHighPrice,
      QuoteLivePriceHelper.getPriceViewWidth(requireContext(), isCryptoMode, lastPriceText)
    )
    setViewWidth(
      binding.flOpenPrice,
      QuoteLivePriceHelper.getPriceViewHeight(requireContext(), isCryptoMode, lastPriceText)
    )
    setViewWidth(
      binding.flLowPrice,
      QuoteLivePriceHelper.getPriceViewWidth(requireContext(), isCryptoMode, lastPriceText)
    )
  }

  private fun setViewWidth(view: View, width: Int) {
    // A view without layoutParams is left unchanged.
    view.layoutParams?.apply {
      this.width = width
      view.layoutParams = this
    }
  }

  private fun renderQuote(model: LiveQuoteSnapshot?) {
    val binding = binding ?: return
    bindQuote(binding, model)
  }

  override fun updateCurrency() {
    // Does nothing until the first snapshot arrives. bindQuote reads currency afresh on each call.
    quoteModel?.let { renderQuote(it) }
  }
}
