/*
 * Fills the rows of the order-type popup for trading-hours choices. Each entry is compared by
 * identity with TradingHours.REGULAR and TradingHours.EXTENDED, and the match picks its icon,
 * title and description. The status image shows the selected drawable only on the row whose
 * position equals selectIndex. The datas list, selectIndex and the listener are passed unchanged
 * to TradeOrderTypePopWindow, and bindData fills one row view from the entry at the given
 * position.
 */
package com.alrivia.business.trade.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.trade.model.TradingHours
import com.ellevik.stockscreener.R

class TradeHoursPopWindow<T>(context: Context, title: String, datas: List<T>, selectIndex: Int, listener: TradeOrderTypePopWindow.OnItemClickListener? = null) : TradeOrderTypePopWindow<T>(context, title, datas, selectIndex, listener) {
    override fun bindData(position: Int, itemView: ViewGroup) {
        val data = datas[position]
        val icon = itemView.findViewById<ImageView>(R.id.order_type_icon)
        val status = itemView.findViewById<ImageView>(R.id.order_type_status)
        val title = itemView.findViewById<TextView>(R.id.order_type_title)
        val description = itemView.findViewById<TextView>(R.id.order_type_description)
        // Fallbacks for an entry that matches neither value: the platform default app icon and the
        // platform cut string. Every view is still set on every bind, so a reused row never keeps
        // content from the entry it showed before.
        var iconResId = android.R.drawable.sym_def_app_icon
        var titleResId = android.R.string.cut
        var infoResId = android.R.string.cut
        if (data === TradingHours.REGULAR) {
            iconResId = R.drawable.icon_trade_hours_regular
            titleResId = com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_regularhours
            infoResId = com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_regularinfo
        } else if (data === TradingHours.EXTENDED) {
            iconResId = R.drawable.icon_trade_hours_extended
            titleResId = com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_extendedhours
            infoResId = com.alrivia.business.trade.R.string.alrivia_fraction_orderpage_extendedinfo
        }
        icon.setImageResource(iconResId)
        title.setText(titleResId)
        description.setText(infoResId)
        status.setImageResource(if (position == selectIndex) R.drawable.icon_trade_select else R.drawable.icon_trade_unselect)
    }
}
