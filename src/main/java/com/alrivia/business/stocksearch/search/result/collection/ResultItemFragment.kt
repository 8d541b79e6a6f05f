/*
 * Builds a single search-result row: the symbol, name, type/exchange/status labels and logo, a
 * watchlist star, and a live price and percent-change line. newInstance packs the entity, keywords
 * and row position into the arguments Bundle, and onCreate reads them back into the m-fields.
 * onViewCreated then fills the static views, wires the star to the ResultViewModelNew watchlist,
 * and subscribes to the parent ResultFragment's quote LiveData. The init methods depend on the
 * fields being set in onCreate, and they read views, so they can only run once the view exists.
 */
package com.alrivia.business.stocksearch.search.result.collection

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.common.quote.isCrypto
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.history.HistoryRepository
import com.alrivia.business.stocksearch.primary.popular.collection.PopularItemFragment.LiveDataWrapper
import com.alrivia.business.stocksearch.search.result.ResultFragment
import com.alrivia.business.stocksearch.search.result.ResultViewModelNew
import com.alrivia.idea.StockQuote
import com.alrivia.business.stocksearch.R
import com.global.oem.curve.currency.CurrencyRepository

import java.text.DecimalFormat

import unnamed.EventReporterBuilder
import unnamed.QuoteFormatter
import unnamed.StockLogoLoader

class ResultItemFragment : Fragment(R.layout.stock_search_result_fragment_item) {

    private var mAddSelf = false
    private var mKeyWords: String? = null
    private var mSearchEntity: SearchEntityWithFlag? = null
    private var mPosition = -1

    /**
     * Formats a fraction as a signed percent with two decimals: 0.0123 becomes "+1.23%", and
     * -0.005 becomes "-0.50%".
     */
    @VisibleForTesting
    private val PERCENT_FORMAT = DecimalFormat("+#0.00%;-#0.00%")

    /**
     * Fragment.requireContext() calls getContext(), so every requireContext() and context use in
     * this class, including the inflater clone, resolves through ContextOwner.
     */
    override fun getContext(): Context = ContextOwner.of(this).context

    /**
     * Maps the entity's securityTag to a localized label. Null or any unrecognised tag yields "",
     * and initItemView then hides the label view.
     */
    private fun getStockTag(tag: String?): String {
        return when (tag) {
            TAG_STOCK -> {
                requireContext().resources.getString(R.string.stock_str)
            }
            TAG_ETF -> {
                requireContext().resources.getString(R.string.etf_str)
            }
            TAG_CRYPTO -> {
                requireContext().resources.getString(R.string.crypto_str)
            }
            TAG_INDUSTRY -> {
                requireContext().resources.getString(R.string.industry_str)
            }
            TAG_CONCEPT -> {
                requireContext().resources.getString(R.string.concept_str)
            }
            else -> ""
        }
    }

