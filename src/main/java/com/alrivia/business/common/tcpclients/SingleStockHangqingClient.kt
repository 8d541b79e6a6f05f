/*
 * Requests quote rows for given stocks through MiddlewareProxy and passes the first table received
 * to a listener. request() resends a preset requestString, while request(stockList, marketList)
 * builds a one-row request from the two lists.
 */
package com.alrivia.business.common.tcpclients

import com.alrivia.business.common.utils.LhLogUtils
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import unnamed.BaseStruct
import unnamed.MessageReceiver3
import unnamed.SeqGenerator

class SingleStockHangqingClient(var listener: DataReceive?): MessageReceiver3 {

    var requestString:String = ""

    override fun request() {

        // With the default empty requestString, nothing is sent.
        if (requestString != "") {
            LhLogUtils.jqc("THM_REQUEST FRAMEID_MYCHICANGCAPITAL 1")
            MiddlewareProxy.request(
                2250,
                1307,
                SeqGenerator.getInstanceId(this),
                requestString,
                true,
                false
            )
        }
    }

    fun request(stockList: String?, marketList: String?){
        val param = StringBuffer()
        param.append("stocklist=")
        param.append(stockList)
        param.append("\r\n")
        param.append("marketlist=")
        // A null market list is sent as an empty value. The text ends after rowcount, with no
        // trailing CRLF.
        param.append(marketList?:"")
        param.append("\r\n")
        param.append("rowcount=")
        param.append(1)

        MiddlewareProxy.request(
            2250,
            1307,
            SeqGenerator.getInstanceId(this),
            param.toString(),true,false)

    }

    override fun receive(struct: BaseStruct) {
        // The instance id is released on every reply, whatever its type.
        SeqGenerator.removeInstanceId(this)
        if(struct is StuffTableStruct){
            ELKUtils.sendInfoElk(63003, "接收到指定股票的行情数据 SingleStockHangqingClient", ELKEnum.ELKBusinessType.HQ)
            listener?.receive(struct.getTableData())
            // Clearing the listener means only the first table is delivered; later tables are
            // dropped.
            listener = null
        }
    }


    interface DataReceive{
        fun receive(data: MutableMap<Int, Array<String>>?)

    }

}
