/*
 * Shows FundEntity rows in a RecyclerView with one footer row after them. The last position is
 * always the footer, and onCreateViewHolder picks FootViewHolder or FundViewHolder from the view
 * type. onBindViewHolder fills code, name, colored change and an optional intraday preview, and a
 * tap opens the fund's detail page. setData replaces the whole list and refreshes it.
 * updateFootTip only stores the text, which appears on the footer's next bind.
 */
package com.alrivia.business.funmanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.CbasTracker
import unnamed.GotoFrameAction
import unnamed.StockColorHelper
import unnamed.WebPageInfo

class FundAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        private const val NORMAL_VIEW = 0
        private const val FOOT_VIEW = 1
    }

    var footViewTip = HexinApplication.getInstance().resources.getString(R.string.fun_manager_foot_tip_loading)
    var mData = mutableListOf<FundEntity>()

    override fun getItemCount(): Int {
        // The extra one is the footer, so an empty list still shows a single footer row.
        return mData.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 3 funds itemCount is 4, so positions 0 to 2 are funds and position 3
        // is the footer.
        return if (position == itemCount - 1) FOOT_VIEW else NORMAL_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == NORMAL_VIEW) {
            // The cast holds because onCreateViewHolder made a FundViewHolder for this view type.
            holder as FundViewHolder
            val item = mData[position]
            holder.stockCode?.text = item.funItem.code
            holder.stockName?.text = item.funItem.name
            StockColorHelper.getInstance().setChangeText(holder.change, item.change, true, true, true)
            item.fenshiData?.let { data ->
                holder.fenShiView?.setData(data)
                holder.fenShiView?.visibility = View.VISIBLE
            } ?: run {
                // INVISIBLE rather than GONE keeps the row's layout the same when there is no
                // chart data.
                holder.fenShiView?.visibility = View.INVISIBLE
            }

            // The listener is set on each bind and captures this position's item, so a recycled
            // view opens the fund it now shows.
            holder.itemView.setOnClickListener {
                val entity = EQBasicStockInfo(item.funItem.name, item.funItem.code, item.funItem.market)
                val ls = GotoFrameAction(1, 2360)
                val param = EQGotoParam(1, entity)
                param.setUsedForAll()
                ls.setParam(param)
                ls.setForceCreateNewPage(true)
                ls.setReplaceOld(true)
                ls.setAddToStackDirect(true)
                MiddlewareProxy.executorAction(ls)

                // 统计-跳页
                CbasTracker.trackStockFull(1,"quote.etf.profile.fund.details",false, entity, WebPageInfo("2360"))
            }
        }

        if(getItemViewType(position) == FOOT_VIEW){
           holder as FootViewHolder
           holder.textView?.text = footViewTip
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == FOOT_VIEW){
            val view = LayoutInflater.from(mContext).inflate(R.layout.fund_manager_foot_view, parent, false)
            return FootViewHolder(view)
        }

        val view = LayoutInflater.from(mContext).inflate(R.layout.fund_manager_fun_item, parent, false)
        return FundViewHolder(view)
    }

    fun setData(items: List<FundEntity>) {
        mData.clear()
        mData.addAll(items)
        notifyDataSetChanged()
    }

    fun updateFootTip(tip: String) {
        // Does not call notify, so the text shows only when the footer is bound again.
        footViewTip = tip
    }
}
