/*
 * Shows key statistics for one option: seven basic quote rows and nine option indicator rows.
 * onCreate reads the current currency, gets the shared page view model and sets the stock on a
 * fragment-scoped live price view model. onViewCreated binds the rows, fills them with "--",
 * registers observers and then requests a quote. The map overload of updateStatisticsInfo fills
 * only the indicator rows and the entity overload fills only the basic rows, so each source writes
 * its own rows. A tap target toggles an extra detail section.
 */
package com.alrivia.business.quotechart.option.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alrivia.business.quotechart.R
import com.alrivia.business.quotechart.gglite.GGLitePageViewModel
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.feature.liveprice.QuoteLivePriceHelper
import com.global.oem.curve.feature.liveprice.QuoteLivePriceViewModel
import com.landevex.entities.EQBasicStockInfo
import java.math.BigDecimal
import unnamed.CbasReporter4
import unnamed.OptionFields
import unnamed.QuoteFormatter
import unnamed.WvbQuoteLogger
import unnamed.formatUsdString

/**
 * 期权统计指标
 */
class OptionStatsComponent : BaseQuoteComponent() {

    companion object {
        private const val TAG = "OptionStatsComponent"

        /**
         * 工厂函数，方便创建实例
         */
        @JvmStatic
        fun newInstance(info: EQBasicStockInfo?) = OptionStatsComponent().apply {
            // The possibly null info is stored as a Serializable under "args_option_info", so a
            // null info is stored too.
            arguments = Bundle().apply {
                putSerializable("args_option_info", info)
            }
        }
    }

    private var currencyLabel: TextView? = null
    private var moreInfoImage: ImageView? = null
    private var moreInfoText: TextView? = null
    private var moreInfoLayout: View? = null
    /**
     * Starts at the default currency and is replaced in onCreate by the repository's current one;
     * the currency label and every helper call in the snapshot overload use this value.
     */
    private var currencyValue: Currency = Currency.getDefault()


    private var openPrice: OptionKeyStatisticsItemView? = null
    private var highestPrice: OptionKeyStatisticsItemView? = null
    private var volume: OptionKeyStatisticsItemView? = null
    private var lowestPrice: OptionKeyStatisticsItemView? = null
    private var prevClosePrice: OptionKeyStatisticsItemView? = null
    private var turnOver: OptionKeyStatisticsItemView? = null
    private var openInterest: OptionKeyStatisticsItemView? = null

    // 期权指标视图
    private var premium: OptionKeyStatisticsItemView? = null
    private var iv: OptionKeyStatisticsItemView? = null
    private var intrinsic: OptionKeyStatisticsItemView? = null
    private var extrinsic: OptionKeyStatisticsItemView? = null
    private var delta: OptionKeyStatisticsItemView? = null
    private var gamma: OptionKeyStatisticsItemView? = null
    private var vega: OptionKeyStatisticsItemView? = null
    private var theta: OptionKeyStatisticsItemView? = null
    private var rho: OptionKeyStatisticsItemView? = null

    /**
     * Set in onCreate; while it is null, the safe call in registerObservers skips the snapshot
     * observer, so the basic rows keep their "--" placeholders.
     */
    private var stockViewModel: GGLitePageViewModel? = null

    /**
     * Created lazily by the fragment on first access, which happens in onCreate, and scoped to
     * this fragment rather than to the page.
     */
    private val statisticsViewModel: QuoteLivePriceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currencyValue =
            CurrencyRepository.getInstance(requireContext()).currentCurrency
        // optionInfo comes from the base class; below, code and market each fall back to an empty
        // string when it or the field is null, and setStock runs before the quote request made in
        // onViewCreated.
        stockViewModel = GGLitePageViewModel.sharedOf(this)

        //零售期权行情 用 market + stockCode
        statisticsViewModel.setStock(optionInfo?.mStockCode ?: "",optionInfo?.mMarket?:"")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.option_key_statistics_layout, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume but uses the value read in onCreate, so a later currency change is
        // not picked up until onCreate runs again.
        currencyLabel?.text = "Currency:" + currencyValue.code
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        // initView runs first because both update paths write into the row fields it assigns;
        // while those fields are null, every setData call is skipped by its safe call.
        registerObservers()

