/*
 * Binds one entry of the order panel's quantity list to a RecyclerView row. It colours the label
 * by the item's selected state, applies a fixed background and writes a label built from the
 * item's quantity menu. Taps on the row are reported, with the position given at bind time, to the
 * optional click listener.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R

/**
 * 交易界面下单面板数量列表item的UI显示控制器
 *
 */
internal class QuantityBindViewHolder(
    itemView: View,
    var itemClick: OnItemClickListener?
) :
    RecyclerView.ViewHolder(itemView) {
    private var tvMenu: TextView? = null //tab 显示

    init {
        tvMenu = itemView.findViewById(R.id.stv_menu_name)
    }

    /**
     * Chooses the label from two switches, customized and share unit. For example, value "100" in
     * shares on an item that is not customized formats the share string with 100, and a customized
     * item appends " >" to that text.
     */
    private fun getMenuText(context: Context, item: LhOrderQuantityItem): String {
        var quantity: Int = 0
        // An empty value counts as 0, while a non-numeric value makes toInt throw
        // NumberFormatException.
        if (item.quantityMenu.quantityValue.isNotEmpty()) {
            quantity = item.quantityMenu.quantityValue.toInt()
        }

        var menuText: String
        if (item.isCustomized()) {
            if (quantity > 0) {
                val customizedText = if (item.isShareUnit()) {
                    context.getString(R.string.lh_transaction_quantity_menu_share, quantity)
                } else {
                    context.getString(R.string.lh_transaction_quantity_menu_dollar, quantity)
                }
                menuText = "$customizedText >"
            } else {
                // A customized item with no positive quantity shows the customize-quantity prompt
                // instead of an amount.
                menuText =
                    context.getString(com.alrivia.business.R.string.alrivia_fraction_orderpage_setting_customizeqty)
            }
        } else {
            if (quantity > 0) {
                menuText = if (item.isShareUnit()) {
                    context.getString(R.string.lh_transaction_quantity_menu_share, quantity)
                } else {
                    context.getString(R.string.lh_transaction_quantity_menu_dollar, quantity)
                }
            } else {
                menuText = "None"
            }
        }
        return menuText
    }

    /**
     *绑定View，当itemView滚动重用时也会执行
     *
     * @param position tab的位置
     * @param mContext 上下文信息
     * @param data tab数据
     */
    fun bindView(position: Int, mContext: Context, data: LhOrderQuantityItem) {
        tvMenu?.setTextColor(
            if (data.selected)  mContext.getColor(R.color.lh_transaction_tab_choosed_color)
            else mContext.getColor(R.color.lh_transaction__quantity_text_unselected)
        )
        tvMenu?.setBackgroundResource(R.drawable.lh_transaction_quantity_menu_bg)
        tvMenu?.text = getMenuText(mContext, data)

        // The listener captures the position passed to this bind, so rebinding a reused row
        // replaces it with the new position.
        itemView.setOnClickListener {
            itemClick?.onClick(position)
        }
    }
}
