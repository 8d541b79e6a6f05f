/*
 * Header view that shows a stock's name and code and three value rows: price, change and change
 * rate. setStockInfo stores the stock, repaints name and code, cancels any earlier DataPusher and
 * creates a new one with this view as listener. onForeground and onRemove then request or cancel
 * that pusher. Pushed FenShiHeadLineData arrives in onReceive, is posted through HandlerUtils to
 * bindData, and is cached in valueData while the rows are filled. Binding null at inflation shows
 * labels with "--" placeholders before any data arrives.
 */
package com.evtanix.android.stockwarning.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.fenshitab.data.FenShiHeadLineData
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.DataPusher
import unnamed.HandlerUtils
import unnamed.ThemeResourceManager

class StockWarningHead(
    context: Context?, attrs: AttributeSet?
) : SkinLinearLayout(
    context, attrs
), DataPusher.Listener {

    /**
     * 股票基础数据，包括股票名字、代码等
     */
    private var stockInfo: EQBasicStockInfo? = null

    /**
     * Stays null until setStockInfo is called, so onForeground and onRemove do nothing before
     * then.
     */
    private var dataPusher: DataPusher? = null

    /**
     * 头部动态数据
     */
    private var valueData: Array<Array<String?>?>? = null

    /**
     * Returns the same array reference last passed to bindData, or null if bindData last received
     * null data.
     */
    fun getValueData(): Array<Array<String?>?>? {
        return valueData
    }

    /**
     * Maps a row index to its label: 0 is price, 1 is change, 2 is change rate. Any other index,
     * including INDEX_YESTERDAY_PRICE (3), gives "--".
     */
    fun getIndexTitle(index: Int): String {
        return when (index) {
            INDEX_PRICE -> resources.getString(R.string.stock_now_price)
            INDEX_RISE_FALL_RATE -> resources.getString(R.string.stock_zhangdiefu)
            1 -> resources.getString(R.string.stock_zhangdie)
            else -> "--"
        }
    }

    /**
     * 设置一行的标题和数值
     *
     * @param linearLayout 目标LinearLayout
     */
    fun bindRow(
        textArray: Array<Array<String?>?>?,
        colors: Array<IntArray?>?,
        linearLayout: View,
        index: Int
    ) {
        // The label colour is reapplied from the current theme on every bind, so theme changes
        // take effect on the next data update.
        val key = linearLayout.findViewById<TextView>(R.id.stockInfoKey).apply {
            text = getIndexTitle(index)
            setTextColor(
                ThemeResourceManager.getThemedColor(
                    this@StockWarningHead.context,
                    com.alrivia.business.R.color.gray_999999
                )
            )
        }
        val content =
            linearLayout.findViewById<TextView>(R.id.stockInfoValue)

        // 取该行的第一个值，缺失时显示--
        val textResult = textArray?.get(index)?.get(0) ?: "--"
        // The row index selects the label and also indexes dataValues. For example, index 2 reads
        // dataValues[2][0].
        content.text = textResult
    }

    /**
     * Null data sets valueData to null and resets all three rows to "--".
     */
    fun bindData(data: FenShiHeadLineData?) {
        val textArray = data?.dataValues
        val colors = data?.dataColors
        valueData = textArray
        bindRow(textArray, colors, stockPrice, INDEX_PRICE)
        // The change row uses the literal index 1, which getIndexTitle also matches literally.
        bindRow(textArray, colors, stockRiseFall, 1)
        bindRow(textArray, colors, stockRiseFallRate, INDEX_RISE_FALL_RATE)
    }

    /**
     * With no stockInfo, both text views are set to null text but are still recoloured.
     */
    fun updateStockInfoViews() {
        val stockName = stockInfo?.mStockName
        val stockCode = stockInfo?.mStockCode
        tvStockName.apply {
            text = stockName
            setTextColor(
                ThemeResourceManager.getThemedColor(
                    this@StockWarningHead.context,
                    com.alrivia.business.R.color.gray_323232
                )
            )
        }
        tvStockCode.apply {
            text = stockCode
            setTextColor(
                ThemeResourceManager.getThemedColor(
                    this@StockWarningHead.context,
                    com.alrivia.business.R.color.gray_999999
                )
            )
        }
    }

    /**
     * Views are looked up on first access; the first access is bindData(null) in onFinishInflate,
     * after the children exist.
     */
    private val stockPrice by lazy { findViewById<LinearLayout>(R.id.stockPrice) }

    private val stockRiseFall by lazy { findViewById<LinearLayout>(R.id.stockRiseFall) }

    private val stockRiseFallRate by lazy { findViewById<LinearLayout>(R.id.stockRiseFallRate) }

    private val tvStockName by lazy { findViewById<SkinTextView>(R.id.tvStockName) }

    private val tvStockCode by lazy { findViewById<TextView>(R.id.tvStockCode) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Fills the labels and "--" placeholders before any stock or data is set.
        bindData(null)
    }

    fun onForeground() {
        dataPusher?.request()
    }

    override fun onReceive(data: FenShiHeadLineData?) {
        // bindData runs through HandlerUtils.post rather than directly on the thread that delivers
        // the push.
        HandlerUtils.post {
            bindData(data)
        }
    }

    fun onRemove() {
        dataPusher?.cancel()
    }

    /**
     * 更新股票相关数据
     * @param stockInfo 根据stockInfo来更新，例如名字、代码
     */
    fun setStockInfo(stockInfo: EQBasicStockInfo?) {
        this.stockInfo = stockInfo
        updateStockInfoViews()
        // The pusher for the previous stock is cancelled before a new one is built for the new
        // stockInfo.
        dataPusher?.cancel()
        dataPusher = DataPusher(this.stockInfo, this@StockWarningHead)
    }

    companion object {
        const val INDEX_PRICE = 0
        const val INDEX_RISE_FALL_RATE = 2
        const val INDEX_YESTERDAY_PRICE = 3
    }
}
