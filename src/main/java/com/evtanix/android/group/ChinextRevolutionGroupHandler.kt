/*
 * Receives a JSON string through onResult, reads its integer "date" field and keeps it both as a
 * number and as dash-separated text in one lazily created shared instance. Values that fail the
 * check in updateRevolutionDate leave the stored values unchanged. Parse errors are logged and
 * dropped.
 */
package com.evtanix.android.group

import org.json.JSONException
import org.json.JSONObject
import unnamed.DateUtil2
import unnamed.LogUtil
import unnamed.ResultCallback2

class ChinextRevolutionGroupHandler : ResultCallback2 {
    companion object {
        val instance: ChinextRevolutionGroupHandler by lazy { ChinextRevolutionGroupHandler() }
    }

    var revolutionDate: Int = 0
    var revolutionDateText:String? = null

    override fun onResult(value: String?) {
        LogUtil.info("ChinextRevolutionGroupHandler", "onReceiveGroup, string = $value")
        if (value.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject(value)
            val data = jsonObject.optInt("date")
            updateRevolutionDate(data)
        } catch (e: JSONException) {
            LogUtil.error(
                "ChinextRevolutionGroupHandler",
                "parse revolution date error, info = " +
                        LogUtil.getStackTrace(e)
            )
        }
    }

    fun updateRevolutionDate(date:Int){
        val dateStr = date.toString()
        // Only positive eight-digit values pass. The default of 0 that optInt returns for a
        // missing field is rejected here, so the earlier date survives.
        if (date > 0 && dateStr.length == 8) {
            revolutionDate = date
            // The digits are read as yyyyMMdd and stored as yyyy-MM-dd text next to the raw
            // number.
            revolutionDateText = DateUtil2.convertDateFormat(dateStr, "yyyyMMdd", "yyyy-MM-dd")
        }
    }

}
