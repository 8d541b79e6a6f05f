/*
 * Passes an H5 TCP request to a new CommonSocketTransfer and adapts its TransCallback to the
 * caller's HttpCallback4. Whether to URL-encode comes from the optional config, a JSON result is
 * passed through unchanged, and any failure is reported with a fixed message.
 */
package com.alrivia.business.common.tcpclients

import android.view.View
import com.alrivia.business.common.tcpclients.common.CommonTransClient
import com.alrivia.business.webview.CommonSocketTransfer
import org.json.JSONObject
import unnamed.H5TcpRequestSender
import unnamed.HttpCallback4
import unnamed.UrlEncodeOption

class TCPRequestServiceImpl : H5TcpRequestSender {
    override fun sendH5TCPRequest(view: View, request: String?, requestCallback: HttpCallback4, requestConfig: UrlEncodeOption?) {
        val commonSocketTransfer = CommonSocketTransfer()
        commonSocketTransfer.sendTcpRequest(view,request,object :CommonTransClient.TransCallback{
            // A null config means the request is not URL-encoded.
            override fun needUrlEncoder(): Boolean =  requestConfig?.shouldUrlEncode() ?: false
            override fun onSucceed(jsonObject: JSONObject) { requestCallback.onSuccess(jsonObject) }
            // The url and response are dropped; the caller only learns that the request failed.
            override fun onFailed(url: String?, response: String?) { requestCallback.onFailure("sendH5TCPRequest failed",null,null) }
        })
    }

}
