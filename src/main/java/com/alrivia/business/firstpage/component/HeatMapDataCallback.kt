/*
 * Callback through which heat map nodes and bar boundary entities are delivered to a listener.
 */
package com.alrivia.business.firstpage.component

import com.evtanix.android.weituo.shouye.heatmap.request.BoundaryEntity
import unnamed.HeatMapNode

interface HeatMapDataCallback {
    fun notifyHeatMapData(nodeList: List<HeatMapNode>)
    fun notifyBarData(entityList: List<BoundaryEntity>)
}