    /**
     * The watchlist state is read from the view model when the row is built. The click handler
     * asks again on each click, so repeated taps keep toggling correctly without relying on
     * mAddSelf.
     */
    private fun initAddSelfView() {
        val addView = requireView().findViewById<ImageView>(R.id.self_add)
        val itemEntity = mSearchEntity!!.searchEntity
        // Theme entries hide the star, but the state and listener below are still set up.
        if (StockSearches.isThemeStock(itemEntity.securityTag)) {
            addView.visibility = View.GONE
        }
        val viewModel = requireViewModel()
        mAddSelf = viewModel.isInWatchlist(mSearchEntity!!.searchEntity.stock)
        if (mAddSelf)
            addView.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_stared))
        else addView.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_star))

        addView.setOnClickListener {
            val entity = mSearchEntity?.searchEntity ?: return@setOnClickListener
            StockSearches.logger().d(TAG, "addOrRemoveStockSelf")
            // Deciding from the current view-model state rather than from mAddSelf keeps the icon
            // and the action in step with changes made elsewhere.
            if (requireViewModel().isInWatchlist(entity.stock)) {
                EventReporterBuilder.create().event("lhsa_mob_aisearch_result_deleteWat")
                    .eventType(0).param("stock", entity.stock.code).report()
                requireViewModel().removeWatchlist(entity.stock, context)
                addView.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_star))
            } else {
                EventReporterBuilder.create().event("lhsa_mob_aisearch_result_addWatch")
                    .eventType(0).param("stock", entity.stock.code).report()
                requireViewModel().addWatchlist(entity.stock, context)
                addView.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_stared))
                // Only the add path sends this extra event, which carries the keywords, row
                // position and flag.
                senCBAS("lhsg_mob_Search_all_add")
            }
        }
    }

    /**
     * Each early return leaves the price and change views as inflated. This happens when the row
     * has no parent, the entity or stock is missing, or the parent is not a ResultFragment.
     */
    private fun initChangeView(view: View) {
        val change = view.findViewById<TextView>(R.id.change)
        val price = view.findViewById<TextView>(R.id.price)
        val parent = parentFragment ?: return
        val entity = mSearchEntity?.searchEntity ?: return
        val stock = entity.stock ?: return
        val resultFragment = parent as? ResultFragment ?: return

        val wrappedLiveData: LiveDataWrapper<StockQuote?> =
            LiveDataWrapper<StockQuote?>(
                resultFragment.run {
                    // Crypto symbols read a separate LiveData. Both maps are keyed by
                    // underscoreCode, and a missing key maps to a null quote.
                    val ld = if (stock.isCrypto()) currCryptoLiveData else currLiveData
                    ld.map { map -> map[stock.underscoreCode]?.toStockQuote() }
                })

        // The observer is bound to this row's view lifecycle, so it is removed when the row's
        // view is destroyed. The parentFragment check below returns before requireContext is
        // reached if the row is detached.
        wrappedLiveData.observe(viewLifecycleOwner) { quote: StockQuote? ->
            val setter = parentFragment
            if (setter == null || setter.isDetached) return@observe
            val color = StockSearches.textColorOfStockQuote(quote)
            // A null quote, a missing quoteIfPresent or a null rate all show "--" instead of a
            // percentage.
            val percentText = quote?.quoteIfPresent?.findRate()?.let { PERCENT_FORMAT.format(it) } ?: "--"
            change.text = percentText
            change.setTextColor(ContextCompat.getColorStateList(requireContext(), color))
            val currencyRepository = CurrencyRepository.getInstance(requireContext())
            val priceText = quote?.quoteIfPresent?.price?.toPlainString()
            val code = mSearchEntity?.searchEntity?.stock?.code
            val marketId = mSearchEntity?.searchEntity?.stock?.marketId
            // Price text may be null here when there is no quote. The currency, code and market
            // are handed to QuoteFormatter together.
            val formatPriceString =
                QuoteFormatter.formatPriceStringWithCurrency(currencyRepository.currentCurrency, priceText, code, marketId)
            price.text = formatPriceString
        }
    }

    private fun initItemView() {
        val itemEntity = mSearchEntity!!.searchEntity
        val contentView = requireView().findViewById<LinearLayout>(R.id.content_rl)
        val codeView = requireView().findViewById<TextView>(R.id.stock_code)
        val nameView = requireView().findViewById<TextView>(R.id.stock_name)
        val labelView = requireView().findViewById<TextView>(R.id.label)
        val exchangeTagLabel = requireView().findViewById<TextView>(R.id.exchange_tag_label)
        val statusTagLabel = requireView().findViewById<TextView>(R.id.status_tag_label)
        val stockLogo = requireView().findViewById<ImageView>(R.id.stock_logo)

        // Theme entries have no ticker to show, so the code slot reuses the display name.
        val showCode = if (StockSearches.isThemeStock(itemEntity.securityTag)) {
            itemEntity.stock.getDisplayName(context)
        } else itemEntity.showCode

        // Both name and code are highlighted against the same search keywords, which may be null.
        nameView.text = StockSearches.getHighLightText(
            requireContext(), itemEntity.stock.getDisplayName(context), mKeyWords
        )
        codeView.text = StockSearches.getHighLightText(
            requireContext(),
            showCode,
            mKeyWords
        )

        StockLogoLoader.loadStockLogo(
            context,
            stockLogo,
            itemEntity.stock.code,
            itemEntity.stock.marketId
        )

        val tag = getStockTag(itemEntity.securityTag)
        if (TextUtils.isEmpty(tag)) {
            labelView.visibility = View.GONE
        } else {
            labelView.visibility = View.VISIBLE
            labelView.text = tag
        }
        if (TextUtils.isEmpty(itemEntity.exchange)) {
            exchangeTagLabel.visibility = View.GONE
        } else {
            exchangeTagLabel.visibility = View.VISIBLE
            exchangeTagLabel.text = itemEntity.exchange
        }
        if (TextUtils.isEmpty(itemEntity.stockStatus)) {
            statusTagLabel.visibility = View.GONE
        } else {
            statusTagLabel.visibility = View.VISIBLE
            statusTagLabel.text = itemEntity.stockStatus
        }
        // The history entry is saved before the interceptor is consulted, so a tap is recorded
        // even when the interceptor consumes it.
        contentView.setOnClickListener {
            EventReporterBuilder.create().event("lhsa_mob_aisearch_result_symbol")
                .eventType(0).param("stock", itemEntity.stock.code).report()
            HistoryRepository.addSearchHistory(itemEntity)
            val onClickListener = StockSearches.stockSearchOnClickListener
            if (onClickListener != null) {
                // A true return from the global interceptor stops the default navigation below.
                // The row position is passed so the interceptor can tell rows apart.
                if (onClickListener.onClickIntercept(itemEntity, mPosition)) return@setOnClickListener
            }
            if (StockSearches.isThemeStock(itemEntity.securityTag)) {
                StockSearches.messageHandler().sendNavigateToThemeDetailFragment(this, itemEntity)
            } else {
                StockSearches.messageHandler().sendNavigateToStockDetailFragment(this, itemEntity)
            }
        }
    }

    private fun requireViewModel(): ResultViewModelNew {
        return ResultViewModelNew.of(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Bundle.getInt returns 0 when the key is absent, so the -1 initial value is overwritten
        // either way.
        mPosition = arguments.getInt(EXTRA_KEY_POSITION)
        mKeyWords = arguments.getString(EXTRA_KEY_WORDS)
        // A missing parcelable leaves this null, which onViewCreated detects and skips all
        // binding.
        mSearchEntity = arguments.getParcelable(EXTRA_SEARCH_ENTITY)
    }

    /**
     * The inflater is cloned onto the ContextOwner context, so the row's layout inflates with that
     * context's resources and theme rather than the host activity's.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInflater = super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
        return cloneInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The init methods below use mSearchEntity!!, so this guard is what keeps them from
        // throwing.
        if (mSearchEntity == null) {
            StockSearches.logger().w(TAG, "SearchEntity can not be null")
            return
        }
        // Item content is bound first. The star and quote subscription follow, each reading the
        // same entity.
        initItemView()
        initAddSelfView()
        initChangeView(view)
    }

    /**
     * String templates turn a null mKeyWords or flag into the text "null" instead of omitting the
     * parameter.
     */
    private fun senCBAS(action: String) {
        val entity = mSearchEntity?.searchEntity ?: return
        EventReporterBuilder.create().event(action)
            .eventType(0)
            .param("content", "$mKeyWords")
            .param("listRow", "$mPosition")
            .param("stock", entity.stock.code)
            .param("state", "${mSearchEntity?.flag}")
            .report()

    }

    companion object {
        private const val TAG = "ResultFragment"
        private const val EXTRA_KEY_POSITION = "extra:keyPosition"
        private const val EXTRA_KEY_WORDS = "extra:keyWords"
        private const val EXTRA_SEARCH_ENTITY = "extra:searchEntity"

        const val TAG_STOCK = "stock"
        const val TAG_ETF = "etf"
        const val TAG_CRYPTO = "crypto"
        const val TAG_INDUSTRY = "industry"
        const val TAG_CONCEPT = "concept"

        /**
         * The Bundle is the only way the entity, keywords and position reach the fragment. Using
         * arguments lets the framework restore them when it recreates the fragment.
         */
        fun newInstance(
            searchEntity: SearchEntityWithFlag,
            keyWords: String,
            keyPosition: Int
        ): ResultItemFragment {
            val bundle = bundleOf(
                EXTRA_SEARCH_ENTITY to searchEntity,
                EXTRA_KEY_WORDS to keyWords,
                EXTRA_KEY_POSITION to keyPosition
            )
            return ResultItemFragment().apply { arguments = bundle }
        }
    }
}
