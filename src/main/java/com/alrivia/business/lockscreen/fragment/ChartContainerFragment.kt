/*
 * Shows one locked stock on the lock screen as an embedded intraday chart, its latest price and
 * change rate, and buttons that remove the stock or open its detail page in the app. getInstance
 * packs the position and stock into arguments; onCreate reads them back and copies the stock's
 * market, code, name and session type into the curve view model. onViewCreated then adds a
 * ChartFragment, observes quotes for the stock and wires both buttons. setItemClickListener must
 * be called before onViewCreated, because the listener is handed to the chart only there.
 */
package com.alrivia.business.lockscreen.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.lockscreen.APPProvider
import com.alrivia.business.lockscreen.R
import com.alrivia.business.lockscreen.view.DeleteLockScreenerDialog
import com.alrivia.business.quote.rank.asTextColor
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.idea.Stock
import com.global.oem.curve.CurveViewModel
import com.zenvivo.event_capture_api.event.Action

import java.text.DecimalFormat

import unnamed.CbasReporter4
import unnamed.PerformanceTraceObj
import unnamed.StockModel
import unnamed.StockTypeCache

internal class ChartContainerFragment : Fragment(R.layout.fragment_lock_screener_chart_container) {
    /**
     * Stays null until onViewCreated; the delete callback reads it through a safe call.
     */
    var viewModel: LockScreenerViewModel? = null
    /**
     * Null if the fragment has no arguments; event parameters and the StockModel then fall back to
     * empty strings.
     */
    var stock: Stock? = null

    private var position: Int? = null

    private var itemClickListener: LockScreenerFragment.ItemClickListener? = null

    /**
     * Built in onViewCreated for this single stock and the two listed fields; the quote observer
     * reads from it.
     */
    private var stockListLiveData: StockQuoteListGmsRepository? = null

    private var curveViewModel: CurveViewModel? = null

    companion object {
        /**
         * The keys "position" and "stockInfo" must match the ones onCreate reads.
         */
        fun getInstance(position: Int, stock: Stock): ChartContainerFragment {
            val fragment = ChartContainerFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putParcelable("stockInfo", stock)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveViewModel = CurveViewModel.getInstance(this)
        val bundle = arguments
        if (bundle != null) {
            // getInt gives 0 when the key is absent.
            position = bundle.getInt("position")
            stock = bundle.getParcelable("stockInfo")
            curveViewModel?.also {
                it.marketCode = stock?.marketId
                it.stockCode = stock?.code
                it.stockName = context?.let { stock?.getDisplayName(it) }
                it.sessionTag = StockTypeCache.getStockType(stock?.code)
                // getInstance never puts "proTraceId" or "curveScene", so both are null unless a
                // caller adds them to the arguments.
                it.quoteInfo = PerformanceTraceObj(
                    bundle.getString("proTraceId"),
                    bundle.getString("curveScene")
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires on every view creation, including when the view is recreated.
        CbasReporter4.getInstance().uploadEvent(
            "mob_LockScreen_daychart_day",
            Action.SHOW,
            mapOf("stock" to (stock?.code ?: ""), "mkt" to (stock?.marketId ?: ""))
        )
        viewModel = LockScreenerViewModel.of(this)
        val stockModel = StockModel(stock?.code ?: "", stock?.marketId ?: "")
        val chartFragmentInstance = ChartFragment(stockModel)
        // The listener is copied into the chart only here, so a later setItemClickListener call
        // does not reach it.
        chartFragmentInstance.setItemClickListener(itemClickListener)
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        // replace drops a chart restored from saved state, which has no stock and no listener.
        transaction.replace(R.id.lock_screener_chart_fragment, chartFragmentInstance)
        // Runs the transaction at once, so the chart is attached before the quote views and
        // buttons are set up.
        transaction.commitNow()

        val priceTv = view.findViewById<TextView>(R.id.price)
        val rateTv = view.findViewById<TextView>(R.id.change_rate)

        stockListLiveData = StockQuoteListGmsRepository(
            stock?.let { listOf(it) } ?: listOf(),
            listOf("10", "199112")
        )
        // 填充数据
        stockListLiveData?.map {
            // Picks this stock's entry by underscoreCode; a missing entry maps to null, and the
            // observer then shows "--" for both values.
            it[stock?.underscoreCode ?: ""]?.toStockQuote()
        }?.observe(viewLifecycleOwner) {
            // The colour resource is derived from the quote even when the quote is null.
            val quotesColorRes = it?.quote.asTextColor()

            // The pattern always shows a sign and two decimals, e.g. 0.0123 becomes "+1.23%" and
            // -0.005 becomes "-0.50%".
            rateTv.text = it?.quote?.findRate()?.let { it1 ->
                DecimalFormat("+#0.00%;-#0.00%").format(it1)
            } ?: "--"
            rateTv.run {
                setTextColor(ContextCompat.getColorStateList(requireContext(), quotesColorRes))
            }
            // The price is prefixed with "$", and APPProvider does the number formatting.
            priceTv.text = it?.quote?.price?.let { it1 ->
                "$" + APPProvider.formatZichanNumber(it1.toDouble())
            } ?: "--"
        }

        view.findViewById<View>(R.id.screener_lock_delete).setOnClickListener {
            CbasReporter4.getInstance().trackWithParams(
                "mob_LockScreen_MoreActions_remove",
                mapOf("stock" to (stock?.code ?: ""), "mkt" to (stock?.marketId ?: ""))
            )
            stock?.let {
                val dialog = DeleteLockScreenerDialog.newInstance(it)
                // Runs after the user confirms: the stock is removed, a toast is shown, and if no
                // locked stocks remain the app opens on this stock's detail page.
                dialog.setCallBack {
                    viewModel?.removeStock(it, context)
                    Toast.makeText(
                        context,
                        getString(R.string.alrivia_lockscreen_fenshitips_tipsdel),
                        Toast.LENGTH_SHORT
                    ).show()
                    // A null list skips the navigation check entirely.
                    viewModel?.lockStockList?.also {
                        if (it.isEmpty()) {
                            APPProvider.goHexinActicity(
                                requireContext(),
                                "lh://Stock/stockDetail?stockCode=" + stock?.code + "&stockMarket=${stock?.marketId}&stockName=${
                                    Uri.encode(
                                        stock?.getDisplayName(
                                            requireContext()
                                        )
                                    )
                                }"
                            )
                        }
                    }
                }
                // The dialog is tagged "delete" in the child fragment manager.
                dialog.show(childFragmentManager, "delete")
            }
        }
        view.findViewById<View>(R.id.open_alrivia).setOnClickListener {
            CbasReporter4.getInstance().trackWithParams(
                "mob_LockScreen_MoreActions_openClient",
                mapOf("stock" to (stock?.code ?: ""), "mkt" to (stock?.marketId ?: ""))
            )
            // Only stockName is URI-encoded; code and market go into the link as they are, and a
            // null stock puts "null" into the link.
            APPProvider.goHexinActicity(
                requireContext(),
                "lh://Stock/stockDetail?stockCode=" + stock?.code + "&stockMarket=${stock?.marketId}&stockName=${
                    Uri.encode(
                        stock?.getDisplayName(
                            requireContext()
                        )
                    )
                }"
            )
        }
    }

    /**
     * Must be called before onViewCreated to take effect on the chart.
     */
    fun setItemClickListener(listener: LockScreenerFragment.ItemClickListener) {
        itemClickListener = listener
    }
}
