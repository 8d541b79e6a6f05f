/*
 * Contract for stock models: quote requests report back through
 * CommonQingCangStocksModel.IHangqingRequestListener, market requests take a list of stock infos,
 * and remove releases what the model registered.
 */
package com.alrivia.business.jianqingcang.yingqingcang.model

import android.os.Handler
import com.landevex.entities.EQBasicStockInfo
import java.util.ArrayList
import unnamed.StartTimeCallback

interface IQingCangStocksModel {

    /**
     * 请求行情数据
     */
    fun requestHangqing(requestText: String, listener: CommonQingCangStocksModel.IHangqingRequestListener)
    /**
     * 初始化
     */
    fun init(handler: Handler)
    /**
     * 请求市场数据
     */
    fun getStockMarket(listModels: ArrayList<EQBasicStockInfo>, isRecordOneShotTime: Boolean)
    /**
     * 从本地获取开始时间信息
     * @param callBackFunction Call back function 回调函数
     */
    fun requestStartTimeInfoFromLocal(callBackFunction: StartTimeCallback)
    fun remove()


}
