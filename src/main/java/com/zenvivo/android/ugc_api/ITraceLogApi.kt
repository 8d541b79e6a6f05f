package com.zenvivo.android.ugc_api

import androidx.annotation.Keep

@Keep
interface ITraceLogApi {

    companion object {
        /**
         * Being const, this string is inlined into callers at compile time, so changing it needs
         * them rebuilt.
         */
        const val KEY = "ITraceLogApi"
    }


    /**
     * 创建一个 TraceLog，例如：createTraceLog("xxxListData") < 返回 traceId >
     */
    fun createTraceLog(module: String): String

    /**
     * 向一个TraceLog 中添加节点，例如：appendTraceNode(traceId, "parsePB") < 往自定义中添加记录节点 >
     *
     *                              appendTraceNode(traceId, "loginStatus")
     */
    fun appendTraceNode(traceId: String, traceInfo: String)

    /**
     * 上传traceLog ，例如：uploadTraceLog(traceId)
     */
    fun uploadTraceLog(traceId: String)

    /**
     * 取消记录TraceLog，例如：cancelTraceLog(traceId)
     * 调用cancelTraceLog(traceId : String) 后，traceId 对应的 TraceLog 将不会记录和上传
     */
    fun cancelTraceLog(traceId: String)

}
