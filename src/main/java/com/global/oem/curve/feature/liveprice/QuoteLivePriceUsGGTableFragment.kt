/*
 * Shows a table of quote figures (volume, high, low, a range cell and market value) under a live
 * price header, driven by a view model owned by the parent fragment. Snapshot updates flow through
 * onQuoteChanged into updateQuoteViews, which fills the labels and values, colours high and low
 * against the previous close, and sizes every cell from the formatted last price. For secondary
 * markets a second map stream feeds onPriceMapChanged, which then takes over the range cell's text
 * and size, while initView relabels that cell. The last snapshot is kept so a currency change can
 * redraw without new data.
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
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLivePriceUsGgTableBinding
import unnamed.LanguageUtil
import unnamed.LiveQuoteSnapshot
import unnamed.NumberFormatter2
import unnamed.OptionFields
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.TradeMarketUtils

class QuoteLivePriceUsGGTableFragment : BaseQuoteFragment() {

    //binding
    private var binding: FragmentQuoteLivePriceUsGgTableBinding? = null

    /**
     * Scoped to the parent fragment, so this table reads the same snapshotData and quoteData
     * instances that the parent and its other children see, not a private copy.
     */
    private val viewModel: QuoteLivePriceViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory }
    )

    /**
     * Cached so updateCurrency can redraw with the new currency even when no new snapshot arrives.
     */
    private var quote: LiveQuoteSnapshot? = null

    /**
     * Registered only for options (secondary markets). It then owns tvRangeValue, which is why updateQuoteViews
     * leaves that view alone for options. A missing or null option entry shows "--".
     */
    private fun onPriceMapChanged(map: Map<String, Any?>?) {
        // A null map, a missing key and a null value all fall through to "--"; a value such as
        // 0.35 becomes the text "0.35" via toString.
        val option = map?.get(OptionFields.optionType.key) ?: "--"
        val optionText = option.toString()

        // 这里只处理文字显示
        val textSize = QuoteLivePriceHelper.getPriceTextSizeByLength(
            requireContext(), curveViewModel.isHorizontal(), optionText
        )
        // After onDestroyView the binding is null, so a late map update changes nothing.
        binding?.let {
            it.tvRangeValue.text = optionText
            it.tvRangeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            it.tvRangeValueKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }


    /**
     * Stores before drawing so the cached quote always matches what is on screen.
     */
    fun onQuoteChanged(quote: LiveQuoteSnapshot?) {
        this.quote = quote
        updateQuoteViews(quote)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentQuoteLivePriceUsGgTableBinding.inflate(layoutInflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference to the destroyed views; every later binding?.let or early return
        // then becomes a no-op until the next onCreateView.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go on the view lifecycle, which is not yet started here, so the first value is
        // delivered only after the placeholder widths and initView have run.
        initObserver()
        applyPriceWidths(price = "--")
        initView()
    }

    private fun initObserver() {
        viewModel.snapshotData.observe(viewLifecycleOwner) { result ->
            onQuoteChanged(result) // 行情业务处理
        }
        // 2. 头部”期权臂“
        if (TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
            // Registered only for secondary markets; otherwise tvRangeValue is filled by
            // updateQuoteViews from the snapshot instead.
            viewModel.quoteData.observe(viewLifecycleOwner) { result ->
                onPriceMapChanged(result)
            }
        }

    }

    private fun initView() {
        binding?.let { binding ->
            if (!curveViewModel.isHorizontal()) {
                // The table arrow is shown only in portrait and hidden in landscape.
                binding.ivTableArrow.visibility = View.VISIBLE
            } else {
                binding.ivTableArrow.visibility = View.GONE
            }
            // Landscape only: the root shrinks to its content and the high/low guide, bottom
            // margins and end margins are tightened for the narrower header.
            if (curveViewModel.isHorizontal()) {
                // 1. 设置 root 宽度为内容包裹
                binding.root.layoutParams?.let { lp ->
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.root.layoutParams = lp
                }
                // 2. 设置 lineHighLow 的 guideEnd 为0
                (binding.lineHighLow.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.guideEnd = 0
                    binding.lineHighLow.layoutParams = lp
                }
                // 3. 设置 flTurnover 底部边距为 3dp，右侧margin12
                (binding.flTurnover.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_3)
                    lp.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
                    binding.flTurnover.layoutParams = lp
                }

                // 4. 设置 flHighPrice 底部边距为 3dp
                (binding.flHighPrice.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_3)  // 3dp → px
                    binding.flHighPrice.layoutParams = lp
                }
                // 5. 设置 flMarketValue 右侧 margin 12dp
                (binding.flMarketValue.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_12)
                    binding.flMarketValue.layoutParams = lp
                }
            }
            // 换字段
            if (TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
                // For options the range cell shows the option IV label instead of its default key.
                binding.tvRangeValueKey.text = context?.getString(R.string.global_option_IV)
            }
        }
    }

    /**
     * Does nothing while the view has no layout params; assigning them back is what makes the view
     * re-lay itself out with the new width.
     */
    private fun setViewWidth(view: View, width: Int) {
        view.layoutParams?.let {
            it.width = width
            view.layoutParams = it
        }
    }

