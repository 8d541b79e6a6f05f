/*
 * Binds single stock rows the same way as the group holder: the item view is cast to
 * SlidingStockItemView, the holder registers type 7, and each base-holder callback goes straight
 * to the view.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder

import android.view.View
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview.SlidingStockItemView

class StockItemViewHolder(itemView: View, isTouchExact: Boolean): QingCangBaseViewHolder(itemView, isTouchExact) {

    init {
        setType(7)
    }

    override fun initView() {
        (itemView as SlidingStockItemView).init()
    }

    /**
     * The payload is cast to QingCangStockOriginalDataEntity; a null or differently typed extData
     * throws ClassCastException here.
     */
    override fun applyDataItem(entity: MultiTypeBaseEntity) {
            (itemView as SlidingStockItemView).updateData((entity.extData as QingCangStockOriginalDataEntity))
    }

    override fun setItemDataListener(listener: IQingCangItemDataListener?) {
        (itemView as SlidingStockItemView).setItemDataListener(listener)
    }

    override fun initTheme() {
        (itemView as SlidingStockItemView).initTheme()
    }
}
