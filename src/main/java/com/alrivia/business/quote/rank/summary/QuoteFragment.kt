/*
 * Shows one ranked stock's latest price and change ratio and, during pre- or post-market trading,
 * an extra row with the session label and its own change ratio. It finds the shared
 * RankQuoteDataViewModel of the enclosing list fragment, observes three of its map feeds, and in
 * each emitted map looks up its own stock by the underscoreCode taken from ItemViewModel. A
 * scrolling flag from the parent UsStockItemView, together with hasLoadDataFirst, freezes all
 * updates while scrolling once any feed has been drawn. The inflated view is held in a soft
 * reference so a re-created view can reuse it.
 */
package com.alrivia.business.quote.rank.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.lifecycle.activeAtLeast
import com.alrivia.business.firstpage.UsStockItemView
import com.alrivia.business.quote.rank.asLevel
import com.alrivia.business.quote.rank.asTextColor
import com.alrivia.business.quote.rank.logger
import com.alrivia.business.quote.rank.removeFromParent
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import unnamed.QuoteFormatter2
import java.lang.ref.Reference
import java.lang.ref.SoftReference

internal class QuoteFragment : BaseFragment(R.layout.rank_summary_fragment_quote) {

    companion object {
        private val TAG = "QuoteFragment"
        /**
         * Only these two buckets make the extension row visible; any other bucket, or no status
         * entry at all, hides it.
         */
        private val EXTENSION_TIME_BUCKETS = setOf( TradingTimeBucket.PRE_TRADING, TradingTimeBucket.POST_TRADING )

        /**
         * Labels for the extension row; other buckets reach the else branch, and their text is set
         * while the row is hidden.
         */
        private fun TradingTimeBucket.asText(): Text = when(this) {
            TradingTimeBucket.PRE_TRADING -> Text.ofResource(R.string.rank_summary_quote_state_pre)
            TradingTimeBucket.POST_TRADING -> Text.ofResource(R.string.rank_summary_quote_state_post)
            else -> Text.of("")
        }
    }

    /**
     * Looked up again on every read; an IllegalArgumentException from ItemViewModel.of is printed
     * and turned into null, so the observers then look up a null code.
     */
    private val viewModel: ItemViewModel?
        get() {
            return try {
                ItemViewModel.of(this)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Cached root view; being soft, the garbage collector may clear it, in which case onCreateView
     * inflates the layout again.
     */
    private var viewRef: Reference<View>? = null

    /**
     * Shared by all three observers: whichever feed delivers first sets it, and from then on the
     * scroll lock applies to every feed.
     */
    private var hasLoadDataFirst = false
    // While the parent item scrolls, updates are skipped once the first data has been shown
    private var lock = false

    /**
     * With no UsStockItemView ancestor the lock stays false and every emission is drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView()
        val item = view.findTypedParent(UsStockItemView::class.java)
        item?.let{
            item.liveIsScrolling.observe(viewLifecycleOwner, Observer { isScrolling ->
                lock = isScrolling
            })
        }
    }

    /**
     * A cached view is detached from its old parent before being returned, since a view can have
     * only one parent; the layout is inflated and cached again only when the reference is empty or
     * cleared.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = viewRef?.get()
        view?.removeFromParent()
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState)
            viewRef = SoftReference(view)
        }
        return view
    }

    /**
     * Dropping the cache here limits reuse to view re-creation within one fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewRef?.clear()
        viewRef = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val priceTV = view.findViewById<TextView>(R.id.tv_price)
        val changeTV = view.findViewById<TextView>(R.id.tv_change)

        // Resolves through the parent fragments to the enclosing ItemsFragment or
        // MoversItemsFragment, so every quote fragment in one list shares the same feeds.
        val hostViewModel = RankQuoteDataViewModel.of(this)

        // Null until initLiveData has run on the host, in which case no price observer is
        // registered.
        hostViewModel.stockListLiveData?.activeAtLeast(Lifecycle.State.RESUMED)
                ?.observe(viewLifecycleOwner, Observer {
                    try {
                        // Example: lock true after the first draw drops this emission; when
                        // scrolling stops nothing is redrawn until the feed emits again.
                        if (lock && hasLoadDataFirst){
                            return@Observer
                        }
                        hasLoadDataFirst = true
                        val stock = viewModel?.stock
                        val smq = it[stock?.underscoreCode]
                        val quote = smq?.quote

                        val formatter = QuoteFormatter2
                        priceTV.text = formatter.formatQuoteValue( quote )
                        changeTV.text = formatter.formatRatio( quote )
                        // The quote's level selects which level of the change view's background
                        // drawable is shown.
                        changeTV.background.level = quote.asLevel()
                    } catch (e: Exception) {
                        // Any failure in lookup or formatting is logged as a warning and the views
                        // keep their previous values.
                        logger().w(TAG, e)
                    }
                })

        val flExtension = view.findViewById<ViewGroup>(R.id.group_extension)
        val tvExtensionType = view.findViewById<TextView>(R.id.tv_extension_type)
        val tvExtensionChange = view.findViewById<TextView>(R.id.tv_extension_change)

        // This feed is never null, so its observer is always registered; it emits only once the
        // host's pre/post feed has added a status source.
        hostViewModel.stockListCodeStatusLiveData
            .activeAtLeast( Lifecycle.State.RESUMED )
            .observe(viewLifecycleOwner, Observer {
                try {
                    if (lock && hasLoadDataFirst){
                        return@Observer
                    }
                    hasLoadDataFirst = true
                    val stock = viewModel?.stock
                    val status = it[stock?.underscoreCode]?.timeBucket
                    // Example: PRE_TRADING shows the row with the pre label; any other bucket or a
                    // missing entry hides it.
                    flExtension.visibility = if (EXTENSION_TIME_BUCKETS.contains(status)) View.VISIBLE else View.GONE
                    tvExtensionType.text = status?.asText()?.resolve(requireContext())
                } catch (e: Exception) {
                    logger().w(TAG, e)
                }
            })

        hostViewModel.stockListPrePostLiveData
            ?.activeAtLeast( Lifecycle.State.RESUMED )
            ?.observe(viewLifecycleOwner, Observer {
                try {
                    if (lock && hasLoadDataFirst){
                        return@Observer
                    }
                    hasLoadDataFirst = true
                    val stock = viewModel?.stock
                    val smq = it[stock?.underscoreCode]
                    val quote = smq?.quote

                    val formatter = QuoteFormatter2
                    tvExtensionChange.text = formatter.formatRatio( quote )
                    // The colour resource comes from the quote and is resolved against the current
                    // context.
                    tvExtensionChange.setTextColor( ContextCompat.getColor(requireContext(), quote.asTextColor()) )
                } catch (e: Exception) {
                    logger().w(TAG, e)
                }
            })
    }
}
