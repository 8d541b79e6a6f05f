/*
 * Parses a JSON behavior message and turns it into one stock tracking event. handleMessage reads
 * object, toStockCode, targId and pageName, with missing keys read as empty strings. It updates
 * the current page name when targId is present, then calls sendLog. Bad JSON is logged and
 * reported with code 60007 instead.
 */
package unnamed

import android.text.TextUtils
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import org.json.JSONException
import org.json.JSONObject

public object BehaviorLogSender {

    fun handleMessage(message: String) {
        try {
            val jsonObject = JSONObject(message)
            val obj = jsonObject.optString("object")
            val stockCode = jsonObject.optString("toStockCode")
            val targId = jsonObject.optString("targId")
            val pageName = jsonObject.optString("pageName")
            if (!TextUtils.isEmpty(targId)) {
                PageStatHelper.updateCurrentPageName(targId)
            }
            sendLog(obj, pageName, stockCode)
        } catch (e: JSONException) {
            LogUtil2.printStackTrace(e)
            ELKUtils.sendErrorElk(60007, "sendBehaviorLog error:" + e.message, ELKEnum.ELKBusinessType.JS, message)
        }
    }

    fun sendLog(obj: String, pageName: String, stockCode: String) {
        val stockInfo: EQBasicStockInfo? = if (!TextUtils.isEmpty(stockCode)) EQBasicStockInfo("", stockCode) else null
        val eventName: String
        if (!TextUtils.isEmpty(pageName)) {
            // With pageName "home" and object "click" the event is "lhsg_home.click"; trackStock's
            // last argument is true only when pageName is empty.
            eventName = "lhsg_" + pageName + '.' + obj
        } else {
            eventName = obj
        }
        CbasTracker.trackStock(1, eventName, stockInfo, TextUtils.isEmpty(pageName))
    }
}
