/*
 * Shows a stock's volume distribution by price level as a list of bars, with a size selector whose
 * choice is saved and reported. onViewCreated gets the view model, colours the buy and sell
 * legend, wires the ConditionSelectorFragment and builds the RecyclerView. The adapter is refilled
 * from the view model's live distribute data. Each selector change updates the view model, is
 * written to MMKV under "VolumeDistributeSize" and sends a tracking event. From onResume to
 * onPause, every global layout of the list is forwarded to an optional callback.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.firstpage.component.volumeanlysis.condition.ConditionSelectorFragment
import com.alrivia.idea.Stock
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.view.ShapeView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.landevex.skinwidget.base.SkinView
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.CbasReporter4
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.StockColorHelper
import unnamed.ThreadUtils2

class VolumeDistributeFragment : BaseFragment(R.layout.layout_volume_distribute_fragment),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Called on every global layout pass of the list while the fragment is resumed; stays null
     * until setOnRecycleViewLayoutListener is used.
     */
    private var onRecycleViewLayoutListener: (() -> Unit)? = null

    private var viewModel: VolumeDistributeViewModel? = null

    private var adapter: Adapter? = null

    /**
     * Kept from onCreateView because initRecycleView needs it to build the adapter; if it is null,
     * the list is left without an adapter.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Holds the inflated empty-state layout, created lazily from a ViewStub by showEmptyView.
     */
    private var emptyView: SkinLinearLayout? = null

    fun setOnRecycleViewLayoutListener(listener: () -> Unit) {
        this.onRecycleViewLayoutListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onGlobalLayout() {
        onRecycleViewLayoutListener?.invoke()
    }

    /**
     * Removing in onPause pairs with the add in onResume, so the fragment is registered once per
     * resume and gets no layout callbacks while paused.
     */
    override fun onPause() {
        super.onPause()
        view?.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)?.viewTreeObserver?.removeOnGlobalLayoutListener(
            this
        )
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)?.viewTreeObserver?.addOnGlobalLayoutListener(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stock: Stock? = arguments?.getParcelable("extra:stock")
        // Without an "extra:stock" argument the view model comes from of(this); otherwise create
        // binds it to the given stock.
        viewModel = if (stock == null) VolumeDistributeViewModel.of(this)
        else VolumeDistributeViewModel.create(this, stock)
        // Reset so a newly created view inflates its own stub instead of using a view from an
        // earlier one.
        emptyView = null
        initLegend(view)
        initCondition()
        initRecycleView(view)
    }

    private fun initCondition() {
        // The -1 default matches a size only if some enum value is -1; otherwise the first enum
        // entry is selected.
        val sizeValue = MmkvManager.getInstance().defaultMmkv
            .getInt("VolumeDistributeSize", -1)
        val selectSize = VolumeDistributeSizeEnum.values().find { it.value == sizeValue }
            ?: VolumeDistributeSizeEnum.values().toList().first()
        val conditionSelector =
            childFragmentManager.findFragmentById(R.id.volume_distribute_fragment_condition)!! as ConditionSelectorFragment
        conditionSelector.modules = VolumeDistributeSizeEnum.values().toList()
        conditionSelector.selectedModules = selectSize
        // The cast assumes the selector only emits VolumeDistributeSizeEnum, which holds while
        // modules is set to that enum's values.
        conditionSelector.liveSelectedModule.observe(viewLifecycleOwner) {
            viewModel?.updateSelectedSize(it)
            MmkvManager.getInstance().defaultMmkv
                .putInt("VolumeDistributeSize", (it as VolumeDistributeSizeEnum).value)
            sendCbas(viewModel?.getStock(), it)
        }
    }

    private fun initLegend(view: View) {
        // In green-up mode buy uses the price-up colour and sell the price-down colour; otherwise
        // the two are swapped.
        view.findViewById<ShapeView>(R.id.buy_legend).shapeDrawableBuilder.apply {
            setSolidColorResId(
                if (StockColorHelper.getInstance().isGreenUpMode()) {
                    com.alrivia.business.R.color.hx_color_price_up
                } else {
                    com.alrivia.business.R.color.hx_color_price_down
                }
            )
            applyBackground()
        }
        view.findViewById<ShapeView>(R.id.sell_legend).shapeDrawableBuilder.apply {
            setSolidColorResId(
                if (StockColorHelper.getInstance().isGreenUpMode()) {
                    com.alrivia.business.R.color.hx_color_price_down
                } else {
                    com.alrivia.business.R.color.hx_color_price_up
                }
            )
            applyBackground()
        }
    }

    private fun initRecycleView(view: View) {
        val finalInflater = inflater ?: return
        val recycleView = view.findViewById<RecyclerView>(com.alrivia.business.R.id.recycleView)
        recycleView?.layoutManager = LinearLayoutManager(requireContext())
        recycleView.isNestedScrollingEnabled = false
        recycleView.setHasFixedSize(true)
        adapter = Adapter(finalInflater)
        recycleView.adapter = adapter
        // Each emission logs the data, toggles the empty state and replaces the adapter's rows.
        viewModel?.getLiveDistributeData()?.observe(viewLifecycleOwner) {
            logger.d(TAG, it.toString())
            showEmptyView(it.distribute.isEmpty())
            adapter?.setData(it.distribute, it.total_volume)
        }
    }

    private fun sendCbas(stock: Stock?, mSize: VolumeDistributeSizeEnum) {
        // Under the pro parent a click event is sent with the size value in its name. Otherwise a
        // parameterised event carries the stock code (or "" without a stock) and the size value.
        if (parentFragment is VolumeDistributeProFragment) {
            CbasReporter4.getInstance()
                .trackClick("mob_proquote_volanalysisgear_${mSize.value}gear")
        } else {
            CbasReporter4.getInstance().trackWithParams(
                "mob_liQuotes_timeSales_timearea",
                mapOf(
                    "stock" to (stock?.code ?: ""),
                    "context" to (mSize.value)
                )
            )
        }
    }

    private fun showEmptyView(show: Boolean) {
        // Runs on the main thread because it touches views.
        ThreadUtils2.runOnMainThread {
            // A ViewStub can be inflated only once, so this runs only the first time an empty
            // state is needed. If the stub is missing or the cast fails, emptyView stays null and
            // the next empty emission tries again.
            if (show && emptyView == null) {
                emptyView = try {
                    requireView().findViewById<ViewStub>(R.id.empty)
                        ?.inflate() as SkinLinearLayout
                } catch (e: Throwable) {
                    null
                }
                // Tapping the empty state asks the view model to request the data again.
                emptyView?.setOnClickListener {
                    viewModel?.refreshRequest()
                }
            }
            emptyView?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    class Adapter(private val inflate: LayoutInflater) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {

        private val dataList = mutableListOf<Distribute>()

        private var totalVolume: BigDecimal? = null

        /**
         * Row with the largest total. Its total is the denominator for every bar width, so the
         * largest row gets ratio 1.
         */
        private var maxTotalDistribute: Distribute? = null

        /**
         * Row whose formatted price is longest. Its price text is placed in every row's
         * maxLengthPriceText, so that view shows the same text in all rows.
         */
        private var maxPriceLengthDistribute: Distribute? = null

        override fun getItemCount(): Int {
            return dataList.size
        }

        fun setData(data: List<Distribute>, volume: Double?) {
            // A null volume leaves totalVolume null, and every row then shows "--%".
            totalVolume = volume?.let { BigDecimal(it) }
            // Null totals count as zero here. An empty list makes both max rows null.
            maxTotalDistribute = data.maxByOrNull { it.total?.let { total -> BigDecimal(total) } ?: BigDecimal.ZERO }
            maxPriceLengthDistribute = data.maxByOrNull {
                NumberFormatUtils.formatZichanNumber(it.price ?: 0.0).length
            }
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = dataList[position]
            holder.priceText.setTextColor(StockColorHelper.getRiseColorForTheme())
            holder.priceText.text =
                data.price?.let { NumberFormatUtils.formatZichanNumber(it) } ?: "--"

            holder.maxLengthPriceText.text = maxPriceLengthDistribute?.let {
                it.price?.let { NumberFormatUtils.formatZichanNumber(it) }
            } ?: "--"

            // Share of total volume: total / totalVolume to 4 decimals, times 100, then 2
            // decimals. Example: 250 / 1000 gives 0.2500, then 25.0000, shown as "25.00%". A null
            // total, or a null or zero volume, throws; the error is logged and "--%" is shown.
            val distributionPercent = runCatching {
                BigDecimal(data.total!!).divide(
                    totalVolume!!,
                    4,
                    RoundingMode.HALF_UP
                ).multiply(BigDecimal(100))
            }.onFailure {
                logger.d(TAG, "volume scale error.", it)
            }.getOrNull()?.setScale(2, RoundingMode.HALF_UP)

            holder.distributionPercent.text = "${distributionPercent?.toString() ?: "--"}%"

            holder.buyDistribution.setBackgroundColor(StockColorHelper.getRiseColorForTheme())
            holder.sellDistribution.setBackgroundColor(StockColorHelper.getDefaultChangeColor())

            // Posted so the parent has been measured and measuredWidth is not read before layout.
            holder.distributionContainerParent.post {
                val parentWidth = holder.distributionContainerParent.measuredWidth

                // Bar length relative to the largest row: total / max total to 4 decimals.
                // Example: 300 / 1200 gives 0.2500, so an 800 px parent gets a 200 px container.
                // Null values or a zero max fall back to 1, a full-width bar.
                val ratio = runCatching {
                    BigDecimal(data.total!!).divide(
                        BigDecimal(maxTotalDistribute!!.total!!),
                        4,
                        RoundingMode.HALF_UP
                    )
                }.getOrNull() ?: BigDecimal(1)

                val containerParams = holder.distributionContainer.layoutParams
                containerParams.width = (BigDecimal(parentWidth).multiply(ratio)).toInt()

                val buyParams = holder.buyDistribution.layoutParams
                // Zero widths with weights split the container among buy, sell and neutral in
                // proportion; a null part weighs 1. Example: buy 3, sell 1, unknow null give 60%,
                // 20% and 20%.
                holder.buyDistribution.layoutParams = LinearLayout.LayoutParams(
                    0, buyParams.height, (data.buy?.toFloat() ?: 1f)
                )
                val SellParams = holder.sellDistribution.layoutParams
                holder.sellDistribution.layoutParams = LinearLayout.LayoutParams(
                    0, SellParams.height, (data.sell?.toFloat() ?: 1f)
                )
                val neutralParams = holder.neutralDistribution.layoutParams
                holder.neutralDistribution.layoutParams = LinearLayout.LayoutParams(
                    0, neutralParams.height, (data.unknow?.toFloat() ?: 1f)
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated against the parent for correct layout params, but not attached;
            // RecyclerView attaches it itself.
            return ViewHolder(
                inflate.inflate(
                    R.layout.layout_stock_distribute_item,
                    parent,
                    false
                )
            )
        }

        /**
         * Looks up the row's views once so binding does not search the tree on every bind.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val buyDistribution: SkinView = itemView.findViewById(R.id.buy_distribution)

            val sellDistribution: SkinView = itemView.findViewById(R.id.sell_distribution)

            val neutralDistribution: SkinView = itemView.findViewById(R.id.neutral_distribution)

            val priceText: SkinTextView = itemView.findViewById(R.id.price_text)

            val maxLengthPriceText: SkinTextView = itemView.findViewById(R.id.max_length_price_text)

            val distributionPercent: SkinTextView = itemView.findViewById(R.id.distribution_percent)

            val distributionContainer: SkinLinearLayout =
                itemView.findViewById(R.id.distribution_container)

            val distributionContainerParent: LinearLayout =
                itemView.findViewById(R.id.distribution_container_parent)
        }
    }


    companion object {
        private const val TAG = "VolAnalysisFragment"
        private val logger: Logger18 = Logger18.ofDefault()
    }
}