// 定义一个函数，用于应用宽度到相关UI控件
    private fun applyPriceWidths(price: String = "--") {
        // 防止空指针异常，确保binding已准备好
        val binding = binding ?: return

        // 获取当前是否处于横屏状态
        val isLandscape = curveViewModel.isHorizontal()

        // 设置市值相关UI的宽度
        setViewWidth(
            binding.flMarketValue,
            QuoteLivePriceHelper.getPriceViewHeight(requireContext(), isLandscape, price)
        )

        // 设置换手率相关UI的宽度
        setViewWidth(
            binding.flTurnover,
            QuoteLivePriceHelper.getPriceViewHeight(requireContext(), isLandscape, price)
        )

        // 设置最高价相关UI的宽度
        setViewWidth(
            binding.flHighPrice,
            QuoteLivePriceHelper.getPriceViewWidth(requireContext(), isLandscape, price)
        )

        // 设置最低价相关UI的宽度
        setViewWidth(
            binding.flLowPrice,
            QuoteLivePriceHelper.getPriceViewWidth(requireContext(), isLandscape, price)
        )
    }

    /**
     * A null quote is still drawn: every field is passed on as null to the formatters and colour
     * helper. The formatted last price is not shown in this table; it only sets the shared text
     * size and the cell widths, so every cell is sized to the length of the headline price.
     */
    private fun updateQuoteViews(quote: LiveQuoteSnapshot?) {
        val currencySymbol = quote?.currencySymbol
        val currencyCode = quote?.currencyCode
        binding?.let { currenBinding ->
            val price = QuoteFormatter.formatPriceWithCurrency(
                currency, quote?.lastPrice, currencySymbol, currencyCode
            )
            val textSize = QuoteLivePriceHelper.getPriceTextSizeByLength(
                requireContext(), curveViewModel.isHorizontal(), price
            )
            // 多语言处理
            val lang = LanguageUtil.applyLanguage(this)
            //_加载c_成交量
            currenBinding.tvTurnoverKey.text =
                lang?.getString(R.string.global_proquote_head_volume)
            //_加载c_最高
            currenBinding.tvHighPriceKey.text =
                lang?.getString(R.string.global_proquote_head_high)
            //_加载c_最低
            currenBinding.tvLowPriceKey.text =
                lang?.getString(R.string.global_proquote_head_low)

            //成交量
            currenBinding.tvTurnover.text = NumberFormatter2.formatDouble(quote?.volume)
            //非期权臂，换手率
            if (!TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
                // Non-option markets show a percentage read from this snapshot field, or "--" when
                // the field is absent.
                val dayChg = quote?.getField("526792")
                    ?.let { QuoteFormatter.formatPercentChg(it.toString(), false) } ?: "--"
                // The range key text is not reset here, so the option IV label set in initView
                // stays.
                currenBinding.tvRangeValue.text = dayChg
            }
            //最高
            currenBinding.tvHighPrice.text =
                QuoteFormatter.formatPriceWithCurrency(
                    currency, quote?.highPrice, currencySymbol, currencyCode
                )
            //最低
            currenBinding.tvLowPrice.text =
                QuoteFormatter.formatPriceWithCurrency(
                    currency, quote?.lowPrice, currencySymbol, currencyCode
                )
            //最高
            currenBinding.tvHighPrice.setTextColor(
                QuoteColorHelper.getPriceChangeColor(
                    lang, quote?.highPrice, quote?.prevClose, currencyCode
                )
            )
            //最低
            currenBinding.tvLowPrice.setTextColor(
                QuoteColorHelper.getPriceChangeColor(
                    lang, quote?.lowPrice,
                    quote?.prevClose, currencyCode
                )
            )

            // Widths are recomputed on each update because the price length, and therefore the
            // required width, can change between ticks.
            applyPriceWidths(price = price)
            //非期权臂，成交量/换手率、最高/最低相关字体
            if (!TradeMarketUtils.isInSecondaryMarkets(curveViewModel.marketCode)) {
                // For options, onPriceMapChanged sizes these from the option text instead.
                currenBinding.tvRangeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // Key and value share one size so each row's label lines up with its figure.
                currenBinding.tvRangeValueKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            //成交量、最高、最低相关字体
            currenBinding.tvTurnover.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            currenBinding.tvTurnoverKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            currenBinding.tvHighPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            currenBinding.tvHighPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            currenBinding.tvLowPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // The high, low and turnover cells always use the price-derived size, including for
            // options.
            currenBinding.tvLowPriceKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * Runs the parent's currency handling first, so the currency read in updateQuoteViews already
     * holds the new value when the cached quote is redrawn.
     */
    override fun updateCurrency() {
        super.updateCurrency()
        updateQuoteViews(quote)
    }
}
