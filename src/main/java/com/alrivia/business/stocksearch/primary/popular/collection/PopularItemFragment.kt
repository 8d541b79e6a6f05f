/*
 * Shows one ranked entry of a popular-stock list: its rank, logo, code and name, an optional
 * highlight line, the live change rate and price, and a star that adds or removes the stock from
 * the watchlist. newInstance packs the data, the zero-based position and the PopularType into
 * arguments, and onCreate unpacks them. onViewCreated then fills the item view, then the quote
 * views, then the star. Quotes come from the parent PopularFragment's currLiveData, a map keyed by
 * the stock's underscoreCode: the current value is applied once, and later values arrive through a
 * LiveDataWrapper.
 */
package com.alrivia.business.stocksearch.primary.popular.collection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ExternalLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.primary.popular.PopularFragment
import com.alrivia.business.stocksearch.primary.popular.PopularViewModel
import com.alrivia.business.stocksearch.primary.popular.repo.PopularData
import com.alrivia.business.stocksearch.primary.popular.repo.PopularType
import com.alrivia.idea.Stock
import com.alrivia.idea.StockQuote
import java.text.DecimalFormat
import unnamed.EventReporterBuilder
import unnamed.NumberFormatHelper
import unnamed.StockLogoLoader

internal class PopularItemFragment : Fragment(R.layout.stock_search_popular_fragment_item_new) {

    private var popularData: PopularData? = null
    /**
     * Stays -1 until onCreate reads the argument; the rank label shows position + 1.
     */
    private var position: Int = -1
    private var popularType = PopularType.UN_KNOW

    /**
     * requireContext() and context both resolve through this override, so drawables, colors and
     * the inflater all use the ContextOwner context.
     */
    override fun getContext(): Context = ContextOwner.of(this).getContext()

    /**
     * Mirrors a source LiveData only while it has active observers: onActive attaches a forever
     * observer and onInactive removes it, so the source is not held once nothing watches.
     * observerActiveLevel makes an observer count as active only while its owner is RESUMED.
     */
    class LiveDataWrapper<T>(private val liveData: LiveData<T>) : ExternalLiveData<T>() {
        private val mObserver = Observer<T> { item: T? -> setValue(item) }
        override fun observerActiveLevel(): Lifecycle.State {
            return Lifecycle.State.RESUMED
        }

        override fun onActive() {
            super.onActive()
            liveData.observeForever(mObserver)
        }

        override fun onInactive() {
            super.onInactive()
            liveData.removeObserver(mObserver)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning with requireContext() makes views inflated from the layout use the ContextOwner
        // context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required and must carry the keys written by newInstance; the cast expects
        // EXTRA_POPULAR_TYPE to hold a PopularType.
        val args = requireArguments()
        popularData = args.getParcelable(EXTRA_STOCK)
        position = args.getInt(EXTRA_POSITION)
        popularType = args.getSerializable(EXTRA_POPULAR_TYPE) as PopularType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StockSearches.logger().d(TAG, "onViewCreated stock=${popularData}")
        initItemView(view)
        initChangeView(view)
        initAddSelfView()
    }

