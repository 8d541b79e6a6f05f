/*
 * Relays a webview payload as an H5 TCP request and posts the response back under
 * "commonSocketTransfer". The raw payload string goes through H5TcpRequestSender with URL encoding
 * turned off. The callback forwards a successful JSONObject through the sender and only logs a
 * failure, so the webview gets no reply in that case.
 */
package com.alrivia.business.voiceassistant.protocol

import android.view.View
import org.json.JSONObject
import unnamed.H5TcpRequestSender
import unnamed.HttpCallback4
import unnamed.MonoEventHandler
import unnamed.ServiceLocator
import unnamed.UrlEncodeOption
import unnamed.VoiceAssistantLogger
import unnamed.WebviewProtocolSender

class StockTransferEventHandler(
    val view: View,
    val sender: WebviewProtocolSender
) : MonoEventHandler() {

    private fun sendTcpRequest(obj: JSONObject) {
        val h5TcpRequestSender = ServiceLocator.getService(H5TcpRequestSender::class.java)
        h5TcpRequestSender.sendH5TCPRequest(
            view, obj.toString(), object : HttpCallback4 {
                override fun onFailure(message: String, e: Throwable?, url2Headers: Map<String, Any>?) {
                    VoiceAssistantLogger.error("CommonSocketTransfer", "commonSocketTransfer failed, message = $message")
                }

                override fun onSuccess(jsonObject: JSONObject) {
                    sender.sendData("commonSocketTransfer", jsonObject)
                }
            }, object : UrlEncodeOption {
                override fun shouldUrlEncode(): Boolean {
                    return false
                }
            }
        )
    }

    /**
     * True only means that the request was handed off without throwing; the reply arrives later
     * through the callback.
     */
    override fun handleMonoEvent(data: JSONObject): Boolean =
        runCatching { sendTcpRequest(data) }.isSuccess
}
