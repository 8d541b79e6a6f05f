/*
 * Requests per-stock resource data from the server and hands the reply to JiTuDataHelper. A caller
 * passes a RequestModel and a dispatch handler to request, which stores both. It then builds a
 * CRLF-separated key=value body for the chosen request type and sends it through RequestBuilder4,
 * with this client as the receiver. When the reply arrives, receive uses the stored model's type
 * to pick the helper routine. Only the latest model and handler are kept, so each reply is handled
 * against whichever request was stored last.
 */
package com.alrivia.business.curve.data

import android.text.TextUtils

import com.evtanix.util.HexinUtils

import org.json.JSONException
import org.json.JSONObject

import unnamed.BaseStruct
import unnamed.LogUtil2
import unnamed.MessageReceiver3
import unnamed.RequestBuilder4
import unnamed.ResourceStruct

class JiTuClient : MessageReceiver3 {

    /**
     * This is set by request and read by receive, which takes the parsing path, stock code and
     * request info from it.
     */
    private var mRequestModel: RequestModel? = null

    private var mDispatchHandler: CurveDataManager.DispatchHandler? = null

    companion object {
        const val REQUEST_TYPE_JI_TU = 0
        const val REQUEST_TYPE_AI_SIGNAL = 1
        const val TAG = "JiTuClient"
    }

    data class RequestModel(
        val requestType: Int,
        val stockCode: String?,
        val marketId: String?,
        val requestInfo: CurveDataManager.RequestInfo? = null
    )

    override fun receive(struct: BaseStruct?) {
        /**
         * Replies that arrive before any request, or after a request stored a null handler, are
         * dropped.
         */
        if (mDispatchHandler == null) {
            return
        }
        mRequestModel?.let {
            when (it.requestType) {
                REQUEST_TYPE_JI_TU -> {
                    if (struct is ResourceStruct) {
                        // Only a ResourceStruct reply of type 5 with a non-null buffer is handled;
                        // anything else is dropped without logging.
                        if (struct.type == 5) {
                            if (struct.buffer != null) {
                                try {
                                    val buffer = struct.buffer
                                    if (buffer != null) {
                                        // The JSON is parsed only to check for a top-level JiTu
                                        // key, and the helper gets the raw buffer. Malformed JSON
                                        // is caught below and logged, so nothing is dispatched.
                                        val jsonObj = JSONObject(String(buffer))
                                        LogUtil2.info(TAG, "receive: $jsonObj")
                                        if (jsonObj.has("JiTu")) {
                                            JiTuDataHelper.onReceiveJituDate(
                                                it.stockCode,
                                                struct.buffer,
                                                mDispatchHandler,
                                                it.requestInfo
                                            )
                                        }
                                    } else {
                                        LogUtil2.warn(TAG, "receive: struct buffer is null.")
                                    }
                                } catch (ex: JSONException) {
                                    LogUtil2.printStackTrace(ex)
                                }
                            }
                        }
                    }
                }
                // Signal replies skip the JSON check and pass the raw buffer straight to the
                // helper.
                REQUEST_TYPE_AI_SIGNAL -> {
                    //解析ai智能策略信号数据
                    if (struct is ResourceStruct) {
                        if (struct.type == 5) {
                            if (struct.buffer != null) {
                                JiTuDataHelper.onReceiveSignalData(
                                    it.stockCode,
                                    struct.buffer,
                                    mDispatchHandler,
                                    it.requestInfo)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Requests go through the overload below instead.
     */
    override fun request() {
    }

    fun request(
        requestModel: RequestModel,
        mDispatchHandler: CurveDataManager.DispatchHandler?
    ) {
        // A null or empty id returns before any state changes, so the previous model and handler
        // stay in place.
        if (TextUtils.isEmpty(requestModel.marketId) || TextUtils.isEmpty(requestModel.stockCode)) {
            return
        }
        // State is stored before the permission check, so a request refused for lack of permission
        // still replaces the model and handler.
        mRequestModel = requestModel
        this.mDispatchHandler = mDispatchHandler

        val requestBuilder = StringBuilder()
        when (requestModel.requestType) {
            REQUEST_TYPE_JI_TU -> {
                if (!HexinUtils.hasPermission(19)) {
                    return
                }
                // For stockCode "ABC" and marketId "1", the body becomes
                // "key=JiTu\r\nstockcode=ABC\r\nmarketcode=1".
                requestBuilder.append("key=JiTu")
                requestBuilder.append("\r\n").append("stockcode=")
                    .append(requestModel.stockCode)
                requestBuilder.append("\r\n").append("marketcode=")
                    .append(requestModel.marketId)
            }
            REQUEST_TYPE_AI_SIGNAL -> {
                if (!HexinUtils.hasPermission(27)) {
                    return
                }
                requestBuilder.append("key=aiCNNSignal")
                requestBuilder.append("\r\n").append("stockcode=")
                    .append(requestModel.stockCode)
                requestBuilder.append("\r\n").append("marketcode=")
                    .append(requestModel.marketId)
            }
        }
        // An unknown requestType leaves the builder empty, so nothing is sent, although the model
        // and handler were already stored.
        if (requestBuilder.isNotEmpty()) {
            RequestBuilder4.getInstance().createRequest(
                6001,
                1002,
                this,
                requestBuilder.toString()
            )
                .setFlag(0x40000)
                .send()
        }
    }

}
