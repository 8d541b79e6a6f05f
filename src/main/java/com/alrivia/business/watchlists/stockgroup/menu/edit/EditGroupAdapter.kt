/*
 * Drives a drag-sortable list of watchlist groups on an edit screen. The data field holds the
 * beans in display order. setData replaces them, getView binds each row, and drop reorders the
 * list in place before calling EditGroupListener.onExchange. forbidDrop and isDefaultGroup both
 * compare group ids against the default stock, crypto and option groups, looked up from
 * WatchListManager on every call, so protected rows are recognised without the adapter storing
 * their ids.
 */
package com.alrivia.business.watchlists.stockgroup.menu.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.group.bean.name
import com.alrivia.lib_commonview.draglist.DragSortListView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R

import unnamed.Logger18

/**
 * 编辑自选股组列表适配器
 */
class EditGroupAdapter : BaseAdapter(), DragSortListView.DragListener, DragSortListView.DropListener,
    DragSortListView.RemoveListener {

    private val logger = Logger18.ofDefault()

    /**
     * Public and mutable; after each accepted drop it holds the new order, and the click handlers
     * and drop index straight into it.
     */
    val data: MutableList<WatchListModuleBean> = ArrayList()

    private var listener: EditGroupListener? = null

    override fun drag(pos1: Int, pos2: Int) {
        // Only logs the two rows; the list itself is reordered in drop.
        logger.d("draw", "from ${data[pos1]}  to ${data[pos2]}")
    }

    override fun drop(pos1: Int, pos2: Int) {
        if (forbidDrop(pos1, pos2)) {
            return
        }
        // removeAt returns the moved bean, which is reinserted into the shortened list, so it ends
        // at pos2; e.g. moving index 3 to 5 in [a,b,c,d,e,f] gives [a,b,c,e,f,d].
        data.add(pos2, data.removeAt(pos1))
        notifyDataSetChanged()
        // Called only after data and the view are updated, so the listener sees the new order.
        listener?.onExchange()
    }

    /**
     * Returns true to veto a drop; checks run in order and the first match stops the scan, so
     * protected groups can neither be moved nor have another row dropped onto their slot.
     */
    private fun forbidDrop(pos1: Int, pos2: Int): Boolean {
        //前两位不可作为目标位置
        if (pos2 <= 1) {
            return true
        }
        //不可拖动加密货币分组
        if (data[pos1].groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            return true
        }
        //不可拖动至加密货币分组处
        if (data[pos2].groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            return true
        }
        //不可拖动optionGroup分组
        if (data[pos1].groupId == WatchListManager.getOptionGroup()?.groupId) {
            return true
        }
        //不可拖动至optionGroup分组处
        if (data[pos2].groupId == WatchListManager.getOptionGroup()?.groupId) {
            return true
        }
        //持仓不可拖动
        if (data[pos1].module == WatchListModule.PORTFOLIO) {
            return true
        }
        //不可拖动至持仓分组处
        if (data[pos2].module == WatchListModule.PORTFOLIO) {
            return true
        }

        return false
    }

    /**
     * Left empty: deleting a group here goes through the remove icon's click handler in getView
     * instead.
     */
    override fun remove(which: Int) {
        // ignore
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        // Position doubles as id, so ids follow the index and change when rows are reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = data[position]
        // Reuses the recycled row when one is supplied, otherwise inflates using the current
        // activity from MiddlewareProxy rather than the parent's context.
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(MiddlewareProxy.getCurrentActivity())
                    .inflate(R.layout.edit_stock_group_item, parent, false)
        }
        //删除构件
        val removeIcon = convertView?.findViewById<ImageView>(R.id.iv_remove_icon)
        //自选股分组名字
        val groupName = convertView?.findViewById<TextView>(com.alrivia.business.R.id.tv_group_name)
        //分组改名图标
        val renameIcon = convertView?.findViewById<ImageView>(R.id.view_touchinterceptor_rename)
        //调整分组位置图标
        val sortIcon = convertView?.findViewById<ImageView>(R.id.view_touchinterceptor_dragger)
        val bean = data[position]

        //设置分组删除按钮点击事件
        removeIcon?.setOnClickListener {
            // Reads data[position] at click time instead of capturing bean, so the handler acts on
            // whatever bean sits at that index when tapped.
            val clicked = data[position]
            listener?.onRemove(clicked)
        }
        //设置分组改名按钮点击事件
        renameIcon?.setOnClickListener {
            val clicked = data[position]
            listener?.rename(clicked)
        }

        // Both branches reset every icon's visibility and enabled flag because recycled rows carry
        // the previous row's state. INVISIBLE rather than GONE keeps the icons' space, so default
        // rows line up with the others.
        if (isDefaultGroup(bean)) {
            removeIcon?.visibility = View.INVISIBLE
            renameIcon?.visibility = View.INVISIBLE
            sortIcon?.visibility = View.INVISIBLE
            removeIcon?.isEnabled = false
            renameIcon?.isEnabled = false
            sortIcon?.isEnabled = false
        } else {
            removeIcon?.isEnabled = true
            renameIcon?.isEnabled = true
            removeIcon?.visibility = View.VISIBLE
            if (item.module == WatchListModule.PORTFOLIO) {
                //持仓分组不可排序
                sortIcon?.isEnabled = false
                sortIcon?.visibility = View.INVISIBLE
            } else {
                sortIcon?.isEnabled = true
                sortIcon?.visibility = View.VISIBLE
            }
            // Theme groups stay removable and sortable but lose the rename icon; only visibility
            // changes, so the icon stays enabled.
            if (WatchListManager.groupQueryService.isTheme(bean.groupId)) {
                renameIcon?.visibility = View.INVISIBLE
            } else {
                renameIcon?.visibility = View.VISIBLE
            }
        }
        //设置分组名字
        groupName?.text = bean.name()
        return convertView
    }

    //是否是默认分组
    private fun isDefaultGroup(bean: WatchListModuleBean): Boolean {
        // A bean counts as default when its groupId matches the default stock group, the default
        // crypto group or the option group.
        return bean.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId
                || bean.groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId
                || bean.groupId == WatchListManager.getOptionGroup()?.groupId
    }

    interface EditGroupListener {
        fun onRemove(bean: WatchListModuleBean)

        fun rename(bean: WatchListModuleBean)

        fun onExchange()
    }

    /**
     * Copies the given beans into data, so later changes to the caller's list do not alter the
     * adapter's order.
     */
    fun setData(flows: MutableList<WatchListModuleBean>) {
        data.clear()
        data.addAll(flows)
        notifyDataSetChanged()
    }

    /**
     * Nullable, so passing null detaches all callbacks.
     */
    fun setListener(listener: EditGroupListener?) {
        this.listener = listener
    }

}
