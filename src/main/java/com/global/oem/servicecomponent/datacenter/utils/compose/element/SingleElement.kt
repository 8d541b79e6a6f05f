/*
 * Wraps one request to a data provider as a composable element. request passes the request through
 * the registered interceptors and then a NetworkInterceptor via an InterceptorChain2. subscribe
 * either registers a push subscription or schedules a delayed fetch, depending on the mode.
 * Interceptors and attributes are per-instance state, and attribute reads and writes are locked on
 * the instance.
 */
package com.global.oem.servicecomponent.datacenter.utils.compose.element

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import unnamed.ApiResult
import unnamed.CancellableElement
import unnamed.DelegatingRequestAdapter
import unnamed.HXRequestBuilderBase
import unnamed.Interceptor2
import unnamed.InterceptorChain2
import unnamed.NetworkInterceptor
import unnamed.PushInfo
import unnamed.ResponseRequester

internal class SingleElement(
    private val dataProvider: DelegatingRequestAdapter<ApiResult, PushInfo>,
    private val request: HXRequestBuilderBase.BaseRequestBuilder<*>,
    private val subscribeRequest: HXRequestBuilderBase.BaseRequestBuilder<*>,
    private val subscribeMode: SubscribeMode,
    private val requestMode: RequestMode,
    private val loopIntervalMillis: Long,
    private val delayIntervalMillis: Long
) : CancellableElement, ResponseRequester {
    private val interceptors = mutableListOf<Interceptor2>()
    private val attributes = mutableMapOf<String, Any>()

    override fun plus(element: CancellableElement): CancellableElement {
        // Builds a new ListElement holding this element followed by the given one, leaving this
        // instance's own state unchanged.
        return ListElement() + this + element
    }

    /**
     * In RequestMode.NONE no request is made and the previous responses pass through unchanged. A
     * chain that yields no response adds none.
     */
    override suspend fun request(preResponseList: List<ApiResult>): List<ApiResult> = if (requestMode == RequestMode.NONE) {
        preResponseList
    } else listOfNotNull(
            InterceptorChain2(
            mutableListOf<Interceptor2>().also {
                    it.addAll(interceptors)
                    it.add(
                        NetworkInterceptor()
                    )
                }, request, preResponseList, dataProvider, 0
            ).proceed(request)
        )

    override fun subscribe(callback: (List<ApiResult>) -> Unit) {
        // Only Subscribe and Loop do anything; any other mode registers nothing.
        when (subscribeMode) {
            SubscribeMode.Subscribe -> {
                dataProvider.apply {
                    subscribe { response ->
                        if (response.isSuccess) {
                            callback(listOf(response))
                        }
                    }
                    submit(subscribeRequest.build())
                }
            }
            SubscribeMode.Loop -> {
                val subscribeRequest = subscribeRequest.build().apply {
                    // The built request gets the loop interval as its delayMillis, while
                    // delayIntervalMillis is passed to fetchDelayed as its own argument.
                    delayMillis = loopIntervalMillis
                }
                dataProvider.fetchDelayed(subscribeRequest, delayIntervalMillis) { response ->
                    if (response.isSuccess) {
                        callback(listOf(response))
                    }
                }

            }
            else -> {}
        }
    }

    override fun cancel() {
        dataProvider.cancel()
    }

    fun addInterceptor(interceptor: Interceptor2): SingleElement {
        // An interceptor already present, judged by equals, is not added again.
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor)
        }
        return this
    }

    fun <T : Any> getAttribute(key: String): T? {
        // Returns null without taking the lock when nothing has been stored yet.
        if (attributes.isEmpty()) {
            return null
        }
        synchronized(this) {
            return attributes.get(key) as? T
        }
    }

    fun <T> getOrPutAttribute(key: String, newValue: T): T {
        synchronized(this) {
            val cache = attributes.get(key) as? T
            // A stored non-null value wins; otherwise newValue, which must not be null, is stored
            // and returned.
            if (cache != null) {
                return cache
            } else {
                attributes.put(key, newValue!!)
                return newValue
            }
        }
    }
}
