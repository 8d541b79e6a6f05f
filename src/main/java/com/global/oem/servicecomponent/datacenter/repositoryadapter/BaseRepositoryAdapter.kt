/*
 * Turns a subclass's dispatchRequest into one-shot, repeating and suspending requests. fetch
 * forwards directly, fetchDelayed repeats dispatch on a Timer thread until cancel, and await
 * suspends until the dispatch callback fires. The subscribe callback is only stored and returned
 * by getSubscribeCallback.
 */
package com.global.oem.servicecomponent.datacenter.repositoryadapter

import com.zenvivo.android.b2c.gms.log.HXGMSLog
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ApiResult
import unnamed.HXRequestBuilderBase
import unnamed.PushInfo
import unnamed.RequestAdapter

abstract class BaseRepositoryAdapter<T : ApiResult, S : PushInfo>: RequestAdapter<T, S> {
    private var timer: Timer? = null
    private var callback: ((S) -> Unit)? = null

    abstract fun dispatchRequest(request: HXRequestBuilderBase, callback: ((T) -> Unit)?)
    var primaryKey: String? = null
    var secondaryKey: String? = null

    override fun fetch(request: HXRequestBuilderBase, dataCallback: ((T) -> Unit)?) {
        dispatchRequest(request, dataCallback)
    }

    override fun fetchDelayed(
        request: HXRequestBuilderBase,
        delay: Long,
        callback: ((T) -> Unit)?
    ) {
        // A cancelled Timer cannot be reused, so the old schedule is stopped and replaced by a new
        // Timer.
        timer?.cancel()
        timer = Timer()
        // Runs after delay ms, then every request.delayMillis ms: delay 0 with delayMillis 5000
        // fires at 0, 5 s and 10 s.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                dispatchRequest(request, callback)
            }
        }, delay, request.delayMillis)
    }

    override fun cancel() {
        timer?.cancel()
    }

    override fun subscribe(subscribeCallback: ((S) -> Unit)?) {
        callback = subscribeCallback
    }

    fun getSubscribeCallback(): ((S) -> Unit)? {
        return callback
    }

    private suspend fun sendRequest(request: HXRequestBuilderBase) =
        suspendCoroutine<T> { success ->
            dispatchRequest(request, callback = {
                try {
                    // Resuming a second time throws; logging it means await keeps only the first
                    // result.
                    success.resume(it)
                } catch (e: Exception) {
                    HXGMSLog.get().e(LOG_TAG, "sendSuspendRequest, e={}", e)
                }
            })
        }

    override suspend fun await(request: HXRequestBuilderBase): T? {
        return sendRequest(request)
    }

    companion object {
        private const val LOG_TAG = "BaseRepositoryAdapter"
    }
}
