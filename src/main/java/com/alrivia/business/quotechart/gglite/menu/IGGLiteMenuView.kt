/*
 * Contract for a view that receives a menu entry with its position, returns that entry, and
 * accepts stock info updates.
 */
package com.alrivia.business.quotechart.gglite.menu

import com.landevex.entities.EQBasicStockInfo

interface IGGLiteMenuView {
    fun setEntity(entity: GGLiteMenuEntity?, whichPos: Int)

    fun getEntity() : GGLiteMenuEntity?

    fun updateStockInfo(stockInfo: EQBasicStockInfo?)
}
