/*
 * Loads heat map data in two chained gateway requests. The first is a boundary query that yields
 * the colour legend bands. The second is a plate query whose results are turned into heat map
 * nodes against those bands. createBoundaryRequest wraps an internal HeatMapDataCallback in
 * BoundaryDataImpl, and a non-empty band list reaching that callback starts the plate request
 * through createHeatMapRequest. HeatMapDataImpl then reports bars and nodes to the outer
 * dataCallback. Each create method clears its previously held client before storing a new one, and
 * onRemove detaches the callback and clears both clients.
 */
package com.alrivia.business.firstpage.component

import android.content.Context

import com.alrivia.business.R
import com.alrivia.business.common.managers.HeatMapManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackNormal
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.lib_http.work.ErrorData
import com.evtanix.android.weituo.shouye.heatmap.request.BoundaryEntity
import com.evtanix.android.weituo.shouye.heatmap.request.HeatMapBoundaryRequest
import com.evtanix.android.weituo.shouye.heatmap.request.HotPlateRequest
import com.evtanix.android.weituo.shouye.heatmap.request.HotPlateStockEntity

import java.util.Collections

import unnamed.AbsValueComparator
import unnamed.CollectionUtils
import unnamed.HeatMapNode
import unnamed.HeatMapNodeBuilder
import unnamed.StockColorHelper

class HeatMapDetailPresent(val context: Context, var dataCallback: HeatMapDataCallback?) {

    companion object {
        /**
         * Given as 60,000 to the boundary client's setInterval, and only in trading state 3.
         */
        const val REFRESH_TIME = 60 * 1000
        /**
         * Joins each endpoint URL to the toString() text of its request object.
         */
        const val REQUEST_KEY = "?"
        const val REQUEST_TAG = "heatmap"
    }


    private var boundaryClient: AbstractH5TcpClientI? = null
    var request: HeatMapBoundaryRequest? = null

    private var clientI: AbstractH5TcpClientI? = null

    /**
     *查询排布色块
     */
    fun createBoundaryRequest(sortBy: String, type: String, tag: String, showNum: Int): AbstractH5TcpClientI {
        // Clears the earlier boundary client before the field is replaced, so only the newest one
        // stays referenced here.
        boundaryClient?.clearClient()
        request = HeatMapBoundaryRequest(
            sortBy, showNum, HeatMapManager.getInstance().isGainerDecliner().toString(), type,
            tag
        )
        val url = StringBuilder(
            UrlManager.getInstance().getUrlByBuildType("hot_plate_boundary")
        ).apply {
            append(REQUEST_KEY).append(request.toString())
        }
        // Bridges the two stages: BoundaryDataImpl reports its bands here, and this object either
        // ends the chain with empty results or starts the plate request with those bands.
        val callbackI = object : HeatMapDataCallback {
            override fun notifyBarData(data: List<BoundaryEntity>) {
                // A failed or null boundary response also arrives here as an empty list, so those
                // cases end with empty bars and nodes for the outer callback.
                if (data.isEmpty()) {
                    dataCallback?.notifyHeatMapData(listOf())
                    dataCallback?.notifyBarData(listOf())
                    return
                }
                // The bands are passed on so HeatMapDataImpl can build nodes against them and
                // resend them as bar data.
                createHeatMapRequest(sortBy, type, tag, showNum, data).requestR()
            }

            override fun notifyHeatMapData(heatMapData: List<HeatMapNode>) {
                dataCallback?.notifyHeatMapData(heatMapData)
            }

        }

        boundaryClient = CommonTransGWClient.Builder().setUrl(url.toString()).setFlag("get")
            .setCallback(BoundaryDataImpl(callbackI)).encryptBuild().apply {
                // Only in trading state 3 does the client get a request id and the REFRESH_TIME
                // interval; otherwise it is built without either.
                if (StockStateManager.getInstance().getTradingState() == 3) {
                    setRequestId(REQUEST_TAG)?.setInterval(REFRESH_TIME)
                }
            }
        HeatMapDetailPage.LOGGER.d("HeatMapDetailPage", " request Boundary url:$url clientLogInfo:${boundaryClient!!.clientLogInfo()}")
        return boundaryClient!!

    }

    /**
     *查询热力图 色块数据
     */
    fun createHeatMapRequest(
        sortBy: String, type: String, tag: String, showNum: Int, data: List<BoundaryEntity>
    )
            : AbstractH5TcpClientI {
        // Clears any earlier plate client before this one replaces it in clientI.
        clientI?.clearClient()
        val request = HotPlateRequest(
            sortBy, "199112,3541450,13", showNum,
            HeatMapManager.getInstance().isGainerDecliner().toString(), tag
        )
        val url = StringBuilder(UrlManager.getInstance().getUrlByBuildType("hot_plate"))
            .apply {
                append(REQUEST_KEY).append(request.toString())
            }

        // HeatMapDataImpl is handed dataCallback's value at this moment and keeps that reference,
        // independent of later changes to the field.
        clientI = CommonTransGWClient.Builder().setUrl(url.toString()).setFlag("get").setCallback(
            HeatMapDataImpl(
                dataCallback,
                sortBy, type, data
            )
        ).encryptBuild()
        HeatMapDetailPage.LOGGER.d("HeatMapDetailPage", " request HeatMap url:$url clientLogInfo:${clientI!!.clientLogInfo()}")
        return clientI!!
    }


    fun onRemove() {
        // The boundary bridge reads this field on every notification, so nulling it stops that
        // stage from reaching the page.
        dataCallback = null
        clientI?.clearClient()
        boundaryClient?.clearClient()
    }


