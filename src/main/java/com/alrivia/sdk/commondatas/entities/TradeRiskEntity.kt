/*
 * Serializable per-account record of t0Day and closeNum that can be written to and read from a
 * JSONObject.
 */
package com.alrivia.sdk.commondatas.entities

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

data class TradeRiskEntity(
        var etnaAccountId: String = "",
        var t0Day: Int = 0,
        var closeNum: Int = 0,
        var hadClose:Boolean = false
):Serializable {
    companion object{
        private const val serialVersionUID = 1899462991881235904L
    }
    @Throws(JSONException::class)
    fun getJSONObject():JSONObject{
        val obj=JSONObject()
        obj.put("etnaAccountId",etnaAccountId)
        obj.put("t0Day",t0Day)
        obj.put("closeNum",closeNum)
        return obj
    }

    /**
     * Reads with opt getters, so missing keys give an empty id and zero counts. The result is
     * never null, and hadClose is always false because the JSON never carries it.
     */
    fun getTradeEntityByObj(obj:JSONObject): TradeRiskEntity? {
        val accountId=obj.optString("etnaAccountId")
        val t0Day=obj.optInt("t0Day")
        val closeNum=obj.optInt("closeNum")
        return TradeRiskEntity(accountId,t0Day,closeNum)
    }
}
