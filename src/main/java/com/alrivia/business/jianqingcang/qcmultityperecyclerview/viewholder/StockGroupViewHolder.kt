/*
 * Binds entries carrying a StockGroupEntity to an item view cast to SlidingStockGroupView, passing
 * setup, data, listener and theme calls from the base holder straight to that view; the holder
 * registers type 6 when built.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder

import android.view.View
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.StockGroupEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.SlidingStockGroupView

class StockGroupViewHolder(itemView: View, isTouchExact: Boolean): QingCangBaseViewHolder(itemView, isTouchExact) {

    init {
        setType(6)

    }

    override fun initView() {
        (itemView as SlidingStockGroupView).init()
    }

    /**
     * extData must be a StockGroupEntity; null or any other type fails the cast before updateData
     * runs.
     */
    override fun applyDataItem(entity: MultiTypeBaseEntity) {
            (itemView as SlidingStockGroupView).updateData(entity.extData as StockGroupEntity)

    }

    override fun setItemDataListener(listener: IQingCangItemDataListener?) {
        (itemView as SlidingStockGroupView).setItemDataListener(listener)
    }

    override fun initTheme() {
        (itemView as SlidingStockGroupView).initTheme()
    }
}
