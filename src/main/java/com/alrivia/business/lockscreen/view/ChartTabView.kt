package com.alrivia.business.lockscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.lockscreen.R
import com.alrivia.business.quote.rank.asTextColor
import com.alrivia.bussiness.quote.reponsitory.quote.StockQuoteListGmsRepository
import com.alrivia.idea.Stock
import unnamed.StockLogoLoader
import java.text.DecimalFormat

/**
 * Tab for one stock. Index 0 starts out selected and shows the name; other tabs show the change
 * rate instead.
 */
class ChartTabView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    private lateinit var stockIcon: ImageView
    private lateinit var stockName: TextView
    private lateinit var stockCode: TextView
    private lateinit var stockChange: TextView

    private var stockListLiveData: StockQuoteListGmsRepository? = null
    private var stock: Stock? = null
    val sock: Stock?
        get() = stock

    /**
     * Call only after inflation. It writes to views bound in onFinishInflate, and lateinit throws
     * if they are not set yet.
     */
    fun initView(index: Int, stock: Stock) {
        this.stock = stock
        stockCode.text = stock.getCode()
        stockName.text = stock.getDisplayName(context)
        // Placeholder until the first quote arrives.
        stockChange.text = "--"
        stockName.visibility = if (index == 0) View.VISIBLE else View.GONE
        stockChange.visibility = if (index == 0) View.GONE else View.VISIBLE
        StockLogoLoader.loadStockLogo(context, stockIcon, stock.getCode(), stock.getMarketId())
        stockListLiveData = StockQuoteListGmsRepository(listOf(stock), listOf("10", "199112"))
        stockListLiveData?.autoCallbackByActiveOrIn = false
        stockListLiveData?.map {
            // Looks up this stock's entry by underscoreCode. A missing entry gives null, so the
            // color falls back and the text stays "--".
            it[stock.underscoreCode]?.toStockQuote()
        }?.observeForever {
            val color = asTextColor(it?.quoteIfPresent)
            val changeValue = it?.quoteIfPresent?.findRate()?.let {
                // The percent pattern multiplies by 100 and always shows a sign: 0.0123 gives
                // "+1.23%", -0.005 gives "-0.50%".
                DecimalFormat("+#0.00%;-#0.00%").format(it)
            } ?: "--"
            stockChange.text = changeValue
            stockChange.setTextColor(ContextCompat.getColorStateList(context, color))
        }
        stockListLiveData?.sendGmsRequest()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        stockIcon = findViewById(R.id.stock_icon)
        stockCode = findViewById(R.id.stock_code)
        stockName = findViewById(R.id.stock_name)
        stockChange = findViewById(R.id.stock_change)
    }

    fun onRemove() {
        // Before initView, stock is null and an empty list is passed.
        stockListLiveData?.cancelRequest(stock?.let { listOf(it) } ?: listOf())
    }

    /**
     * Matches the layout initView gives index 0.
     */
    fun setSelected() {
        stockName.visibility = View.VISIBLE
        stockChange.visibility = View.GONE
    }

    /**
     * Matches the layout initView gives every index other than 0.
     */
    fun setUnSelected() {
        stockName.visibility = View.GONE
        stockChange.visibility = View.VISIBLE
    }

}
