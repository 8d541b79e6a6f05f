/*
 * Composes one result of type T from the several responses of a combined request element. At
 * construction, the element factory and the optional extra factory are merged into
 * combinedElement. The init block then registers data providers, keyed by the ApiResult class each
 * one handles, and extra param holders, keyed by their own class. The responses come from
 * request() or from subscribe() pushes. composeResults checks them with validate, then feeds each
 * response, in list order, through an InterceptorChain built from its class's providers followed
 * by an InterceptorWrapper. reset() rebuilds the element and both maps from the stored factories.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.transfer

import com.global.oem.servicecomponent.datacenter.utils.compose.element.CombinedElement
import com.global.oem.servicecomponent.datacenter.utils.compose.element.SingleElement
import java.io.IOException
import kotlin.reflect.KClass
import unnamed.AbstractGenericBase
import unnamed.ApiMetrics
import unnamed.ApiResult
import unnamed.CancellableElement
import unnamed.ChildMetrics
import unnamed.ComposeElementBuilder
import unnamed.DataProvider
import unnamed.ExtraParam
import unnamed.ExtraParamHolder
import unnamed.FailureResult
import unnamed.InterceptorChain
import unnamed.InterceptorWrapper
import unnamed.MetricsCostHelper
import unnamed.PairResult
import unnamed.StockRequest
import unnamed.getOrNull

abstract class AbsComposeTransfer<T : Any>(
    req: StockRequest,
    element: (StockRequest) -> CancellableElement,
    interceptor: (StockRequest) -> List<DataProvider<T>>,
    plusElement: ((StockRequest) -> CancellableElement)? = null,
    plusInterceptor: ((StockRequest) -> List<DataProvider<T>>)? = null,
    extraInterceptor: ((StockRequest) -> List<ExtraParamHolder>)? = null
) {

    val request: StockRequest = req

    var elementFactory = element

    private var interceptorFactory = interceptor

    var plusElementFactory = plusElement

    private var plusInterceptorProvider = plusInterceptor

    private var pluginProvider = extraInterceptor

    /**
     * This map must be declared before the init block. Kotlin runs initializers in textual order,
     * and init calls addInterceptor, which reads this map.
     */
    private val interceptorMap: MutableMap<KClass<out ApiResult>, MutableList<DataProvider<T>>> = mutableMapOf()

    val pluginMap: MutableMap<KClass<out ExtraParamHolder>, ExtraParamHolder> = mutableMapOf()

    /**
     * This is built once at construction, so reassigning elementFactory or plusElementFactory has
     * effect only after reset().
     */
    var combinedElement: CombinedElement = ComposeElementBuilder.buildElement {
        plus(elementFactory.invoke(request))

        plusElementFactory?.let {
            plus(it.invoke(request))
        }
    }


    /**
     * Recomputed from the current combinedElement on every access.
     */
    internal val elements: List<SingleElement>
        get() = combinedElement.toSingleElements()

    init {
        interceptorFactory.invoke(request).forEach {
            addInterceptor(it)
        }
        plusInterceptorProvider?.invoke(request)?.forEach {
            addInterceptor(it)
        }

        pluginProvider?.invoke(request)?.forEach {
            addPlugin(it)
        }
    }

    /**
     * The first holder of a given class wins, and later holders of that class are ignored.
     */
    private fun addPlugin(interceptor: ExtraParamHolder) {
        val key = interceptor::class
        if (!pluginMap.containsKey(key)) {
            pluginMap[key] = interceptor
        }
    }

    /**
     * Providers are appended in the order they are added, so the factory order becomes the chain
     * order for each response class. An equal provider that is already present is skipped.
     */
    fun addInterceptor(interceptor: DataProvider<T>) {
        val key = interceptor.getModelClass()
        
        
        getInterceptors(key).apply {
            if (!contains(interceptor)) {
                add(interceptor)
            }
        }
    }

    /**
     * Inserting at index 0 makes this provider run before the others for its class. If it is
     * already present, it is not moved.
     */
    fun prependInterceptor(interceptor: DataProvider<T>) {
        val key = interceptor.getModelClass()
        getInterceptors(key).apply {
            if (!contains(interceptor)) {
                add(0, interceptor)
            }
        }
    }

    fun reset() {
        combinedElement = ComposeElementBuilder.buildElement {
            plus(elementFactory.invoke(request))

            plusElementFactory?.let {
                plus(it.invoke(request))
            }
        }
        // Clearing drops any providers added through addInterceptor or prependInterceptor since
        // construction. Only the factories' providers come back.
        interceptorMap.clear()
        interceptorFactory.invoke(request).forEach {
            addInterceptor(it)
        }

        plusInterceptorProvider?.invoke(request)?.forEach {
            addInterceptor(it)
        }

        pluginMap.clear()
        pluginProvider?.invoke(request)?.forEach {
            addPlugin(it)
        }
    }

    /**
     * Callbacks stay attached to the element current at call time, so after reset() subscribe must
     * be called again. Each push is composed with fresh "subscribe" metrics, and the callback runs
     * only when composeResults yields a value.
     */
    open fun subscribe(callback: (T) -> Unit): CancellableElement {
        combinedElement.subscribe {
            composeResults(it, ApiMetrics.create("subscribe")).getOrNull()?.let {
                callback(it.first)
            }
        }
        return combinedElement
    }

    /**
     * A missing key gets an empty list stored in the map, so callers' adds land in the map.
     */
    private fun getInterceptors(provideClass: KClass<out ApiResult>): MutableList<DataProvider<T>> =
        interceptorMap[provideClass] ?: mutableListOf<DataProvider<T>>().also {
            interceptorMap[provideClass] = it
        }

    /**
     * A true first value makes composeResults return a FailureResult with an IOException carrying
     * the message.
     */
    abstract fun validate(responses: List<ApiResult>): Pair<Boolean, String>

    abstract fun createResult(): T

    open suspend fun request(
        extra: ExtraParam? = null,
        metrics: ApiMetrics
    ): AbstractGenericBase<Pair<T, ChildMetrics>> {

        // Waits for all responses of the combined element, then composes them with the caller's
        // metrics.
        val responses = combinedElement.request()

        return composeResults(responses, metrics)
        
    }

    private fun composeResults(
        responses: List<ApiResult>,
        childMetrics: ApiMetrics
    ): AbstractGenericBase<Pair<T, ChildMetrics>> {

        var result: T = createResult()
        
        val (fail, msg) = validate(responses)

        if (fail) {
            return FailureResult(IOException(msg))
        }

        for (response in responses) {
            // Every response's metrics are recorded as children before it is parsed.
            childMetrics.addChildMetrics(MetricsCostHelper.wrapMetrics(response.metrics))

            /**
             * 保证如有多个匹配的Model，数据能正常处理
             */
            val providers = ArrayList<DataProvider<T>>()

            // The lookup uses the exact runtime class, so a subclass of a registered model class
            // finds no providers.
            val interceptors = interceptorMap[response::class] ?: emptyList()
            providers.addAll(interceptors)

            providers.add(InterceptorWrapper())

            // A size of 1 means only the wrapper is present and no provider handles this class.
            // This throws rather than returning a FailureResult.
            if (providers.size == 1) {
                throw IllegalArgumentException("${response::class.simpleName} is not set data parser!")
            }

            val interceptorMgr = InterceptorChain(
                interceptors = providers,
                target = result,
                model = response,
                context = request,
                index = 0
            )

            // The merged value becomes the target for the next response. For responses A then B,
            // the result goes createResult() → merge with A → merge with B.
            val model = interceptorMgr.merge(result)
            result = model
        }
        
        // Stopped only after every response is merged, so the snapshot covers them all.
        childMetrics.stop()
        return PairResult(result to  childMetrics.snapshot())
    }
}
