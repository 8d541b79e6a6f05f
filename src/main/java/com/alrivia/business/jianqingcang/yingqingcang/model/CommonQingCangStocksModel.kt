/*
 * Abstract base that redeclares every IQingCangStocksModel operation as abstract, so subclasses
 * such as HSQingCangStockModel must implement all five. It also holds the callback interface
 * through which quote results return.
 */
package com.alrivia.business.jianqingcang.yingqingcang.model

import android.os.Handler
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.entities.EQBasicStockInfo
import java.util.ArrayList
import unnamed.StartTimeCallback

abstract class CommonQingCangStocksModel : IQingCangStocksModel {

    /** 请求行情数据 **/
    abstract override fun requestHangqing(requestText: String, listener: IHangqingRequestListener)
    /**
     * 初始化
     */
    abstract override fun init(handler: Handler)
    /**
     * 请求市场数据
     */
    abstract override fun getStockMarket(listModels: ArrayList<EQBasicStockInfo>, isRecordOneShotTime: Boolean)

    /**
     * 从本地获取开始时间信息
     * @param callBackFunction Call back function 回调函数
     */
    abstract override fun requestStartTimeInfoFromLocal(callBackFunction: StartTimeCallback)
    abstract override fun remove()

    /**
     * Callback handed to requestHangqing; the implementation calls it for each StuffTableStruct
     * reply it receives.
     */
    interface IHangqingRequestListener{
        fun receiveHangqingData(data: StuffTableStruct)
    }

}
