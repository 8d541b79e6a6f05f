/*
 * Feeds a RecyclerView of watchlist cards: one card per stored entry, or a single placeholder row
 * while the list is empty. updateList replaces the adapter's own list and forces a full rebind,
 * and the item count and view type are both derived from whether that list is empty. Binding
 * treats entries whose marketId is in CodeConstants.exchangeCodes as options, building their code
 * and name from a name string or option info and flagging negative remaining days. Other entries
 * show a pre- or post-market tag. Every card is tinted by its change, and clicks go to
 * onItemClick.
 */
package com.global.oem.curve.feature.landscape.watchlist

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.WvbQuoteLandscapeWatchlistAdapterBinding
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.WvbQuoteLandscapeWatchlistEmptyAdapterBinding
import unnamed.CodeConstants
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.WatchlistStockEntity

class QuoteLandscapeWatchlistAdapter(
    private val context: Context,
    private val onItemClick: ((WatchlistStockEntity) -> Unit)
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateList changes this list; it holds its own copy of the entries, so later edits to
     * the caller's list are not seen until the next updateList.
     */
    private val dataList = ArrayList<WatchlistStockEntity>()

    companion object {
        private const val TYPE_ITEM = 2
        // onCreateViewHolder checks only for TYPE_EMPTY, so any other value gets a stock card
        // holder.
        private const val TYPE_EMPTY = 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder needs no binding, and it only occupies position 0 of an empty
        // list, so dataList[position] is never read out of range.
        if (viewHolder is StockViewHolder) {
            val binding = viewHolder.binding

            val element = dataList[position]
            // Stays "--" for options when neither the name split nor the option info supplies a
            // name, and for other entries when extra "55" is missing.
            var nameStr = "--"
            if (CodeConstants.exchangeCodes.contains(element.marketId)) {
                // 期权
                binding.apply {
                    // Name source order is a non-empty stockName, then extra "55", then the option
                    // info's displayName, then "--".
                    val optionName = if (TextUtils.isEmpty(element.stockName)) {
                        element.getExtra("55") ?: (CurveServiceProvider.getOptionInfo(
                            element.stockCode
                        )?.optionInfo?.displayName
                            ?: "--")
                    } else element.stockName
                    var codeStr = optionName
                    // A full option name has four space-separated parts
                    val obj = optionName.split(" ")
                    // With four parts "A B C D", the code becomes "A D" and the name "B C". Any
                    // other shape falls back to the option info. If that info is null, the code
                    // shows the whole name and the name stays "--".
                    if (obj.size == 4) {
                        codeStr = "${obj[0]} ${obj[3]}"
                        nameStr = "${obj[1]} ${obj[2]}"
                    } else {
                        CurveServiceProvider.getOptionInfo(element.stockCode)?.apply {
                            codeStr = "$code ${optionInfo.optionType.uppercase()}"
                            // Hyphens are stripped from the expire date before the strike price is
                            // appended.
                            nameStr = "${optionInfo.expireDate.replace("-", "")} ${optionInfo.strikePrice}"
                        }
                    }
                    tvStockCode.text = codeStr
                    tvStockName.text = nameStr
                }
            } else {
                binding.tvStockCode.text = element.stockCode
                binding.tvStockName.text = element.getExtra("55") ?: nameStr
            }
            val price = element.getDoubleExtra("10")
            binding.tvLastPrice.text =
                QuoteFormatter.formatPrice(
                    price,
                    element.stockCode,
                    element.marketId
                )
            binding.tvPriceChangeRate.text =
                QuoteFormatter.formatPercentChg(element.getDoubleExtra("199112").toString())

            val change = element.getDoubleExtra("264648")
            // This formatted string drives both the text color and the card tint, so both follow
            // the same change value.
            val priceChanged = QuoteFormatter.formatChgAndPrice(
                change,
                price,
                element.stockCode,
                element.marketId
            )
            val color =
                QuoteColorHelper.getChangeColor(
                    context,
                    priceChanged,
                    element.marketId
                )
            binding.tvPriceChangeRate.setTextColor(color)

            // Reuses the root's existing GradientDrawable when it has one, and otherwise builds a
            // rounded rectangle once and installs it.
            val background =
                binding.root.background as? GradientDrawable ?: GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(R.dimen.dp_10)
                }
            background.setColor(QuoteLandscapeWatchlistHelper.getChangeColor(context, priceChanged))
            binding.root.background = background

            if (CodeConstants.exchangeCodes.contains(element.marketId)) {
                val codeRemainInDay: Int =
                    CurveServiceProvider.getOptionInfo(element.stockCode)?.optionInfo?.remainDays
                        ?: 0
                if (codeRemainInDay < 0) {
                    binding.tvCodeStatus.text = CurveServiceProvider.getExpiredTip(context)
                    binding.tvCodeStatus.visibility = View.VISIBLE
                } else {
                    // Visibility is set in every branch because holders are recycled, and a tag
                    // left over from a previous entry would otherwise stay visible.
                    binding.tvCodeStatus.visibility = View.GONE
                }
            } else {
                // A null or unmatched codeStatus hides the tag.
                when (element.getExtra("codeStatus")) {
                    TradeClass.PRE_MARKET.value -> {
                        binding.tvCodeStatus.text =
                            context.resources.getString(R.string.global_proquote_sales_filterOptions_pre)
                        binding.tvCodeStatus.visibility = View.VISIBLE
                    }
                    TradeClass.POST_MARKET.value -> {
                        binding.tvCodeStatus.text =
                            context.resources.getString(R.string.global_quote_period_selected_post)
                        binding.tvCodeStatus.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.tvCodeStatus.visibility = View.GONE
                    }
                }
            }

            // The listener is replaced on each bind so that a recycled view reports the entry it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick.invoke(element)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == TYPE_EMPTY) {
            val view =
                WvbQuoteLandscapeWatchlistEmptyAdapterBinding.inflate(inflater, viewGroup, false).root

            return EmptyViewHolder(view)
        }
        val binding = WvbQuoteLandscapeWatchlistAdapterBinding.inflate(
            inflater,
            viewGroup,
            false,
        )
        return StockViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList.isEmpty()) TYPE_EMPTY else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // Reports 1 when the list is empty so the placeholder row is still drawn.
        return if (dataList.isEmpty()) 1 else dataList.size
    }

    fun updateList(list: List<WatchlistStockEntity>) {
        dataList.clear()
        dataList.addAll(list)
        // A full rebind also lets rows switch between the placeholder and stock view types when
        // the list becomes empty or non-empty.
        notifyDataSetChanged()
    }

    /**
     * The binding is exposed so onBindViewHolder can fill its views directly.
     */
    inner class StockViewHolder(val binding: WvbQuoteLandscapeWatchlistAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
