/*
 * Delivers a typed result from a TransCallbackBean. A 200 body is mapped to BaseModel and its data
 * is posted through ThreadUtils2. A 466 body is parsed as ErrorData. Raw failures use the same
 * ErrorData fallback as the JSON callback.
 */
package com.alrivia.business.common.tcpclients.common

import com.alrivia.lib_http.work.ErrorData
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.reflect.TypeToken
import unnamed.GsonUtil2
import unnamed.ThreadUtils2

abstract class TransCallbackNormal<T> : TransCallback {
    override fun onSucceed(resultBean: TransCallbackBean) {
        // Statuses other than 200 and 466 produce no callback at all.
        if(resultBean.success()){
            try {
               val model =  TransCallBackUtils.jsonToBean(resultBean.responseBody,this::class.java) as BaseModel<T>
                // Only the success call is posted; a mapping error calls onFailed directly on the
                // current thread.
                ThreadUtils2.post{
                    onSucceed(model.data)
                }
            }catch (e:Exception){
                onFailed(ErrorData(e.toString(),"",e.message.toString()))
            }
        }
        if(resultBean.code()=="466"){
            var errorData: ErrorData? = GsonUtil2.fromJsonOfType<ErrorData>(resultBean.responseBody, object : TypeToken<ErrorData>() {}.type)
            onFailed(errorData)
        }

    }

    /**
     * Prefers the text after the first blank line and falls back to a default ErrorData holding
     * the raw text.
     */
    override fun onFailed(s: String?, s1: String?) {
        val response = s1?.split("\r\n\r\n") ?: emptyList()
        val response2 = if (response.size > 1)
            response[1]
        else if (response.isNotEmpty()) response[0]
        else ""
        var errorData: ErrorData? = GsonUtil2.fromJsonOfType<ErrorData>(response2, object : TypeToken<ErrorData>() {}.type)
        onFailed(errorData?:ErrorData(s1 ?: "", "", "数据请求失败"))
    }

    abstract fun onSucceed(data: T?)
    open fun onFailed(errorData: ErrorData?){

    }

}
