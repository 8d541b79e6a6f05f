/*
 * Shows one stock as a row with its logo, code and display name, inside a LinearLayout inflated
 * from XML. The child views are looked up in onFinishInflate, so initView only works once
 * inflation has finished; calling it earlier throws because the lateinit fields are still unset.
 */
package com.alrivia.business.lockscreen.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.lockscreen.R
import com.alrivia.idea.Stock
import unnamed.StockLogoLoader

class SingleLineStock @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    LinearLayout(context, attr) {
    private lateinit var stockIcon: ImageView
    private lateinit var stockCode: TextView
    private lateinit var stockName: TextView

    fun initView(stock: Stock) {
        stockCode.text = stock.code
        stockName.text = stock.getDisplayName(context)
        StockLogoLoader.loadStockLogo(context, stockIcon, stock.code, stock.marketId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        stockIcon = this.findViewById(R.id.single_stock_icon)
        stockCode = this.findViewById(R.id.single_stock_code)
        stockName = this.findViewById(R.id.single_stock_name)
    }
}
