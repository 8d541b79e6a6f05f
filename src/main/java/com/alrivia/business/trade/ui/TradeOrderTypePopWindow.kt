/*
 * Builds a titled pick list in an HxPopupContentView. onCreate sets the title and wires the close
 * button to onClose. It then inflates one row per item of datas, in list order, and hands each row
 * to bindData, which a subclass may override to show other rows. A row tap reports the row's index
 * and the item's toString(), or null for a null item. selectIndex only picks which row shows the
 * selected icon.
 */
package com.alrivia.business.trade.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.guide.view.HxPopupContentView
import com.alrivia.business.trade.model.OrderType
import com.ellevik.stockscreener.R

/**
 * Bottom-sheet list of choices (order types by default). Each row is bound by [bindData]; a tap
 * closes the sheet and reports the row's index to the listener.
 */
open class TradeOrderTypePopWindow<T>(
    context: Context,
    private val title: String,
    protected val datas: List<T>,
    protected val selectIndex: Int,
    private val listener: OnItemClickListener? = null
) : HxPopupContentView(context) {

    private val inflater = LayoutInflater.from(context)

    override fun getImplLayoutId(): Int = R.layout.trade_order_type_pop_window

    override fun onCreate() {
        super.onCreate()
        (findViewById(R.id.trade_order_type_pop_title) as TextView).text = title
        findViewById(R.id.trade_order_type_pop_close).setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        val container = findViewById(R.id.order_type_content_ly) as ViewGroup
        // Clearing first keeps exactly one row per item even if the container already holds views.
        container.removeAllViews()
        datas.forEachIndexed { position, item ->
            val itemView = inflater.inflate(R.layout.trade_order_type_pop_item, container, false) as ViewGroup
            bindData(position, itemView)
            itemView.setOnClickListener {
                dismiss()
                // The reported text is the item's toString(), not the localized title that
                // bindData shows.
                listener?.onItemClick(position, item?.toString())
            }
            container.addView(itemView)
        }
    }

    /**
     * Shows an order type's name; other items show their text. The chosen row gets the selected
     * mark.
     */
    open fun bindData(position: Int, itemView: ViewGroup) {
        val data = datas[position]
        val titleView = itemView.findViewById<TextView>(R.id.order_type_title)
        // Items are matched by equality. Anything else shows its own toString(), and a null item
        // gets an empty title.
        titleView.text = when (data) {
            OrderType.LIMIT -> itemView.context.getString(com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_limit)
            OrderType.MARKET -> itemView.context.getString(com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_market)
            OrderType.STOP -> itemView.context.getString(com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_stop)
            else -> data?.toString() ?: ""
        }
        itemView.findViewById<View>(R.id.order_type_icon).visibility = View.GONE
        itemView.findViewById<View>(R.id.order_type_description).visibility = View.GONE
        // Example: with selectIndex 1, only the second row gets the selected icon. An index
        // outside datas leaves every row unselected.
        itemView.findViewById<ImageView>(R.id.order_type_status)
            .setImageResource(if (position == selectIndex) R.drawable.icon_trade_select else R.drawable.icon_trade_unselect)
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int, item: String?)

        /** The sheet was closed without a choice. */
        fun onClose() {}
    }
}
