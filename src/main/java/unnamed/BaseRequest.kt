package unnamed

import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.RequestMode
import com.global.oem.servicecomponent.datacenter.utils.compose.calllback.SubscribeMode
import kotlin.reflect.KClass

/**
 * One request of a compose transfer (kline, timeshare, quote, indicator, calc field ...): the
 * adapter that carries it, the builder of its one-shot request and of its subscription, the two
 * modes, and the data fields it serves. The compose transfers ask it whether it is enabled (one of
 * its fields is asked for by the StockRequest) and turn it into a SingleElement.
 *
 * The subclasses override each step under the name they each use; the first name of each group
 * leads through the others to the one a subclass overrides:
 * - adapter: createAdapter, createDataSource, requestAdapter, createConverter, getParser,
 *   createRequestFactory, getResponseParser, getConverter, getDataFetcher;
 * - one-shot request: buildRequest, createRequestBuilder, requestBuilder, createQueryBuilder,
 *   newResponseBuilder, createBuilder, buildQuoteRequest, getRequestBuilder, buildRequestParams;
 * - subscription (push or loop): buildLatestRequest, createRefreshBuilder, subscribeBuilder,
 *   buildStreamingRequest, buildRequestBuilder, createSubscribeBuilder, createDelayedBuilder,
 *   buildFallbackRequest, getSubscribeBuilder, buildPollRequest, createEmptyFieldsQueryBuilder,
 *   buildSubscribeParams; without one the subscription sends the one-shot request;
 * - fields served: dataFields, getFieldNames, defaultFields, requestFields, getSubscribedTopics,
 *   getFields, getPreloadKeys, getRequiredParams, getExtraFields, getSubscribeFields, getCodes,
 *   getPushDataIds;
 * - extra-params interceptor class: modelClass, interceptorClass, getInterceptorClass,
 *   getResponseClass.
 */
abstract class BaseRequest(val req: StockRequest) {

    val request: StockRequest
        get() = req

    val src: StockRequest
        get() = req

    // ---- adapter ----

    open fun createAdapter(): DelegatingRequestAdapter<*, *> = createDataSource()

    open fun createDataSource(): DelegatingRequestAdapter<*, *> = requestAdapter()

    open fun requestAdapter(): DelegatingRequestAdapter<*, *> = createConverter()

    open fun createConverter(): DelegatingRequestAdapter<*, *> = getParser()

    open fun getParser(): DelegatingRequestAdapter<*, *> = createRequestFactory()

    open fun createRequestFactory(): DelegatingRequestAdapter<*, *> = getResponseParser()

    open fun getResponseParser(): DelegatingRequestAdapter<*, *> = getConverter()

    open fun getConverter(): DelegatingRequestAdapter<*, *> = getDataFetcher()

    open fun getDataFetcher(): DelegatingRequestAdapter<*, *> =
        throw IllegalStateException("${javaClass.simpleName} names no adapter")

    // ---- one-shot request ----

    open fun buildRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> = createRequestBuilder()

    open fun createRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = requestBuilder()

    open fun requestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = createQueryBuilder()

    open fun createQueryBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = newResponseBuilder()

    open fun newResponseBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = createBuilder()

    open fun createBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildQuoteRequest()

    open fun buildQuoteRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> = getRequestBuilder()

    open fun getRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildRequestParams()

    open fun buildRequestParams(): HXRequestBuilderBase.BaseRequestBuilder<*> =
        throw IllegalStateException("${javaClass.simpleName} builds no request")

    // ---- subscription ----

    open fun buildLatestRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> = createRefreshBuilder()

    open fun createRefreshBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = subscribeBuilder()

    open fun subscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildStreamingRequest()

    open fun buildStreamingRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildRequestBuilder()

    open fun buildRequestBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = createSubscribeBuilder()

    open fun createSubscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = createDelayedBuilder()

    open fun createDelayedBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildFallbackRequest()

    open fun buildFallbackRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> = getSubscribeBuilder()

    open fun getSubscribeBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildPollRequest()

    open fun buildPollRequest(): HXRequestBuilderBase.BaseRequestBuilder<*> = createEmptyFieldsQueryBuilder()

    open fun createEmptyFieldsQueryBuilder(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildSubscribeParams()

    open fun buildSubscribeParams(): HXRequestBuilderBase.BaseRequestBuilder<*> = buildRequest()

    // ---- modes ----

    open fun getRequestMode(): RequestMode = RequestMode.DEFAULT

    open fun getSubscribeMode(): SubscribeMode = SubscribeMode.Subscribe

    // ---- fields ----

    /** The fields this request serves. */
    open val dataFields: List<String>
        get() = getFieldNames()

    open fun getFieldNames(): List<String> = defaultFields()

    open fun defaultFields(): List<String> = requestFields()

    open fun requestFields(): List<String> = getSubscribedTopics()

    open fun getSubscribedTopics(): List<String> = getFields()

    open fun getFields(): List<String> = getPreloadKeys()

    open fun getPreloadKeys(): List<String> = getRequiredParams()

    open fun getRequiredParams(): List<String> = getExtraFields()

    open fun getExtraFields(): List<String> = getSubscribeFields()

    open fun getSubscribeFields(): List<String> = getCodes()

    open fun getCodes(): List<String> = getPushDataIds()

    open fun getPushDataIds(): List<String> = emptyList()

    /** The fields of this request that the StockRequest asks for, in this request's order. */
    val calcFields: List<String>
        get() = dataFields.filter { req.dataFields.contains(it) }

    fun calcFields(): List<String> = calcFields

    fun getDataIds(): List<String> = calcFields

    val fieldIds: List<String>
        get() = calcFields

    val options: List<String>
        get() = calcFields

    /** Enabled when the StockRequest asks for at least one of this request's fields. */
    fun isEnabled(): Boolean = calcFields.isNotEmpty()

    fun hasFallback(): Boolean = isEnabled()

    /** Polled rather than pushed: enabled and in loop mode. */
    fun isLoop(): Boolean = isEnabled() && getSubscribeMode() == SubscribeMode.Loop

    // ---- extra-params interceptor ----

    /** The ExtraParamHolder class whose extra params (source, code, limit) this request's builders take. */
    open val modelClass: KClass<out Interceptor2>?
        get() = interceptorClass()

    open fun interceptorClass(): KClass<out Interceptor2>? = getInterceptorClass()

    open fun getInterceptorClass(): KClass<out Interceptor2>? = getResponseClass()

    open fun getResponseClass(): KClass<out Interceptor2>? = null

    // ---- element ----

    /**
     * The element the compose transfers combine: loops poll every [LOOP_INTERVAL_MILLIS] (the GMS
     * loop interval), starting at once when no one-shot request is sent, else one interval later.
     */
    @Suppress("UNCHECKED_CAST")
    fun createElement(): CancellableElement {
        val requestMode = getRequestMode()
        return (createAdapter() as DelegatingRequestAdapter<ApiResult, PushInfo>).createSingleElement(
            request = buildRequest(),
            subscribeRequest = buildLatestRequest(),
            subscribeMode = getSubscribeMode(),
            requestMode = requestMode,
            loopIntervalMillis = LOOP_INTERVAL_MILLIS,
            delayIntervalMillis = if (requestMode == RequestMode.NONE) 0L else LOOP_INTERVAL_MILLIS
        ).also {
            it.extraParamKey = modelClass
        }
    }

    fun toElement(): CancellableElement = createElement()

    fun build(): CancellableElement = createElement()

    companion object {
        const val LOOP_INTERVAL_MILLIS = 6000L
    }
}
