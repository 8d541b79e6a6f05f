/*
 * Shows one option's header (logo, code, name, last price and change rate) and hosts a child tab
 * fragment for its price content. onCreate reads the option from the arguments, copies its code,
 * market and name into the CurveViewModel for this fragment, and creates a quote repository for
 * that one stock. onViewCreated then finds the views, adds the child tab, fills the static info
 * and observes the repository for the view's lifetime. Each update overwrites the name, price and
 * colored change rate. Views must be looked up first, because showOptionInfo and the observer only
 * write through those fields.
 */
package com.alrivia.business.quotechart.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.watchlist.toColor
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.idea.Stock
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.option.OptionTabFragment
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import java.text.DecimalFormat
import unnamed.BackAction
import unnamed.NumberFormatHelper
import unnamed.ServiceLocator
import unnamed.StockLogoLoader
import unnamed.WebHostBridge

/**
 * lite 期权详情页面
 */
@SupportPage(cbasId = "", stackLevel = 36, frameId = 2379)
class LiteOptionDetailFragment : BaseFragment() {
    companion object {
        private const val TAG = "LiteOptionDetailFragment"
        const val FRAME_ID = 2379
    }
    private val logger = getDefaultLogger()
    private var optionInfo: EQBasicStockInfo? = null
    /**
     * The percent pattern multiplies by 100 and forces a sign, so 0.0123 becomes "+1.23%" and
     * -0.005 becomes "-0.50%".
     */
    private val format = DecimalFormat("+0.00%;-0.00%")
    private var optionIcon: ImageView? = null
    private var optionCode: TextView? = null
    private var optionName: TextView? = null
    private var optionQuote: TextView? = null
    private var optionPrice: TextView? = null
    private var optionGmsQuote: StockQuoteListGmsRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.lite_option_detail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOptionDetailView(view)
        showOptionPriceContent()
        showOptionInfo()
        subscribeOptionQuote()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The safe cast leaves optionInfo null when the argument is missing or of another
            // type. In that case no repository is created and no quote updates arrive.
            optionInfo = this.getSerializable("args_option_info") as? EQBasicStockInfo
            logger.d(TAG, "onCreate received optionInfo = $optionInfo")
        }

        val optionStockInfo = optionInfo
        // This block runs even when the option is null, and then it sets all three view model
        // fields to null.
        CurveViewModel.getInstance(this).run {
            stockCode = optionStockInfo?.mStockCode
            marketCode = optionStockInfo?.mMarket
            stockName = optionStockInfo?.mStockName
        }

        optionStockInfo?.run {
            logger.d(TAG, "onCreate init option gms quote repository")
            // The repository holds a single stock, and the observer finds its entry under the key
            // "market_code".
            optionGmsQuote = StockQuoteListGmsRepository(
                listOf(Stock.of(mMarket, mStockCode)), listOf("10", "199112", "55")
            )
        }
    }

    private fun subscribeOptionQuote() {
        optionGmsQuote?.observe(viewLifecycleOwner) {
            // For example, market "MKT" and code "ABC123" give the key "MKT_ABC123". A null
            // optionInfo puts the text "null" into both parts.
            val key = "${optionInfo?.mMarket}_${optionInfo?.mStockCode}"
            val stockQuote = it[key]?.toStockQuote()
            val stock = it[key]?.stock

            val name = stock?.name?.toString()
            // Only a non-empty name replaces the one set by showOptionInfo.
            if (!name.isNullOrEmpty()) {
                optionName?.text = name
            }

            val quote = stockQuote?.quoteIfPresent
            // Without a quote, the previously shown price and rate remain on screen.
            if (quote == null) {
                logger.d(TAG, "option quote $it")
                return@observe
            }
            val lastPrice = quote.price.toPlainString()
            val priceFormat = NumberFormatHelper.formatText(lastPrice)
            // Any throwable from formatting shows "--" instead of ending the update.
            val changePercentStr = try {
                format.format(quote.rate)
            } catch (e: Throwable) {
                "--"
            }
            logger.d(TAG, "option quote price = $priceFormat, changeRate = $changePercentStr")

            // 颜色设置：涨跌幅
            val color = quote.toColor()
            optionQuote?.setTextColor(color)
            optionPrice?.text = priceFormat
            optionQuote?.text = changePercentStr
        }
    }

    private fun showOptionPriceContent() {
        childFragmentManager.run {
            beginTransaction().run {
                // The index is 0 when there are no arguments. getInt also returns 0 for a missing
                // key.
                val tabIndex = arguments?.getInt("tabIndex") ?: 0
                // replace leaves exactly one child in the container each time the view is created.
                // commitAllowingStateLoss still commits after the state is saved, at the cost of
                // losing the transaction on restore.
                replace(R.id.option_price_content, OptionTabFragment.newInstance(2, tabIndex))
                commitAllowingStateLoss()
            }
        }
    }

    private fun initOptionDetailView(view: View) {
        // Back is handled by the WebHostBridge service running BackAction(1), not by this
        // fragment's own back stack.
        view.findViewById<View>(R.id.option_detail_back)?.setOnClickListener {
            ServiceLocator.getService(WebHostBridge::class.java)
                .executeAction(BackAction(1))
        }
        optionIcon = view.findViewById(R.id.option_info_icon)
        optionCode = view.findViewById(R.id.option_info_code)
        optionName = view.findViewById(R.id.option_info_name)
        optionQuote = view.findViewById(R.id.option_quote_quote)
        optionPrice = view.findViewById(R.id.option_quote_price)
    }

    private fun showOptionInfo() {
        optionInfo?.run {
            StockLogoLoader.loadStockLogo(
                context!!, optionIcon!!, mStockCode ?: "", mMarket ?: ""
            )
            optionCode?.text = mStockCode
            optionName?.text = mStockName
            // Price and rate stay blank until the first quote with data arrives.
            optionQuote?.text = ""
            optionPrice?.text = ""
        }
    }
}
