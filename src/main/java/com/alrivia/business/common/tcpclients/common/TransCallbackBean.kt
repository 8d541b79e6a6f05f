/*
 * Parses a raw response string into a header map and a body. A blank line separates the headers
 * from the body, each header becomes a key/value pair, and the status is stored under statusCode.
 * The body is AES-decrypted when the status and an alog header call for it, then passed through an
 * XML-to-JSON conversion. Text with no blank line is treated as body only, and decryption is
 * always attempted on it. code() and success() read the parsed status, and toJsonObject() and
 * toString() re-emit both parts.
 */
package com.alrivia.business.common.tcpclients.common

import android.text.TextUtils
import com.alrivia.business.common.utils.LhJsonUtils
import com.alrivia.lib_http.work.HttpEncryptManager
import org.json.JSONException
import org.json.JSONObject
import unnamed.LogUtil2

class TransCallbackBean(data:String, aesKey:String?) {
    val RESPONSE_CODE = "statusCode"
    var responseHeader:HashMap<String,String> = HashMap()
    var responseBody:String?=null
    val KEY_SPLIT = "\r\n"

    init {
        if(!TextUtils.isEmpty(data)){

            // Only parts 0 and 1 are read, so anything after a second blank line is discarded.
            val responseList = data.split("\r\n\r\n")
            var tempData = ""
            if(responseList.size ==1){
                responseHeader["请求头为空"] = ""
                try {
                    tempData = HttpEncryptManager.decryptAES(responseList[0], aesKey)
                }catch (e:Exception){
                    LogUtil2.printStackTrace(e)
                }
                // If decryption throws or yields empty text, the raw data is kept as the body;
                // this branch skips the XML conversion.
                responseBody = if(!TextUtils.isEmpty(tempData)){
                    tempData
               }else{
                    data
               }
            }else{
               responseHeader = getResponseHeaders(if(responseList.isEmpty()) "" else responseList[0])
               if(responseList.size>1){
                   tempData = responseList[1]
               }
               // needDecrypt reads responseHeader, so it must run after the headers are parsed
               // above.
               if(needDecrypt()){
                   try {
                       tempData = HttpEncryptManager.decryptAES(tempData, aesKey)
                   }catch (e:Exception){
                       LogUtil2.printStackTrace(e)
                   }
               }
               responseBody = LhJsonUtils.tryConvertXmlToJson(tempData)
            }
        }
    }

    fun code():String?{
        return responseHeader[RESPONSE_CODE]
    }

    fun getResponseHeaders(data:String):HashMap<String,String>{
        val map = HashMap<String,String>()
        if(TextUtils.isEmpty(data)){
            return map
        }
        val headerList = data.split(KEY_SPLIT)
        if(headerList.isEmpty()){
            return map
        }
        for (header in headerList){
            var keyValues = header.split(":")
            // Example: "HTTP/1.1 200 OK" has no colon, so it is split on spaces and stored as
            // HTTP/1.1 -> 200. A value that contains a colon is cut at it, and all spaces are
            // removed from values.
            if(keyValues.size<2){
                keyValues = header.split(" ")
            }
            if(keyValues.size>=2){
                map[keyValues[0]]= keyValues[1].replace(" ","")
            }
        }

        // Added after the loop so getHTTPCode can find the status line; it is "" when no HTTP/1.1
        // line exists.
        map[RESPONSE_CODE] = H5ClientUtils.getHTTPCode(map)
        return map
    }

    fun needDecrypt():Boolean{
        // Decryption happens only for status 200 or 466 together with a non-empty alog header.
        if(code()=="200"||code()=="466") {
            val alog = responseHeader["alog"]
            return !TextUtils.isEmpty(alog)
        }
        return false
    }

    fun success():Boolean = code()=="200"


    fun toJsonObject():JSONObject{
        val jsonObject = JSONObject()
        jsonObject.put("responseHeader", H5ClientUtils.mapToJson(responseHeader))
        var jsonBodyResult : JSONObject ?= null
        try {
            if(responseBody != null){
                jsonBodyResult = JSONObject(responseBody)
            }
        }catch (e:JSONException){
            LogUtil2.printStackTrace(e)
        }
            // A body that is not valid JSON is stored as a plain string.
            if(jsonBodyResult == null){
                jsonObject.put("responseBody", responseBody)
            }else{
                jsonObject.put("responseBody", jsonBodyResult)
            }
        return jsonObject

    }

    fun toJsonStr():String?{
        return toJsonObject().toString()
    }

    override fun toString(): String {
        return "responseHeader:${ H5ClientUtils.mapToJson(responseHeader)}\n" +
                "responseBody:$responseBody"
    }

}
