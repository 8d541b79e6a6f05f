/*
 * Opens the concept index detail page: the stock code, concept name and market go into an
 * EQBasicStockInfo, which travels as the runtime param of a GotoFrameAction run through
 * MiddlewareProxy.
 */
package com.alrivia.business.common.managers

import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.GotoFrameAction

object ConceptIndexManager {

    /**
     * 跳转到概念指数detail页
     * @param conceptCode 板块code
     * @param conceptName 板块名称
     * @param marketId 市场id
     * @param stockCode 股票代码
     * */
    fun gotoConceptIndexDetail(conceptCode: String?, conceptName: String?, marketId: String?, stockCode: String?) {
        val eqBasicStockInfo = EQBasicStockInfo(stockCode, conceptName, marketId)
        val action = GotoFrameAction(1, 2378)
        val param: EQRunTimeParam = EQGotoParam(1, eqBasicStockInfo)
        param.setUsedForAll()
        action.apply {
            setForceCreateNewPage(true)
            setReplaceOld(true)
            setReAddToStackDirect(true)
            setSingleNewPage(true)
            runTimeParam = param
        }
        // The action is only executed here, so all flags and the param must be set before this
        // call.
        MiddlewareProxy.executorAction(action)
    }
}
