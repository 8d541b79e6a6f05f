/*
 * Holds one watchlist entry's code, market, price and time, writes it to a JSONObject with
 * one-letter keys, and identifies it by code and market only, which matches the key
 * AddSelfHeadManager builds for its save map.
 */
package com.alrivia.business.watchlists.selfhead.model

import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2

data class AddSelfBaseData(
    var code: String,
    var market: String,
){

    var price: Double = Double.NaN
    var priceStr: String = ""
    /**
     * Assigning time also refreshes timeInt: "123" gives 123, and any unparsable value, including
     * the empty string, gives -1.
     */
    var time: String = ""
        set(value) {
            timeInt = value.toIntOrNull()?:-1
            field = value
        }
    val saveMapKey:String
        get() = AddSelfHeadManager.buildKey(code, market)
    val showTime:String
        get(){
            if(time.isEmpty()){
                return "--"
            }
            // Eight or more characters are split as 4-2-rest, so "12345678" shows as "1234-56-78"
            // and "123456789" as "1234-56-789"; shorter values are returned unchanged.
            if(time.length >=8){
                return time.substring(0,4)+"-"+time.substring(4,6)+"-"+time.substring(6,time.length)
            }
            return time
        }
    var timeInt = -1

    fun toJSON():JSONObject?{
        try {
            val obj = JSONObject()
            obj.putOpt(CODE,code)
            obj.putOpt(MARKET,market)
            obj.putOpt(TIME,time)
            // The price is written as the text priceStr, not the Double, so an entry whose price
            // never parsed goes out with an empty string.
            obj.putOpt(PRICE,priceStr)
            return obj
        }catch (e:JSONException){
            LogUtil2.warn("AddSelfHeadManager", "WARNING AddSelfBaseData json put error")
            LogUtil2.printStackTrace(e)
        }
        return null
    }

    override fun toString(): String {
        return "$code-$market: price=$price time=$time"
    }

    /**
     * Price and time are ignored, so two entries for the same code and market compare equal, and
     * hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddSelfBaseData) return false
        if (code != other.code) return false
        if (market != other.market) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + market.hashCode()
        return result
    }

    companion object{
        const val CODE = "C"
        const val MARKET = "M"
        const val PRICE = "P"
        const val TIME = "T"
    }

}
