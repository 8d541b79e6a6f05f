/*
 * Undoes one subscription: dispose drops this callback, and only when the request has no callbacks
 * left does it clear the callback entry and withdraw the call from ReqCallManager, so other
 * subscribers of the same request keep it alive.
 */
package com.zenvivo.b2c.android.datacenter.internal

import com.zenvivo.b2c.android.datacenter.IDisposable
import com.zenvivo.b2c.android.datacenter.IndicatorDataCallback
import com.zenvivo.b2c.android.datacenter.IndicatorRequest

/**
 * 订阅返回的IDisposable实现类, 取消订阅时调用
 *
 * 具体的取消逻辑:
 * - 先在[DataCallbackManager]中移除`Callback`
 * - 没有剩余回调时, 再在[ReqCallManager]中移除`IndicatorCall`
 *
 */
class DisposeImp(
    private val request: IndicatorRequest,  // 请求参数类
    private val callback: IndicatorDataCallback,    // 回调具体实现类
    // 指标请求调用实现类
    var indicatorCall: IndicatorCall? = null,
) : IDisposable {
    companion object {
        private const val TAG = "DisposeImp"
    }

    override fun getIdentifier(): String = request.requestKey

    override fun dispose() {
        val removeSuccess = DataCallbackManager.removeCallback(request, callback)
        DLog.i(
            TAG,
            "dispose():key=${request.requestKey}, removeSuccess=$removeSuccess, callback=$callback"
        )

        if (!DataCallbackManager.hasCallback(request)) {
            DataCallbackManager.removeCallback(request)

            // Removing by call also cancels its pending poll message; the key fallback only clears
            // the maps, and a poll message still queued is then ignored by the handler because the
            // call is gone from the poll map.
            indicatorCall?.run {
                ReqCallManager.removeCall(this)
            } ?: run {
                DLog.w(TAG, "dispose():indicatorCall is null, remove call by request key")
                ReqCallManager.removeCall(request.requestKey)
            }
        } else {
            DLog.w(
                TAG,
                "dispose():remove callback success=$removeSuccess, but still has callback"
            )
        }
    }
}
