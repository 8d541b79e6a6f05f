/*
 * Public entry point for fetching indicator data. fetchData validates the request and registers
 * the callback. It then either answers from reused or cached data through DataProcessHandler or
 * starts a DataApiCall. A new call is only started when ReqCallManager reports none running for
 * the request. The returned DisposeImp is the caller's handle for cancelling.
 */
package com.zenvivo.b2c.android.datacenter

import com.zenvivo.b2c.android.datacenter.internal.DLog
import com.zenvivo.b2c.android.datacenter.internal.DataApiCall
import com.zenvivo.b2c.android.datacenter.internal.DataCallbackManager
import com.zenvivo.b2c.android.datacenter.internal.DataCenterPresenter
import com.zenvivo.b2c.android.datacenter.internal.DataProcessHandler
import com.zenvivo.b2c.android.datacenter.internal.DisposeImp
import com.zenvivo.b2c.android.datacenter.internal.ReqCallManager

/**
 * @Description 对外的数据拉取接口
 */
class IndicatorDataFetch {
    companion object {
        private const val TAG = "IndicatorDataFetch"

        /**
         * 拉取数据
         */
        @JvmStatic
        fun fetchData(request: IndicatorRequest, callback: IndicatorDataCallback): IDisposable {
            val disposeImp = DisposeImp(request, callback)
            val reqParam = request.reqParam
            DLog.i(TAG, "fetchData: $reqParam")
            // A missing or empty field list is rejected with error code -1, and the returned
            // handle carries no call.
            if (reqParam.fieldIds == null || reqParam.fieldIds!!.isEmpty()) {
                DLog.e(TAG, "fetchData: fieldIds is empty")
                callback.onError(-1, "reqParam is empty")
                return disposeImp
            }
            // Field 1 is appended when absent, so every fetch also carries the field that
            // IndicatorReuseDataSet compares against the cached time array.
            if (reqParam.fieldIds?.contains(1) == false) {
                reqParam.fieldIds = (reqParam.fieldIds ?: intArrayOf()).plus(1)
            }
            // The callback is registered before either delivery path below runs.
            DataCallbackManager.addCallback(request, callback)
            // When only reusable fields are requested, no network call is made. If reuse data is
            // not yet enough, nothing is sent now and the callback stays registered.
            if (DataCenterPresenter.onlyReuseFieldId(reqParam)) {
                if (DataCenterPresenter.isReuseDataEnough(reqParam)) {
                    DataProcessHandler.sendDataCallbackMsg(request)
                } else {
                    DLog.i(
                        TAG,
                        "fetchData: onlyReuseFieldId but not enough data, wait for reuse data ready"
                    )
                }
                return disposeImp

            }
            // Cached data is queued for delivery at once, but execution still falls through to the
            // call check below.
            if (!DataCenterPresenter.needSendRequest(request)) {
                DLog.i(TAG, "fetchData:cache enough, do notifyData")
                DataProcessHandler.sendDataCallbackMsg(request)
            }
            //构造阻塞的call
            val lock = ReqCallManager.LOCK
            // The running check and the add share one lock, so concurrent fetches cannot both
            // create a call. The call executes only if addCall accepts it.
            synchronized(lock) {
                if (!ReqCallManager.isCallRunning(request)) {
                    val call = DataApiCall(request)
                    disposeImp.indicatorCall = call
                    val addCall = ReqCallManager.addCall(call)
                    if (addCall) {
                        call.execute()
                    }
                } else {
                    DLog.w(TAG, "fetchData: call already exists")
                }
            }

            return disposeImp
        }
    }
}
