/*
 * Requests the state of one market and forwards it to StockStateManager. request drops any earlier
 * registration with TcpRequestSender and then sends the marketcode text under PAGE_ID. receive
 * reads the trade status, data status and push time from the first entry of three columns and
 * passes them to the manager through ThreadUtils2.post. clearClient unregisters the client.
 */
package com.alrivia.business.common.tcpclients

import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import unnamed.BaseStruct
import unnamed.LogUtil2
import unnamed.MessageReceiver3
import unnamed.StringUtils4
import unnamed.TcpRequestSender
import unnamed.ThreadUtils2

class MarketStatusClient: MessageReceiver3 {

    companion object{
        private const val TAG: String = "StockStateManager"
    }

    private val PAGE_ID = 4051
    private var requestText: String? = null

    private var marketStr: String? = "184"

    private fun getRequestText(): String {
        return "marketcode=$marketStr\r\n"
    }

    override fun request() {
        TcpRequestSender.removeClient(this)
        requestText = getRequestText()
        TcpRequestSender.sendRequest(PAGE_ID, this, requestText!!)
        LogUtil2.debug(TAG, "request requestText=$requestText")
    }

    override fun receive(struct: BaseStruct?) {
        // A struct of any other type is logged and reported to ELK, and no notification is made.
        if (struct !is StuffTableStruct) {
            val msg = "MarketStatusClient 错误 非StuffTableStruct struct=$struct"
            LogUtil2.error(TAG, msg)
            ELKUtils.sendErrorElk(1994, msg, ELKEnum.ELKBusinessType.HQ)
            return
        }
        // 市场的自身行情可交易状态，交易时间状态（例如是否收盘了） 34834, int类型
        val status = struct.getColumnData(34834)?.run {
            // A null column makes the value null, which skips that notification. An empty column
            // or a non-numeric first entry gives -1, which is still passed on. For example, a
            // column ["2"] gives a status of 2 and ["x"] gives -1.
            if (!isNullOrEmpty() && StringUtils4.isNumeric(get(0))) {
                get(0).toInt()
            }
            else -1
        }
        // dataStatus int类型，表示数据状态（例如是否延时）
        val dataStatus = struct.getColumnData(34357)?.run {
            if (!isNullOrEmpty() && StringUtils4.isNumeric(get(0))) {
                get(0).toInt()
            }
            else -1
        }

        // #1 消息推送时间：long类型，
        val time = struct.getColumnData(1)?.run {
            if (!isNullOrEmpty() && StringUtils4.isNumeric(get(0))) {
                get(0).toLong()
            }
            else -1L
        }

        LogUtil2.debug(TAG, "MarketStatusClient receive: status=$status; dataStatus=$dataStatus; time=$time")
        ThreadUtils2.post {
            // Each notification needs both its own value and the time, so a null time suppresses
            // both notifications.
            if (status != null && time != null) {
                StockStateManager.getInstance().notifyMarketStatusChanged(status, time)
            }
            if (dataStatus != null && time != null) {
                StockStateManager.getInstance().notifyDelayMarketStatusChanged(dataStatus, time)
            }
        }

    }

    fun clearClient() {
        TcpRequestSender.removeClient(this)
    }
}
