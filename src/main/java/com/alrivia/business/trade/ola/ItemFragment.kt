/*
 * Renders one stock entry of the fractional-share list and turns taps into navigation requests.
 * The StockItem is written into the fragment arguments by Builder and read back on each access.
 * onCreate hands its stock to ItemViewModel, and onViewCreated binds icon, code, price, per-unit
 * amount, share count and description. Tapping the row or the trade group posts a CLICK event,
 * builds a destination from trade_ola_nav with the stock attached, and passes it to
 * viewModel.postNavEvent instead of navigating directly.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.get
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.trade.ola.idea.CurrencyFormatter
import com.alrivia.business.trade.ola.idea.ShareFormatter
import com.alrivia.business.trade.ola.idea.StockItem
import com.alrivia.idea.Stock
import com.zenvivo.event_capture_api.event.Action

class ItemFragment : Fragment(R.layout.trade_ola_fragment_stock_item) {

    companion object {
        private const val TAG = "ItemFragment"
        private const val EXTRA_STOCK_ITEM = "extra:stockItem"

        @JvmStatic
        internal fun builder(): Builder = Builder()

        /**
         * Example: ItemFragment.of { stockItem(item) } creates a Builder, applies the block and
         * returns a fragment with item in its arguments.
         */
        internal fun of(func: Builder.() -> Unit): ItemFragment = builder().apply(func).build()
    }

    internal class Builder internal constructor() {

        var stockItem: StockItem? = null

        fun stockItem(stockItem: StockItem): Builder {
            this.stockItem = stockItem
            return this
        }

        /**
         * stockItem must be set before build. The value is written to the arguments as is, and the
         * stockItem property below casts it to a non-null StockItem.
         */
        fun build(): ItemFragment = ItemFragment().apply {
            arguments = bundleOf(EXTRA_STOCK_ITEM to this@Builder.stockItem)
        }
    }

    private val viewModel: ItemViewModel
        get() = ItemViewModel.of(this)

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment has no
     * arguments, so instances must come from Builder.
     */
    private val stockItem: StockItem
        get() = requireArguments().get(EXTRA_STOCK_ITEM) as StockItem

    private val stock: Stock
        get() = stockItem.stock

    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the view model holds the stock before its price,
        // per-unit and share values are read below. This also reruns whenever the fragment is
        // recreated.
        viewModel.stock = stockItem.stock
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StockIconFragment.findIn(this, R.id.fragment_icon).stock = stock
        view.findViewById<TextView>(R.id.tv_name).text = stock.code
        val priceTV = view.findViewById<TextView>(R.id.tv_price)
        // Observed with viewLifecycleOwner, so the observer ends with the view and is not added
        // twice when the view is recreated. A null price shows as "--/Share".
        viewModel.livePrice.observe(viewLifecycleOwner) { price ->
            val priceStr = price?.format(CurrencyFormatter.ofPattern("$0.##")) ?: "--"
            priceTV.text = "$priceStr/Share"
        }
        val perUnitTV = view.findViewById<TextView>(R.id.tv_per_unit)
        val perUnit = viewModel.perUnit
        // Read once rather than observed, so this text does not follow later changes to perUnit.
        perUnitTV.text = perUnit.format(CurrencyFormatter.ofPattern("0"))

        val shareTV = view.findViewById<TextView>(R.id.tv_share)
        viewModel.liveSharePerUnit.observe(viewLifecycleOwner) { share ->
            val shareStr = share?.format(ShareFormatter.ofPattern("0.00000")) ?: "--"
            shareTV.text = "Buy $shareStr" + "Share"
        }
        view.findViewById<TextView>(R.id.tv_description).text = stockItem.description
        view.setOnClickListener { performNavigateToQuote() }
        view.findViewById<ViewGroup>(R.id.group_trade).setOnClickListener {
            performNavigateToTrade()
        }
    }

    /**
     * 跳转到实时报价。
     */
    private fun performNavigateToQuote() {
        CbasPoster.post {
            eventId = "mob_fractionOperate_main_stockList"
            action = Action.CLICK
            extras = mapOf(
                "content" to with(OddLotAds) { accountStateSupplier.get().asTag() },
                "stock" to stock.code
            )
        }
        val navController = OddLotAds.navControllerOf(requireActivity())
        // The graph is inflated fresh on each tap, so the argument added below changes only this
        // destination object. The get operator throws if fragment_quote is missing from the graph.
        val destination =
            navController.navInflater.inflate(R.navigation.trade_ola_nav)[R.id.fragment_quote]
        destination.apply {
            // The stock becomes the argument's default value, keyed by the extra_stock string, so
            // the destination carries it without a separate Bundle.
            addArgument(
                getString(R.string.extra_stock),
                NavArgument.Builder().setDefaultValue(stock).build()
            )
        }
        viewModel.postNavEvent(destination)
    }

    /**
     * 跳转到交易页面。
     */
    private fun performNavigateToTrade() {
        CbasPoster.post {
            eventId = "mob_fractionOperate_main_buy"
            action = Action.CLICK
            extras = mapOf(
                "content" to with(OddLotAds) { accountStateSupplier.get().asTag() },
                "stock" to stock.code
            )
        }
        // Captured at tap time and attached to the trade destination under extra_price.
        val perUnit = viewModel.perUnit
        val navController = OddLotAds.navControllerOf(requireActivity())
        navController.navInflater.inflate(R.navigation.trade_ola_nav)[R.id.fragment_trade]
            .apply {
                addArgument(
                    getString(R.string.extra_stock),
                    NavArgument.Builder().setDefaultValue(stockItem.stock).build()
                )
                addArgument(
                    getString(R.string.extra_price),
                    NavArgument.Builder().setDefaultValue(perUnit).build()
                )
            }
            .apply(viewModel::postNavEvent)
    }
}
