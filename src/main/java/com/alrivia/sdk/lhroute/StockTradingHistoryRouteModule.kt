/*
 * Turns the parameters of the stock trading history route into a page jump that carries stock
 * details. getEQParam URL-decodes the stock name and packs name, code and market into an
 * EQBasicStockInfo inside an EQGotoParam. getEQAction builds a GotoFrameAction aimed at
 * getPageId() that always opens a fresh page. getNativeUrl gives the route string this module
 * answers to.
 */
package com.alrivia.sdk.lhroute

import com.evtanix.app.event.param.EQGotoParam
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import unnamed.GotoFrameAction
import unnamed.LogUtil

class StockTradingHistoryRouteModule : BrokerRouteModule() {

    override fun getPageId(): Int {
        return 2164
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam {
        val stockmarket = paramMap["stockMarket"]
        val stockcode = paramMap["stockCode"]
        // A missing stockName is treated as an empty encoded name, so the decoded name ends up
        // empty too.
        val encodeStockName = paramMap["stockName"] ?: ""
        var decodeStockName = ""
        // If the charset is unsupported or an escape is malformed, the name stays empty, a warning
        // is reported, and the page still opens.
        try {
            // URLDecoder turns '+' into a space and reads %XX escapes as UTF-8 bytes, so
            // "Foo+%E4%B8%AD" becomes "Foo 中".
            decodeStockName = URLDecoder.decode(encodeStockName, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            ELKUtils.sendWarningElk(60017, "股票名称解析失败",
                ELKEnum.ELKBusinessType.JS,"encodeStockName:$encodeStockName"
            )
            LogUtil.printStackTrace(e)
        } catch (e: IllegalArgumentException) {
            ELKUtils.sendWarningElk(60017, "股票名称解析失败",
                ELKEnum.ELKBusinessType.JS,"encodeStockName:$encodeStockName"
            )
            LogUtil.printStackTrace(e)
        }

        // Code and market are passed on exactly as they came from the map, including null when a
        // key is absent.
        val eqbasicstockinfo = EQBasicStockInfo(decodeStockName, stockcode, stockmarket)
        val eqGotoParam = EQGotoParam(1, eqbasicstockinfo)
        eqGotoParam.setUsedForAll()
        return eqGotoParam
    }

    override fun getEQAction(): GotoFrameAction {
        val eqGotoFrameAction = GotoFrameAction(
            1,
            pageId
        )
        // All three flags are set on every action this module builds; getEQParam sets none of
        // them.
        eqGotoFrameAction.setForceCreateNewPage(true)
        eqGotoFrameAction.setReplaceOld(true)
        eqGotoFrameAction.setAddToStackDirect(true)
        return eqGotoFrameAction
    }

    override fun getNativeUrl(): String {
        return "lh://Trading/stockTradingHistory";
    }
}
