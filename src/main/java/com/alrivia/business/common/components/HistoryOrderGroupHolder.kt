/*
 * Sticky group header for the order history list, one per month. init() fills the month title, the
 * expand icon, either the icon or an empty-data message, and the divider from a GroupItemEntity. A
 * tap on the row or on the sticky copy toggles the item's expanded state and then tells the
 * GroupClickListener. Both item and listener are set from outside, so a tap before they are set
 * does nothing on the row.
 */
package com.alrivia.business.common.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.managers.OrderRecordManager
import com.alrivia.business.trade.inquire.GroupClickListener
import com.alrivia.business.trade.inquire.data.GroupItemEntity
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import unnamed.AppLanguageManager
import unnamed.CbasTracker
import unnamed.SkinResourceHelper

class HistoryOrderGroupHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), StickyViewOnClickListener {
    var rootView: View? = null
    var title: TextView? = null
    var orderNum: TextView? = null
    var ivIcon: ImageView? = null
    var dividerView: TextView? = null

    var listener: GroupClickListener? = null
    var item: GroupItemEntity? = null

    init {
        rootView = itemView
        title = itemView.findViewById<TextView>(R.id.tv_month)
        orderNum = itemView.findViewById<TextView>(R.id.tv_orders)
        ivIcon = itemView.findViewById(com.alrivia.business.R.id.iv_icon)
        dividerView = itemView.findViewById(R.id.divider_view)

       rootView?.setOnClickListener {
           item?.revese()
           listener?.onGroupClick(item)
        }

    }

    /**
     * Maps "01" to "12" to localized month names; any other text, such as "13" or "3", comes back
     * unchanged.
     */
    fun getMonthStr(month: CharSequence): String {
        val res = HexinApplication.getInstance().resources

        return when (month) {
            "01" -> res.getString(R.string.january)
            "02" -> res.getString(R.string.february)
            "03" -> res.getString(R.string.march)
            "04" -> res.getString(R.string.april)
            "05" -> res.getString(R.string.may)
            "06" -> res.getString(R.string.june)
            "07" -> res.getString(R.string.july)
            "08" -> res.getString(R.string.august)
            "09" -> res.getString(R.string.september)
            "10" -> res.getString(R.string.october)
            "11" -> res.getString(R.string.november)
            "12" -> res.getString(R.string.december)
            else -> month.toString()
        }
    }

    /**
     * Expects yyyyMM. For "202403" the year is "2024" and the month is "03", giving "2024年 " plus
     * the March name in Chinese, or the March name plus " 2024" otherwise. Any other length is
     * returned as given.
     */
    fun getShowTime(time: String): String {
        val length = time.length
        if (length != 6) {
            return time
        }
        val month = time.subSequence(4, 6)
        val year = time.subSequence(0, 4)

        return if (AppLanguageManager.isChinese()) {
            year.toString() + "年" + " " + getMonthStr(month)
        } else {
            getMonthStr(month) + " " + year.toString()
        }
    }


    fun init(item: Any, position: Int) {

        if (item is GroupItemEntity) {
            this.item = item


            title?.text = getShowTime(item.time)


            // The icon shows the current state: the up/close drawable when expanded, the
            // down/expand drawable when collapsed, each resolved for the active skin.
            if(item.expended){
                ivIcon?.setImageResource(SkinResourceHelper.getSkinDrawableRes(HexinApplication.getInstance(), R.drawable.up_close))
            }else{
                ivIcon?.setImageResource(SkinResourceHelper.getSkinDrawableRes(HexinApplication.getInstance(), R.drawable.down_expend))
            }


            // A group with items shows only the toggle icon. An empty group hides it and shows a
            // message instead, which depends on whether the filled-orders list is being viewed.
            if (item.itemSize > 0) {
                orderNum?.visibility = View.GONE
                ivIcon?.visibility = View.VISIBLE
            } else {
                orderNum?.visibility = View.VISIBLE
                if(OrderRecordManager.getInstance().isFilledOrders){
                    orderNum?.text = HexinApplication.getInstance().resources.getString(R.string.weituo_none_trade_data) //暂无成交数据
                }else{
                    orderNum?.text = HexinApplication.getInstance().resources.getString(R.string.weituo_none_order_data) //暂无委托数据
                }
                ivIcon?.visibility = View.GONE
            }

            // The first header has no divider above it.
            if(position == 0){
                dividerView?.visibility = View.GONE
            }else{
                dividerView?.visibility = View.VISIBLE
            }



        }
    }

    /**
     * Does the same toggle and notify as a row tap, then logs an event chosen by the state after
     * the toggle: "month.fold" if now expanded, "month.unfold" if now collapsed.
     */
    override fun stickViewOnClick() {
        item?.revese()
        listener?.onGroupClick(item)

        if(item!!.expended){
            CbasTracker.trackSimple("month.fold")
        }else{
            CbasTracker.trackSimple("month.unfold")
        }
    }
}
