/*
 * Adapts repository requests to the GMS session layer. dispatchRequest sends single requests
 * through HXGMSSessionManager and turns each reply or error into a T created from primaryKey.
 * submit and unsubscribe manage push subscriptions through one lazily created GmsSubscriber, whose
 * pushes become S objects created from secondaryKey. The subscriber field is the shared state: the
 * first submit or unsubscribe creates it and later calls reuse it, so it keeps the customHost of
 * that first call.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.repositoryadapter.BaseRepositoryAdapter
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.dto.PushResponse
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.subscribe.subscriber.GmsSubscriber

internal class GmsRequestAdapter<T : ApiResult, S : PushInfo> : BaseRepositoryAdapter<T, S>() {

    private var subscriber: GmsSubscriber? = null

    /**
     * A request that yields no subscribe request is skipped without notice. Pushes arrive through
     * the subscriber's own onCallback, so the callback passed here has empty bodies.
     */
    override fun submit(request: HXRequestBuilderBase) {
        request.toGmsSubscribeRequest()?.apply {
            setHeadExt(request.headers)
            setTtl(request.timeoutMillis)
            setSessionId(request.customHost)
            createSubscriber(request.customHost).subscribe(this, createCallback())
        }
    }

    /**
     * release runs first, while the subscriber can still unsubscribe everything, and then null is
     * handed to the base adapter's subscribe.
     */
    override fun cancel() {
        super.cancel()
        release()
        subscribe(null)
    }

    override fun unsubscribe(request: HXRequestBuilderBase) {
        request.toGmsSubscribeRequest(false)?.apply {
            createSubscriber(request.customHost).unSubscribe(this, createCallback())
        }
    }

    /**
     * Does nothing until a subscriber exists. createSubscriber() then returns that existing
     * instance, so its default host argument has no effect.
     */
    override fun release() {
        subscriber ?: return
        createSubscriber().unSubscribeAll(createCallback())
    }

    override fun dispatchRequest(
        request: HXRequestBuilderBase,
        callback: ((T) -> Unit)?,
    ) {
        request.buildHxRequest()?.apply {
            request.headers.forEach {
                appendHeadExt(it.key, it.value)
            }
            setReqTimeout(request.timeoutMillis)
            setSessionId(request.customHost)
            setRequestCallback(object : RequestCallback {
                override fun receiveData(
                    head: String,
                    body: String,
                    sourceRequest: HXRequest?,
                ) {
                    // Both primaryKey and the created instance are asserted non-null. A missing
                    // key or a failed creation throws inside this callback, and callback is never
                    // invoked.
                    val result = createInstance<T>(primaryKey!!)!!.apply {
                        setRequest(sourceRequest)
                        succeed(head, body)
                    }
                    callback?.invoke(result)
                }

                override fun receiveError(
                    errorType: Int,
                    errorMsg: String,
                    sourceRequest: HXRequest?,
                ) {
                    val result = createInstance<T>(primaryKey!!)!!.apply {
                        setRequest(sourceRequest)
                        fail(errorType, errorMsg)
                    }
                    callback?.invoke(result)
                }
            })
            setMarkMetrics(request.requestMarkMetrics)
            HXGMSSessionManager.getInstance().sendGmsRequest(request.customHost.orEmpty(), build())
        }
    }

    fun createSubscriber(
        customHost: String? = "",
    ): GmsSubscriber {
        // Only the first call builds the subscriber, so the customHost of any later call is
        // ignored.
        if (subscriber == null) {
            subscriber = object : GmsSubscriber(customHost) {
                override fun onCallback(info: MutableList<PushResponse.PushData>?) {
                    val result = createInstance<S>(secondaryKey!!)!!.apply {
                        setPushDataList(info)
                    }
                    getSubscribeCallback()?.invoke(result)
                }
            }
        }
        return subscriber!!
    }

    fun createCallback(): RequestCallback = object : RequestCallback {
        override fun receiveData(
            head: String,
            body: String,
            request: HXRequest?,
        ) {
        }

        override fun receiveError(
            errorType: Int,
            errorMsg: String,
            request: HXRequest?,
        ) {
        }

    }

}
