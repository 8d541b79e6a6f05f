/*
 * Holds settable success, success-with-metrics and failure handlers, each defaulting to a lambda
 * that does nothing.
 */
package com.global.oem.wvbcurvedata.sharedapi.datacallback

import unnamed.SharedMetrics

class DataCallback<T> {
    var onSuccess: ((data: T, mode: DataCallbackMode) -> Unit) = { _, _ -> }
    var onFailed: ((code: Int, msg: String) -> Unit) = { _, _ -> }
    var onSuccessWithMetrics: ((data: T, mode: DataCallbackMode, metrics: SharedMetrics?) -> Unit) = { _, _, _ -> }
}
