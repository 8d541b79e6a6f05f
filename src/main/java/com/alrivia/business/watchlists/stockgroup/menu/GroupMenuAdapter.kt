/*
 * Shows watchlist groups as rows in a menu. Each row displays the group's name, draws it in bold
 * when it is the selected one, and passes taps to the listener. setData only replaces the list and
 * does not refresh the view, so callers need a refresh such as setSelectedBankuai, which redraws
 * every row. Without an explicit selection, the row matching the default group's id is bolded
 * instead.
 */
package com.alrivia.business.watchlists.stockgroup.menu

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.group.bean.name
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView
import com.landevex.skinwidget.base.SkinView
import unnamed.LogUtil2

class GroupMenuAdapter : RecyclerView.Adapter<GroupMenuAdapter.StockGroupItemHolder>() {

    /**
     * The default group is looked up on each bind. If there is none, the right side is null and
     * only a row with a null groupId would match.
     */
    private fun isDefaultStockGroup(groupId: String?): Boolean {
        return groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId
    }

    private val models: MutableList<WatchListModuleBean> = ArrayList()
    private var selectedBankuai: WatchListModuleBean? = null


    var listener: GroupMenuListener? = null

    override fun getItemCount() = models.size

    companion object {
        const val TAG = "GroupMenuAdapter"
    }

    /**
     * Rows match only when both groupId and module are equal, so one group shown under two modules
     * counts as two distinct rows.
     */
    fun isSameModel(model1: WatchListModuleBean, model2: WatchListModuleBean): Boolean {
        return model1.groupId == model2.groupId && model1.module == model2.module
    }

    /**
     * The data is copied into the adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    fun setData(data: List<WatchListModuleBean>) {
        models.clear()
        models.addAll(data)
        LogUtil2.debug(TAG, "setData:$data")
    }

    fun setSelectedBankuai(model: WatchListModuleBean) {
        selectedBankuai = model
        // A full refresh is used because the positions of the previously and newly selected rows
        // are not tracked.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: StockGroupItemHolder, position: Int) {
        val model = models[position]
        holder.name!!.text = model.name()
        // a tap on the row selects its group (the menu page's listener)
        holder.itemView.setOnClickListener { listener?.onClickItem(model) }

        var isSelect = false
        val selected = selectedBankuai
        // Without an explicit selection, the default group is highlighted
        isSelect = if(selected == null) {
            isDefaultStockGroup(model.groupId)
        } else {
            isSameModel(selected, model)
        }
        // The typeface is set in both branches because holders are recycled, and a reused bold row
        // would otherwise stay bold.
        if (isSelect){
            holder.name!!.setTypeface(null, Typeface.BOLD);
        } else {
            holder.name!!.setTypeface(null, Typeface.NORMAL);
        }
        // The divider is hidden only on the last row; with 3 items, position 2 has no line.
        holder.splitLine!!.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        // Selection is shown only through bold text, and the check icon stays hidden on every row.
        holder.select!!.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockGroupItemHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.watchlist_group_item_view, parent, false)
        return StockGroupItemHolder(view)
    }

    /**
     * Each view is found once per holder on first access and then cached for later binds.
     */
    inner class StockGroupItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: SkinTextView by lazy {
            itemView.findViewById<SkinTextView>(R.id.tvGroupName)
        }
        val select: SkinImageView by lazy {
            itemView.findViewById<SkinImageView>(R.id.iv_select)
        }
        val splitLine: SkinView by lazy {
            itemView.findViewById<SkinView>(R.id.splite_line)
        }
    }

    /**
     * @description 点击事件监听器
     */
    interface GroupMenuListener {
        /**
         * Receives the model bound to the tapped row.
         */
        fun onClickItem(model: WatchListModuleBean)
    }
}
