/*
 * Shows a full-width dropdown below an anchor view, holding a three-column grid with one cell per
 * LivePricePopItem in dataList. The constructor inflates the layout, measures the grid to fix its
 * height, and sizes the window from the anchor's screen position down to the bottom of the screen.
 * updateData merges incoming values into dataMap and redraws the grid only while the popup is
 * showing, and setCurrency replays the last map so the cells are formatted again. Each cell's text
 * comes from the item's convert with the current currency, except field "37", which is derived
 * from fields 37, 38 and 39.
 */
package com.global.oem.curve.feature.liveprice

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.currency.Currency
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.PopQuoteLivePriceAdapterBinding
import java.math.BigDecimal
import unnamed.LivePricePopItem
import unnamed.WvbQuoteLogger

/**
 * 报价页面下拉实时行情pop
 *
 */
class QuoteLivePricePop(
    currency: Currency,
    private val context: Context,
    val dataList: List<LivePricePopItem>, // 行情字段配置
    private val anchor: View // 锚点view
) : PopupWindow(context) {
    private var currency: Currency = currency
    /**
     * Values accumulate: putAll overwrites matching keys but never removes any, so a field missing
     * from a later update keeps its earlier value.
     */
    private val dataMap by lazy { HashMap<String, Any?>() }
    /**
     * Holds the last map passed to updateData, including null, so that setCurrency can replay it.
     */
    private var pendingData: Map<String, Any?>? = null
    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's x and y on screen.
     */
    private val anchorLocation = IntArray(2)
    private val resources = context.resources
    private var adapter: PropertyAdapter? = null
    private var recyclerHeight: Int = 0

    init {
        // Both setup steps run once here, and setupWindow reads the anchor's position at
        // construction, so the window is not resized if the anchor moves later.
        val view = LayoutInflater.from(context).inflate(R.layout.pop_quote_live_price_layout, null)
        setupRecyclerView(view)
        setupWindow(view)
    }

    fun getCurrency(): Currency = currency

    // 设置RecyclerView相关逻辑
    private fun setupRecyclerView(root: View) {
        root.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpacingDecoration(3))
            adapter = PropertyAdapter().also { this@QuoteLivePricePop.adapter = it }
            // 测量高度
            val matchWidth = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
            measure(matchWidth, matchWidth)
            recyclerHeight = measuredHeight
            // 设置LayoutParams
            layoutParams?.apply {
                // The measured height is written back to the layout params so the grid keeps that
                // height inside the window.
                height = measuredHeight
                layoutParams = this
            }
        }
    }

    // 获取状态栏高度
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform dimen is not found, and in that case no status
        // bar height is added.
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    // 配置Window相关
    private fun setupWindow(root: View) {
        contentView = root
        width = context.resources.displayMetrics.widthPixels
        anchor.getLocationOnScreen(anchorLocation)
        // Example: a screen height of 2340, an anchor top of 300, an anchor height of 120 and a
        // status bar of 80 give 2340 - 300 - 120 + 80 = 2000 pixels.
        height =
            resources.displayMetrics.heightPixels - anchorLocation[1] - anchor.height + getStatusBarHeight()
        setBackgroundDrawable(null)
        isTouchable = true
        // Making the popup focusable lets it receive key events such as back.
        isFocusable = true

        // 设置点击事件
        root.setOnClickListener {
            BusinessTransferProvider.captureEvent("mob_proquote_headQuotes_collapse", 0, null)
            dismiss()
        }
    }

    private fun getIntValue(key: String): Int {
        return try {
            // A missing key gives the text "null", which BigDecimal rejects, so an absent field
            // counts as 0. toInt drops the fraction, so "12.9" gives 12.
            BigDecimal(dataMap[key].toString()).toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    fun show() {
        showAsDropDown(anchor, 0, 0)
    }

    fun setCurrency(currency: Currency) {
        // The new currency appears only when the cells are bound again; replaying pendingData
        // requests that redraw if the popup is showing.
        this.currency = currency
        pendingData?.let {
            updateData(it)
        }
    }

    // 实时数据更新逻辑
    fun updateData(data: Map<String, Any?>?) {
        this.pendingData = data
        // Null data still clears pendingData but leaves dataMap unchanged.
        data?.let(dataMap::putAll)
        // No redraw is requested while the popup is hidden; the adapter reads dataMap whenever the
        // cells bind.
        if (isShowing) adapter?.notifyDataSetChanged()
    }

    // RecyclerView适配器（内部类）
    private inner class PropertyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = dataList.size

        // 创建和绑定ViewHolder
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PopQuoteLivePriceAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PropertyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is PropertyViewHolder) return
            val item = dataList[position]
            holder.binding.apply {
                tvPropertyName.text = resources.getString(item.itemNameRes)
                // The column is position % 3: column 0 is left aligned, column 1 is left aligned
                // with dp_30 start padding, and column 2 is right aligned, so position 5 lands in
                // column 2.
                root.gravity = when (position % 3) {
                    2 -> Gravity.RIGHT
                    else -> Gravity.LEFT
                }
                root.setPadding(
                    if (position % 3 == 1) resources.getDimensionPixelSize(R.dimen.dp_30) else 0,
                    0, 0, 0
                )
                // Field 37 shows the total minus rises minus falls, so 100, 40 and 35 give 25; any
                // missing field counts as 0.
                val text = if (item.dataField == "37") {
                    // 总数减去上涨数和下跌数
                    val totalVolume = getIntValue("37")    // 总数
                    val tradeCountUp = getIntValue("38")   // 上涨数
                    val tradeCountDown = getIntValue("39")  // 下跌数
                    WvbQuoteLogger.debug(
                        TAG,
                        "onBindViewHolder avgNum: total=$totalVolume, rise=$tradeCountUp, fall=$tradeCountDown."
                    )
                    item.convert(totalVolume - tradeCountUp - tradeCountDown, currency)
                } else {
                    item.convert(dataMap[item.dataField], currency)
                }
                tvPropertyValue.text = text as CharSequence?
            }

        }
    }

    private inner class PropertyViewHolder(val binding: PopQuoteLivePriceAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 定义RecyclerView的自定义间距处理类
    private inner class GridSpacingDecoration(
        private val spanCount: Int    // 列数（比如网格分为 3 列）
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,               // 要设置的项目偏移量
            view: View,                  // 当前处理的项目视图
            parent: RecyclerView,        // RecyclerView
            state: RecyclerView.State  // RecyclerView状态
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Every position except the last spanCount gets a dp_8 bottom gap; with 9 items and 3
            // columns, positions 0 to 5 get it and positions 6 to 8 in the last row do not.
            outRect.bottom = if (position < dataList.size - spanCount) {
                resources.getDimensionPixelSize(R.dimen.dp_8)
            } else {
                0
            }
        }
    }

    companion object {
        private const val TAG = "QuoteLivePricePop"
    }

}
