/*
 * Exposes two Falcon calls that drive one shared FalconUnifiedRequestBridge: request passes the
 * bridge the model and a wrapped callback, and abort calls onDisappear on it, then answers the
 * caller with null.
 */
package com.alrivia.sdk.falcon

import androidx.annotation.Keep

import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent

import unnamed.Logger18

@FalconComponent("UnifiedRequest")
@Keep
class UnifiedRequest: IFalconComponent{

    private val logger: Logger18 = Logger18.ofDefault()
    private val TAG = "FalconUnifiedRequestBridge"
    private var requestBridge =FalconUnifiedRequestBridge()


    @FalconApi
    fun abort(callback: FalconCallback?){
        logger.d(TAG, "abort")
        requestBridge.onDisappear()
        callback?.call(null)
    }

    @FalconApi
    fun request(model: FalconUnifiedRequestBridge.RequestModel?, callback: FalconCallback?){

        logger.d(TAG, "request$model")
        // The adapter makes the bridge's replies reach the caller as a single value, and a null
        // callback is accepted.
        requestBridge.init(model, RequestCallbackAdapter(callback))

    }
}
