/*
 * Drives an edit list of strategies whose rows carry remove and rename icons that pass the tapped
 * StrategyEntity to an EditListener. Drag, drop and remove from DragSortListView are implemented
 * empty, so the order changes only when setData replaces the contents. Rename is offered only for
 * strategies whose sourceType equals MyFollowingLayout's SOURCE_TYPE_SELF.
 */
package com.alrivia.business.watchlists.stockgroup.strategy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.alrivia.business.watchlists.stockgroup.strategy.MyFollowingLayout.Companion.SOURCE_TYPE_SELF
import com.alrivia.lib_commonview.draglist.DragSortListView
import com.ellevik.stockscreener.R
import com.privinia.watchlist.bean.following.StrategyEntity

/**
 * @Description: 策略编辑适配器
 */
class MyFollowingEditAdapter(val context: Context) : BaseAdapter(), DragSortListView.DragListener,
    DragSortListView.DropListener,
    DragSortListView.RemoveListener {
    /**
     * Rows are read from this list by index both at bind time and inside the click handlers.
     */
    private var data: MutableList<StrategyEntity> = ArrayList()

    private var listener: EditListener? = null

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Position doubles as id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Reuses a recycled row, otherwise inflates with the constructor's context.
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context)
                    .inflate(R.layout.edit_strategy_item, parent, false)
        }

        //删除构件
        val removeIcon = convertView?.findViewById<ImageView>(R.id.iv_remove_icon)
        //策略名字
        val strategyName = convertView?.findViewById<TextView>(com.alrivia.business.R.id.tv_group_name)
        //改名图标
        val renameIcon = convertView?.findViewById<ImageView>(R.id.view_touchinterceptor_rename)
        val strategy = data[position]
        //非自身拥有的策略不可改名
        renameIcon?.visibility =
            if (strategy.sourceType != SOURCE_TYPE_SELF) View.INVISIBLE else View.VISIBLE
        removeIcon?.setOnClickListener {
            // Looks up data[position] when tapped, so it reports the entity currently at that
            // index.
            listener?.onRemove(data[position])
        }

        //改名事件
        renameIcon?.setOnClickListener {
            listener?.rename(data[position])
        }

        //策略名字
        strategyName?.text = strategy.name

        return convertView
    }

    interface EditListener {
        fun onRemove(entity: StrategyEntity)

        //改名
        fun rename(entity: StrategyEntity)
    }

    /**
     * Copies the entities, so later edits to the caller's list do not reach the adapter until
     * setData is called again.
     */
    fun setData(flows: MutableList<StrategyEntity>) {
        data.clear()
        data.addAll(flows)
        notifyDataSetChanged()
    }

    fun setListener(listener: EditListener) {
        this.listener = listener
    }

    override fun drag(p0: Int, p1: Int) {
        // 暂不处理
    }

    override fun drop(p0: Int, p1: Int) {
        // 暂不处理
    }

    override fun remove(which: Int) {
        // 暂不处理
    }

}