    class BoundaryDataImpl(private val dataCallback: HeatMapDataCallback) :
        TransCallbackNormal<MutableList<BoundaryEntity>>() {

        /**
         * Seven band colours run from index 0 for the lowest band to 6 for the highest, with the
         * assist colour in the middle. changeGreenForUp is this list reversed, so the mode choice
         * swaps which end is red.
         */
        private val changeRedForUp = listOf(
            R.color.lh_heatmap_green1,
            R.color.lh_heatmap_green2,
            R.color.lh_heatmap_green3,
            R.color.lh_color_assist_99A1AD,
            R.color.lh_heatmap_red3,
            R.color.lh_heatmap_red2,
            R.color.lh_heatmap_red1
        )

        private val changeGreenForUp = listOf(
            R.color.lh_heatmap_red1,
            R.color.lh_heatmap_red2,
            R.color.lh_heatmap_red3,
            R.color.lh_color_assist_99A1AD,
            R.color.lh_heatmap_green3,
            R.color.lh_heatmap_green2,
            R.color.lh_heatmap_green1
        )

        private val marketColors = listOf(
            R.color.lh_color_002986,
            R.color.lh_color_0034AA,
            R.color.lh_color_0041D6,
            R.color.lh_color_165DFF,
            R.color.lh_color_3975FF,
            R.color.lh_color_5B8DFF,
            R.color.lh_color_7FA6FF
        )

        /**
         *请求boundary失败执行
         */
        override fun onFailed(data: ErrorData?) {
            // An empty list makes the bridge callback report empty bars and nodes.
            dataCallback.notifyBarData(listOf())
            HeatMapDetailPage.LOGGER.e("HeatMapDetailPage", "request Boundary error", Exception(data.toString()))
        }

        /**
         *请求boundary成功执行
         */
        override fun onSucceed(t: MutableList<BoundaryEntity>?) {
            if (t == null) {
                dataCallback.notifyBarData(listOf())
                return
            }
            val barDataList = mutableListOf<BoundaryEntity>()
            // Two entries are read as the first and second thresholds and expanded into seven
            // symmetric bands. For example, rawData 2 and 5 give labels <-5%, -5%, -2%, 0%, 2%,
            // 5%, >5% with values -5, -5, 0, 0, 2, 5, 5.
            if (t.size == 2) {
                val boundary_n = t[0]
                val boundary_p = t[1]
                val changeColors = if (StockColorHelper.getInstance().isGreenUpMode())  changeGreenForUp  else changeRedForUp
                barDataList.add(BoundaryEntity("-${boundary_p.rawData}", "<-${boundary_p.rawData}%")
                    .setColor(changeColors[0]))
                barDataList.add(
                    BoundaryEntity(
                        "-${boundary_n.rawData}",
                        "-${boundary_p.rawData}%"
                    ).setColor(changeColors[1]))

                barDataList.add(BoundaryEntity("0", "-${boundary_n.rawData}%")
                    .setColor(changeColors[2]))
                barDataList.add(BoundaryEntity("0", "0%")
                    .setColor(changeColors[3]))

                barDataList.add(BoundaryEntity(boundary_n.rawData, "${boundary_n.rawData}%")
                    .setColor(changeColors[4]))

                barDataList.add(BoundaryEntity(boundary_p.rawData, "${boundary_p.rawData}%")
                    .setColor(changeColors[5]))
                barDataList.add(BoundaryEntity(boundary_p.rawData, ">${boundary_p.rawData}%")
                    .setColor(changeColors[6]))
                dataCallback.notifyBarData(barDataList)

            } else if (t.size == marketColors.size) {
                for (index in t.indices) {
                    val e = t[index].setColor(marketColors[index])
                    barDataList.add(e)
                }
                dataCallback.notifyBarData(barDataList)
            }
        }
    }


    class HeatMapDataImpl(
        private val dataCallback: HeatMapDataCallback?,
        private val sortBy:String,
        private val type:String,
        private val barData: List<BoundaryEntity>
    ) : TransCallbackNormal<MutableList<HotPlateStockEntity>>() {


        override fun onFailed(data: ErrorData?) {
            // On failure the bands from the boundary stage are still shown, alongside an empty
            // heat map.
            dataCallback?.notifyBarData(barData)
            dataCallback?.notifyHeatMapData(listOf())
            HeatMapDetailPage.LOGGER.e("HeatMapDetailPage", "request HeatMap error", Exception(data.toString()))
        }

        override fun onSucceed(t: MutableList<HotPlateStockEntity>?) {
            // An empty or null response clears only the nodes; bar data is not resent on this
            // path.
            if (CollectionUtils.isEmpty(t)) {
                dataCallback?.notifyHeatMapData(listOf())
                return
            }
            val mapNodes = HeatMapNodeBuilder.build(t, sortBy,  type,barData)
            // In gainer/decliner mode the built nodes are re-sorted with AbsValueComparator before
            // the emptiness check.
            if (HeatMapManager.getInstance().isGainerDecliner()) {
                //涨跌幅榜时重新排序
                Collections.sort(mapNodes, AbsValueComparator())
            }
            if (CollectionUtils.isEmpty(mapNodes)) {
                dataCallback?.notifyHeatMapData(listOf())
                return
            }
            // Bars go out before nodes, and both come from the boundary list this callback was
            // created with.
            dataCallback?.notifyBarData(barData)
            dataCallback?.notifyHeatMapData(mapNodes)
        }

    }
}
