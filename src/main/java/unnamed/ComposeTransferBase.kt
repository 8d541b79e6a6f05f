package unnamed

import com.global.oem.wvbcurvedata.dataservice.compose.transfer.AbsComposeTransfer

/**
 * The curve compose transfers' base: an AbsComposeTransfer whose element, provider and
 * extra-parameter builders run on the request, and whose result and check hooks go by the names
 * the transfers declare (newData or createResult, resolveResult or findFirstValidResponse).
 */
abstract class ComposeTransferBase<T : Any>(
    req: StockRequest,
    buildTransactionSeamAdderList: StockRequest.() -> CancellableElement,
    buildReceiveRequests: StockRequest.() -> List<DataProvider<T>>,
    buildExtraRequestParamsHolder: (StockRequest.() -> List<ExtraParamHolder>)? = null,
) : AbsComposeTransfer<T>(
    req = req,
    element = buildTransactionSeamAdderList,
    interceptor = buildReceiveRequests,
    extraInterceptor = buildExtraRequestParamsHolder,
) {

    override fun createResult(): T = newData()

    open fun newData(): T =
        throw UnsupportedOperationException("${this::class.simpleName} declares no empty result")

    override fun validate(responses: List<ApiResult>): Pair<Boolean, String> = resolveResult(responses)

    /** First = true aborts the composition with the second value as the message. */
    open fun resolveResult(responses: List<ApiResult>): Pair<Boolean, String> = findFirstValidResponse(responses)

    open fun findFirstValidResponse(responses: List<ApiResult>): Pair<Boolean, String> = false to ""
}