    private fun initAddSelfView() {
        // With no data, the star keeps its layout icon and gets no click listener.
        if (popularData == null) return
        val addSelfIV = requireView().findViewById<ImageView>(R.id.self_add)
        if (requireViewModel().isInWatchlist(popularData!!.stock)) {
            addSelfIV.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_stared))
        } else {
            addSelfIV.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_star))
        }

        addSelfIV.setOnClickListener { _ ->
            if (popularData == null) return@setOnClickListener
            StockSearches.logger().d(TAG, "addOrRemoveStockSelf")
            // Membership is read again on each click, so a change made elsewhere still toggles the
            // right way; the icon is then swapped at once, without waiting for the view model.
            val isInWatchlist = requireViewModel().isInWatchlist(popularData!!.stock)
            if (isInWatchlist) {
                EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_deleteWat").param("stock", popularData?.stock?.code ?: "").level(0).report()
                requireViewModel().removeWatchlist(popularData!!.stock, context)
                addSelfIV.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_star))
            } else {
                EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_addWatch").param("stock", popularData?.stock?.code ?: "").level(0).report()
                requireViewModel().addWatchlist(popularData!!.stock, context)
                addSelfIV.setImageDrawable(requireContext().getDrawable(R.drawable.stock_search_stared))
            }
        }

    }

    private fun initChangeView(view: View) {
        val changeTV = view.findViewById<TextView>(R.id.change)
        val priceTV = view.findViewById<TextView>(R.id.price)
        // Quote data lives on the parent, so with no parent the change and price views keep their
        // layout text.
        if (parentFragment == null) {
            return
        }
        val stock: Stock = popularData?.stock ?: return
        initChangeData(stock, changeTV, priceTV)
        observerChangeData(stock, changeTV, priceTV)
    }

    private fun initChangeData(stock: Stock, changeTV: TextView, priceTV: TextView) {
        // Expects the parent to be PopularFragment. Reads the map's current value once, so the row
        // is filled before the first observer callback; if the map or this stock's entry is
        // missing, the views are left untouched.
        val data = (parentFragment as PopularFragment).currLiveData
        data.value?.let {
            it[stock.underscoreCode]?.toStockQuote()?.let { quote ->
                val color = StockSearches.textColorOfStockQuote(quote)
                // PERCENT_FORMAT turns a rate of 0.0123 into +1.23% and -0.05 into -5.00%; a
                // missing quote or rate shows --.
                val percent = quote.quoteIfPresent?.findRate()?.let { PERCENT_FORMAT.format(it) } ?: "--"
                changeTV.text = percent
                changeTV.setTextColor(ContextCompat.getColorStateList(requireContext(), color))
                val textPrice = quote.quoteIfPresent?.price?.toPlainString()?.let { NumberFormatHelper.formatText(it, -1, false) } ?: "--"
                priceTV.text = textPrice
            }
        }
    }

    private fun observerChangeData(stock: Stock, changeTV: TextView, priceTV: TextView) {
        // Maps the whole quote map to this stock's quote, so an emission is null when the stock
        // has no entry.
        val data = LiveDataWrapper((parentFragment as PopularFragment).currLiveData.map {
            it.get(stock.underscoreCode)?.toStockQuote()
        })

        // Unlike initChangeData, a null quote here resets both texts to -- and takes its color
        // from textColorOfStockQuote(null).
        val observer = Observer<StockQuote?> { quote: StockQuote? ->
            if (parentFragment == null || parentFragment!!.isDetached) {
                return@Observer
            }
            val color = StockSearches.textColorOfStockQuote(quote)
            val percent = quote?.quoteIfPresent?.findRate()?.let { PERCENT_FORMAT.format(it) } ?: "--"
            changeTV.text = percent
            changeTV.setTextColor(ContextCompat.getColorStateList(requireContext(), color))
            val textPrice = quote?.quoteIfPresent?.price?.toPlainString()?.let { NumberFormatHelper.formatText(it, -1, false) } ?: "--"
            priceTV.text = textPrice
        }
        // The observer is bound to the parent's view lifecycle, which can outlast this item's
        // view, so it is removed when this fragment's view is destroyed; otherwise it would keep
        // writing into TextViews that are no longer shown.
        data.observe(parentFragment!!.viewLifecycleOwner, observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                data.removeObserver(observer)
            }
        })
    }

    private fun initItemView(view: View) {
        val iconIV = view.findViewById<ImageView>(R.id.stock_logo);
        val stockCode = view.findViewById<TextView>(R.id.stock_code)
        val stockName = view.findViewById<TextView>(R.id.stock_name)

        val rankView = view.findViewById<TextView>(R.id.rank_view)
        val desTV = view.findViewById<TextView>(R.id.des_tv)
        val cl = view.findViewById<View>(R.id.des_cl)

        rankView.text = (position + 1).toString()

        // The highlight block is hidden when there is no highlight text or the list type is ETF.
        if (popularData?.highLight.isNullOrEmpty() || popularType == PopularType.ETF) {
            cl.visibility = View.GONE
        } else {
            cl.visibility = View.VISIBLE
        }
        popularData?.highLight?.run {
            desTV.text = this
        }
        // For ETF the description text is hidden as well, even though its block is already gone.
        if (popularType == PopularType.ETF) {
            desTV.visibility = View.GONE
        }

        // With no stock, the logo, name and code keep their layout values and the row gets no
        // click handler.
        popularData?.stock?.run {
            StockLogoLoader.loadStockLogo(context, iconIV, code, marketId)
            stockName.text = getDisplayName(context)
            stockCode.text = code
            // Reports the tap with the stock code, then asks the message handler to open the stock
            // detail screen for this stock.
            view.setOnClickListener {
                EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_symbol").level(0).param("stock", code).report()
                StockSearches.messageHandler().sendNavigateToStockDetailFragment(this@PopularItemFragment, this)
            }
        }

    }

    private fun requireViewModel(): PopularViewModel {
        return PopularViewModel.of(this)
    }

    companion object {
        private const val TAG = "PopularItemFragment"

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        private const val EXTRA_POSITION = "extra:position"
        private const val EXTRA_STOCK = "extra:stock"
        private const val EXTRA_POPULAR_TYPE = "extra:popularType"

        /**
         * The positive and negative subpatterns force an explicit sign and two decimals on a
         * percent, so 0.5 becomes +50.00%.
         */
        @VisibleForTesting
        private val PERCENT_FORMAT = DecimalFormat("+#0.00%;-#0.00%")

        /**
         * Builds the fragment with the arguments onCreate requires; position is the zero-based
         * index in the list.
         */
        fun newInstance(popularData: PopularData, position: Int, popularType: PopularType): PopularItemFragment {
            val bundle = Bundle();
            bundle.putParcelable(EXTRA_STOCK, popularData);
            bundle.putInt(EXTRA_POSITION, position);
            bundle.putSerializable(EXTRA_POPULAR_TYPE, popularType);
            val fragment = PopularItemFragment();
            fragment.arguments = bundle;
            return fragment;
        }
    }
}
