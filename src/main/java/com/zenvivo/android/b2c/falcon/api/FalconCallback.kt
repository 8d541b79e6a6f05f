/*
 * Delivers results from a native API back to its caller. call posts through HandlerUtils, turns
 * the data into a CallBackModel, and hands it with the stored callbackId first to the GifCallback,
 * then to the optional listener. The callbackId is read when the posted block runs, so it should
 * be set before then.
 */
package com.zenvivo.android.b2c.falcon.api

import unnamed.HandlerUtils
import unnamed.GifCallback

open class FalconCallback(private val callback: GifCallback?) {

    private var callbackId: String? = null
    private var listener: CallbackListener? = null

    fun interface CallbackListener {
        fun callback(data: CallBackModel)
    }

    fun setCallbackId(callbackId: String?) {
        this.callbackId = callbackId
    }

    fun setCallbackListener(listener: CallbackListener?) {
        this.listener = listener
    }

    private fun callback(data: CallBackModel, callbackId: String?) {
        callback?.call(data, callbackId)
        listener?.callback(data)
    }

    /**
     * Nothing is delivered, not even to the listener, when no GifCallback was given.
     */
    open fun call(data: Any?) {
        HandlerUtils.post {
            callback?.let {
                when (data) {
                    is CallBackModel -> callback(data, callbackId)
                    is ErrorInfo -> {
                        // 把 code 和 msg 直接放在 Data 里面
                        val model = CallBackModel(ErrorInfo.OK)
                        model.setErrorCode(data.errorCode)
                        model.setErrorMessage(data.errorMessage)
                        callback(model, callbackId)
                    }
                    else -> callback(CallBackModel(data), callbackId)
                }
            }
        }
    }
}
