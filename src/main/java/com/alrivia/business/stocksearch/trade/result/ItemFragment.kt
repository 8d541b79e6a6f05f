/*
 * Shows one search result as a row of code, name and optional tag labels, and reports the user's
 * choice. `newInstance` packs the entity and position into the arguments and sets the callback
 * directly on the instance. `onCreate` reads the arguments back, and `onViewCreated` fills the row
 * from them. Clicking the row records the entity in trade search history before passing it to the
 * callback.
 */
package com.alrivia.business.stocksearch.trade.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.history.TradeHistoryRepository
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.landevex.skinshapewidget.view.ShapeTextView

class ItemFragment : Fragment(R.layout.stock_trade_search_result_fragment_item) {

    /**
     * Read from the arguments in onCreate, so it is null until then; initItemView requires it to
     * be set.
     */
    private var mSearchEntity: SearchEntityWithFlag? = null
    private var mPosition = -1
    var callback: ChooseCallback? = null

    companion object {
        const val KEY_ENTITY = "KEY_ENTITY"
        const val KEY_POSITION = "KEY_POSITION"
        /**
         * The entity and position go through the arguments Bundle, while the callback is only
         * assigned as a property on the new fragment.
         */
        fun newInstance(
            searchEntity: SearchEntityWithFlag,
            position: Int,
            callback: ChooseCallback?
        ): ItemFragment {
            val args = Bundle()
            args.putParcelable(KEY_ENTITY, searchEntity)
            args.putInt(KEY_POSITION, position)
            return ItemFragment().apply {
                arguments = args
                this.callback = callback
            }
        }
    }

    /**
     * Maps a security tag to its localized label text. An unknown or null tag yields an empty
     * string, which initItemView treats as "hide the label"; for example, "etf" gives the etf_str
     * text, while "bond" gives "" and hides the label.
     */
    private fun getStockTag(securityTag: String?): String {
        return when (securityTag) {
            "stock" -> requireContext().resources.getString(R.string.stock_str)
            "etf" -> requireContext().resources.getString(R.string.etf_str)
            "crypto" -> requireContext().resources.getString(R.string.crypto_str)
            "industry" -> requireContext().resources.getString(R.string.industry_str)
            "concept" -> requireContext().resources.getString(R.string.concept_str)
            else -> ""
        }
    }

    private fun initItemView() {
        // Throws if the arguments had no entity, because every view below depends on it.
        val securityEntity = mSearchEntity!!
        val searchEntity = securityEntity.searchEntity
        val contentRl = requireView().findViewById<View>(R.id.content_rl)
        val stockCode = requireView().findViewById<TextView>(R.id.stock_code)
        val stockName = requireView().findViewById<TextView>(R.id.stock_name)
        val label = requireView().findViewById<ShapeTextView>(R.id.label)
        val exchangeTagLabel = requireView().findViewById<ShapeTextView>(R.id.exchange_tag_label)
        val statusTagLabel = requireView().findViewById<ShapeTextView>(R.id.status_tag_label)
        // Theme entries show their name in the code slot
        val displayCode = if (StockSearches.isThemeStock(searchEntity.securityTag)) {
            searchEntity.stock.getDisplayName(requireContext());
        } else {
            searchEntity.showCode
        }
        stockName.text = searchEntity.stock.getDisplayName(requireContext())
        stockCode.text = displayCode

        // The empty string from getStockTag hides the type label rather than showing a blank chip.
        getStockTag(searchEntity.securityTag).also {
            if (android.text.TextUtils.isEmpty(it)) {
                label.visibility = View.GONE
            } else {
                label.visibility = View.VISIBLE
                label.text = it
            }
        }

        // The exchange and status chips follow the same rule: a null or empty value hides the
        // chip, and any other value is shown as-is.
        if (android.text.TextUtils.isEmpty(searchEntity.exchange)) {
            exchangeTagLabel.visibility = View.GONE
        } else {
            exchangeTagLabel.visibility = View.VISIBLE
            exchangeTagLabel.text = searchEntity.exchange
        }

        if (android.text.TextUtils.isEmpty(searchEntity.stockStatus)) {
            statusTagLabel.visibility = View.GONE
        } else {
            statusTagLabel.visibility = View.VISIBLE
            statusTagLabel.text = searchEntity.stockStatus
        }

        contentRl.setOnClickListener {
            // Reads the field when the click happens, then saves history before notifying the
            // callback, so the entry is stored even when no callback is set.
            val key = mSearchEntity
            if (key != null) {
                TradeHistoryRepository.addSearchHistory(key)
                callback?.onItemChoose(key.searchEntity)
            }
        }
    }


    /**
     * Every call to requireContext() in this fragment resolves through ContextOwner instead of the
     * host's default context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        mPosition = bundle.getInt(KEY_POSITION)
        mSearchEntity = bundle.getParcelable(KEY_ENTITY)
    }

    /**
     * Cloning the inflater into requireContext() means the layout is inflated with the
     * ContextOwner context and its resources.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItemView()
    }

}
