/*
 * Opens the Pro page for one stock. It builds an action from ActionFactory for the given market,
 * then wraps the stock in a goto parameter. The code, name and market are also copied into a
 * Bundle, and the action is handed to MiddlewareProxy to run.
 */
package com.alrivia.business.pro

import android.os.Bundle

import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

import kotlin.jvm.JvmStatic

import unnamed.Action3
import unnamed.ActionFactory

object GoPro {

    @JvmStatic
    fun jumpPro(code: String, stockName: String?, marketId: String?) {
        val action: Action3 = ActionFactory.createAction(2210, marketId)
        // Null names or market ids are passed through unchanged, both here and in the bundle.
        val stockInfo = EQBasicStockInfo(stockName, code, marketId)
        val eqGotoParam = EQGotoParam(12, stockInfo)
        val bundle = Bundle()
        //通过bundle透传到Pro的代码
        bundle.putString("stockCode", code)
        bundle.putString("marketId", marketId)
        bundle.putString("stockName", stockName)
        eqGotoParam.value = bundle
        eqGotoParam.setUsedForAll()
        action.setParam(eqGotoParam)
        MiddlewareProxy.executorAction(action)
    }

}