        statisticsViewModel.requestQuote()
    }

    private fun initView(view: View) {
        // 查找布局中的视图
        currencyLabel = view.findViewById(R.id.currency_label)
        moreInfoImage = view.findViewById(R.id.more_info_image)
        moreInfoText = view.findViewById(R.id.more_inf_btn)
        moreInfoLayout = view.findViewById(R.id.option_more_detail)

        // Flips the detail section between VISIBLE and GONE and swaps the button text and arrow;
        // INVISIBLE counts as hidden, so it becomes VISIBLE.
        view.findViewById<View>(R.id.option_more_info)?.setOnClickListener {
            if (moreInfoLayout?.visibility == View.VISIBLE) {
                moreInfoLayout?.visibility = View.GONE
                moreInfoText?.text =
                    context!!.resources.getString(R.string.alrivia_trade_details_more)
                moreInfoImage?.setImageResource(R.drawable.statistics_more_arrow_down)
            } else {
                moreInfoLayout?.visibility = View.VISIBLE
                moreInfoText?.text =
                    context!!.resources.getString(R.string.alrivia_ScreenerCenter_kycpage_less)
                moreInfoImage?.setImageResource(R.drawable.statistics_more_arrow_up)
            }

            // Reported on each tap, whether the section expands or collapses.
            CbasReporter4.getInstance().trackClick("mob_option_keyStatistics_More")
        }

        openPrice = view.findViewById(R.id.open_price)
        highestPrice = view.findViewById(R.id.highest_price)
        volume = view.findViewById(R.id.transaction_volume)
        lowestPrice = view.findViewById(R.id.lowest_price)
        prevClosePrice = view.findViewById(R.id.prev_close_price)
        turnOver = view.findViewById(R.id.turn_over)
        openInterest = view.findViewById(R.id.open_interest)


        // 绑定期权指标视图
        premium = view.findViewById(R.id.premium)
        iv = view.findViewById(R.id.iv)
        intrinsic = view.findViewById(R.id.intrinsic)
        extrinsic = view.findViewById(R.id.extrinsic)
        delta = view.findViewById(R.id.delta)
        gamma = view.findViewById(R.id.gamma)
        vega = view.findViewById(R.id.vega)
        theta = view.findViewById(R.id.theta)
        rho = view.findViewById(R.id.rho)

        // 设置默认值
        updateStatisticsInfo(mutableMapOf())

        // The seven basic rows get their title and placeholder here because the snapshot overload
        // passes values only.
        openPrice?.setData(
            getString(R.string.alrivia_Litequote_open),  "--"
        )
        highestPrice?.setData(
            getString(R.string.alrivia_Litequote_top_high),  "--"
        )
        volume?.setData(
            getString(R.string.alrivia_ClassicScreener_vol),  "--"
        )
        lowestPrice?.setData(
            getString(R.string.alrivia_Litequote_top_low),  "--"
        )
        prevClosePrice?.setData(
            getString(com.alrivia.business.ad.R.string.global_prev_close),  "--"
        )
        turnOver?.setData(
            getString(com.alrivia.business.ad.R.string.global_proquote_addindicator_turnover),  "--"
        )
        openInterest?.setData(
            getString(com.alrivia.business.ad.R.string.global_option_OpenInterest),  "--"
        )


    }

    private fun registerObservers() {
        // Bound to the view lifecycle, so delivery stops when the view is destroyed; each emission
        // reruns the matching updateStatisticsInfo overload.
        stockViewModel?.liveDataSnapshot?.observe(viewLifecycleOwner) {
            updateStatisticsInfo(it)
        }

        statisticsViewModel.quoteData.observe(viewLifecycleOwner) {
            // A null emission becomes an empty map, which resets every indicator row to "--"
            // instead of keeping the old values.
            updateStatisticsInfo(it ?: mutableMapOf())
        }
    }

    // 更新统计信息
    private fun updateStatisticsInfo(map: Map<String, Any?>) {
        //更新统计指标部分
        premium?.setData(
            getString(OptionFields.premium.titleRes),
            map[OptionFields.premium.key]?.toString() ?: "--"
        )
        iv?.setData(
            getString(OptionFields.iv.titleRes),
            map[OptionFields.iv.key]?.toString() ?: "--"
        )
        intrinsic?.setData(
            getString(OptionFields.intrinsicValue.titleRes),
            map[OptionFields.intrinsicValue.key]?.toString() ?: "--"
        )
        extrinsic?.setData(
            getString(OptionFields.extrinsicValue.titleRes),
            map[OptionFields.extrinsicValue.key]?.toString() ?: "--"
        )
        delta?.setData(
            getString(OptionFields.delta.titleRes),
            map[OptionFields.delta.key]?.toString() ?: "--"
        )
        gamma?.setData(
            getString(OptionFields.gamma.titleRes),
            map[OptionFields.gamma.key]?.toString() ?: "--"
        )
        vega?.setData(
            getString(OptionFields.vega.titleRes),
            map[OptionFields.vega.key]?.toString() ?: "--"
        )
        theta?.setData(
            getString(OptionFields.theta.titleRes),
            map[OptionFields.theta.key]?.toString() ?: "--"
        )
        rho?.setData(
            getString(OptionFields.rho.titleRes),
            map[OptionFields.rho.key]?.toString() ?: "--"
        )
    }

    /**
     * Fills only the seven basic rows from snapshot fields under the numeric keys used as given;
     * open, high and low come straight from safeGetString, the rest through the live price
     * helpers.
     */
    private fun updateStatisticsInfo(entity: LiteSnapshotEntity) {
        //更新基础数据

        openPrice?.setData(entity.safeGetString("7"))

        highestPrice?.setData(entity.safeGetString("8"))
        lowestPrice?.setData(entity.safeGetString("9"))

        // Volume and open interest go through formatPriceDefault, the previous close through
        // convertPriceWithMarket and turnover through formatPriceWithCurrency, each with
        // currencyValue.
        volume?.setData(QuoteLivePriceHelper.formatPriceDefault(entity.get("13"), currencyValue))
        prevClosePrice?.setData(QuoteLivePriceHelper.convertPriceWithMarket(entity.get("6"), currencyValue))
        turnOver?.setData(
            QuoteLivePriceHelper.formatPriceWithCurrency(
                entity.get("19"), currencyValue
            )
        )
        openInterest?.setData(
            QuoteLivePriceHelper.formatPriceDefault(
                entity.get("65"), currencyValue
            )
        )
    }

    /**
     * 当前行情价格的转化
     */
    public fun convert(data: Any?, currency: Currency): String {
        // Null returns "--" at once; a Double goes through the BigDecimal double constructor and
        // any other value through its string form, e.g. "1.5E3" becomes "1500" after
        // toPlainString.
        return if (data != null) {
            // A value that cannot be parsed, such as "abc" or a NaN or infinite Double, throws
            // NumberFormatException, which is logged and answered with "--"; otherwise the plain
            // string goes through formatUsdString and then formatPriceText.
            try {
                // 使用BigDecimal处理数值转换，更精确
                val decimal = when (data) {
                    is Double -> BigDecimal(data)
                    else -> BigDecimal(data.toString())
                }

                // 转换为普通字符串（避免科学计数法）
                val priceStr = decimal.toPlainString()

                // 传递给工具类进行格式化
                QuoteFormatter.formatPriceText(
                    priceStr.formatUsdString(currency), "", ""
                )
            } catch (e: NumberFormatException) {
                // 转换解析
                WvbQuoteLogger.debug(TAG, "convert(): failure, data=$data.")
                "--"
            }
        } else {
            // 数据为null时返回默认值
            "--"
        }
    }

}
