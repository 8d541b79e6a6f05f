/*
 * Hosts the crypto quote page for the one stock passed in its arguments through Builder. onCreate
 * reads that stock, copies its market, code and name into the CurveViewModel, and fetches the
 * shared ToolbarViewModel. onViewCreated hands that model to the fragment's components and tracks
 * the list's vertical scroll offset. It publishes the offset both to the model's live scroll value
 * and to the split view.
 */
package com.alrivia.business.crypto

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.crypto.recycleview.CryptoInfoRecycleView
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.crypto.viewmodel.ToolbarViewModel
import com.alrivia.business.quotechart.gglite.GGLiteSplitView
import com.global.oem.curve.CurveViewModel
import com.evtanix.android.component.ComponentFragment
import com.evtanix.app.event.struct.StockParcelable
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.LogUtil2

/**
 * this is for crypto
 */
class CryptoPageFragment : ComponentFragment(R.layout.crypto_page_fragment) {

    private var mStockInfo: EQBasicStockInfo? = null

    private var toolbarViewModel: ToolbarViewModel? = null

    /**
     * A running sum of every dy from onScrolled, reset to 0 when scrolling stops at the top. For
     * example, scrolls of 30 then -10 leave it at 20.
     */
    public var curScrollY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil2.debug(TAG, "onCreate  stock:${mStockInfo?.mStockCode}")
        // Requires the argument written by Builder.build; a fragment built without calling stock()
        // stores null under this key, and the force-unwrap then fails.
        val stock = requireArguments().getParcelable<StockParcelable>("extra:stockInfo")!!
        mStockInfo = CryptoUtils.stockParcelable2StockInfo(stock)
        val model = CurveViewModel.getInstance(this)
        model.layoutMode = 3
        model.marketCode = mStockInfo?.mMarket
        model.stockCode = mStockInfo?.mStockCode
        model.stockName = mStockInfo?.mStockName

        toolbarViewModel = ToolbarViewModel.sharedOf(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil2.debug(TAG, "onViewCreated stock:${mStockInfo?.mStockCode}")
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: CryptoInfoRecycleView = view.findViewById(R.id.recyclerView)
        val splitView: GGLiteSplitView = view.findViewById(R.id.split)
        dispatchViewModel(listOf(toolbarViewModel))

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView is CryptoInfoRecycleView) {
                    // Forwards each state change to the custom list so it can react as well.
                    recyclerView.onScrollState(newState)
                }

                // When the list comes to rest and cannot scroll further up (-1 means upward), the
                // offset is forced to 0. This keeps the published value exactly 0 at the top,
                // whatever the summed dy came to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    curScrollY = 0
                    toolbarViewModel?.getLiveScroll()?.value = curScrollY
                    splitView.onScreenScrolled(curScrollY)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                curScrollY +=dy
                // Both consumers get the new offset on every scroll callback, not only when
                // scrolling stops.
                toolbarViewModel?.getLiveScroll()?.value = curScrollY
                splitView.onScreenScrolled(curScrollY)
            }
        })
    }

    companion object {

        private const val TAG = "QuoteContentFragment"

        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder {

        private var mStock: StockParcelable? = null

        fun build(): CryptoPageFragment {
            val args = Bundle()
            // Writes the stock under the same key that onCreate reads it back from.
            args.putParcelable("extra:stockInfo", mStock)

            val fragment = CryptoPageFragment()
            fragment.arguments = args

            return fragment
        }

        fun stock(stock: StockParcelable): Builder {
            this.mStock = stock
            return this
        }
    }
}
