/*
 * Turns a BaseGmsRequest into either a one-shot request builder or a loop request that polls every
 * 6000 ms, and attaches a callback. Both callback kinds drop results once the request is stopped.
 * They report errors under code 45103 before passing them to the request, and hand data to
 * dispatchResponse. dispatchResponse parses the head and body JSON and rebuilds the body as a
 * typed GmsBody chosen by the params class. It then delivers that body to the request, bumps its
 * push count and logs timing under code 45104.
 */
package unnamed

import com.alrivia.sdk.gms.bean.Extend.ExtendListData
import com.alrivia.sdk.gms.bean.GmsBody
import com.alrivia.sdk.gms.bean.GmsHead
import com.alrivia.sdk.gms.bean.curve.KlineListData
import com.alrivia.sdk.gms.bean.quote.QuoteListData
import com.alrivia.sdk.gms.bean.snapshot.SnapshotListData
import com.landevex.elk.newelk.entity.ELKGmsEntity
import com.zenvivo.android.b2c.gms.callback.RequestCallback
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.request.IRequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXLoopRequest

object GmsRequestTransfer {

    private const val TAG = "GmsRequestTransfer"

    /**
     * 创建build
     */
    @JvmStatic
    fun <T> createBuilder(request: BaseGmsRequest<T>): IRequestBuilder? {
        // If buildRequest returns null, the safe-call chain yields null and no callback is
        // attached.
        val requestBuilder = request.params.buildRequest()

        // The TTL comes from the request's timeOut, and the builder is tagged with the session id;
        // the callback closes over request, so isStopped is read fresh on every reply.
        return requestBuilder?.ttl(request.timeOut)?.sessionIdentify(request.session.sessionId)
            ?.requestCallback(object : RequestCallback {
                override fun receiveData(
                    headJson: String?,
                    bodyJson: String?,
                    hxRequest: HXRequest?
                ) {
                    // A request stopped after sending still gets replies, and they are logged and
                    // discarded here.
                    if (request.isStopped) {
                        LogUtil2.debug(
                            TAG,
                            " isStopped ${request.debugInfo}"
                        )
                        return
                    }
                    dispatchResponse(headJson, bodyJson, request)
                    LogUtil2.debug(
                        TAG,
                        "receiveData():HXQuoteListRequest, head=\n$headJson, sourceReq=$hxRequest"
                    )
                }

                override fun receiveError(
                    errorType: Int,
                    errorMsg: String?,
                    hxRequest: HXRequest?
                ) {
                    if (request.isStopped) {
                        LogUtil2.debug(
                            TAG,
                            " isStopped ${request.debugInfo}"
                        )
                        return
                    }
                    // Errors are logged before the request is told, using the same code that
                    // dispatchResponse uses for unparsable replies.
                    ELKGmsEntity(45103).error(request.params.requestType, errorType, errorMsg, "${request.params} ${hxRequest?.toString()}")
                    // Both callback kinds pass false here on every error.
                    request.receiveError(
                        false,
                        errorType,
                        errorMsg,
                        hxRequest
                    )
                    LogUtil2.debug(
                        TAG,
                        "receiveData():HXQuoteListRequest, errorType=$errorType, errorMsg=$errorMsg"
                    )
                }
            })

    }

    /**
     * 创建6s轮循
     */
    @JvmStatic
    fun <T> createLoopRequest(request: BaseGmsRequest<T>): HXLoopRequest {
        // A null from buildRequest is handed to requestBuilder as is, and a loop object is
        // returned regardless.
        return HXLoopRequest.newLoopRequest()
            .loopIntervalMillis(6000L)
            .requestBuilder(request.params.buildRequest()?.ttl(request.timeOut)?.sessionIdentify(request.session.sessionId))
            .callBack(object : RequestCallback {
                override fun receiveData(
                    headJson: String?,
                    bodyJson: String?,
                    sourceReq: HXRequest?
                ) {
                    if (request.isStopped) {
                        LogUtil2.debug(
                            TAG,
                            " isStopped ${request.debugInfo}"
                        )
                        return
                    }
                    dispatchResponse(headJson, bodyJson, request)
                    LogUtil2.debug(
                        TAG,
                        "receiveData():HXQuoteListRequest, head=\n$headJson, \nbody=\n$bodyJson, sourceReq=$sourceReq"
                    )
                }

                override fun receiveError(
                    errorType: Int,
                    errorMsg: String?,
                    sourceReq: HXRequest?
                ) {
                    // Unlike the data path, a stopped request drops errors here without any log
                    // line.
                    if (request.isStopped) {
                        return
                    }
                    ELKGmsEntity(45103).error(request.params.requestType, errorType, errorMsg,"${request.params} $sourceReq")
                    request.receiveError(false, errorType, errorMsg, sourceReq)
                    LogUtil2.debug(
                        TAG,
                        "receiveData():HXQuoteListRequest, errorType=$errorType errorMsg=$errorMsg"
                    )
                }
            })
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> dispatchResponse(
        headJson: String?,
        bodyJson: String?,
        request: BaseGmsRequest<T>
    ) {
        val gmsHead = GsonUtil2.fromJson(headJson, GmsHead::class.java)
        LogUtil2.debug(TAG, "gmsHead $gmsHead")
        // The body is parsed untyped only to check it and to copy status_code; the typed data is
        // rebuilt from the raw bodyJson below.
        val gmsBody = GsonUtil2.fromJson(bodyJson, GmsBody::class.java)
        // A null head or body skips delivery and the push count, and only an error entry is
        // logged.
        if (gmsHead != null && gmsBody != null) {
            val elkWrapper = ELKGmsEntity(45104)
            LogUtil2.debug(TAG, gmsBody.toString())
            val params = request.params
            // The params class picks the data type: QuoteListParams gives QuoteListData,
            // CurveParams gives KlineListData, ExtendQuoteParams gives ExtendListData and
            // SnapshotParams2 gives SnapshotListData; any other params type delivers nothing, yet
            // still counts and logs as a success.
            if (params is QuoteListParams) {
                val body = GmsBody<QuoteListData>()
                body.status_code = gmsBody.status_code
                body.data = QuoteListData()
                body.data.setData(bodyJson)
                // Unchecked cast: the caller's T is assumed to match the data type picked here,
                // and a mismatch shows up as a ClassCastException only where the data is read.
                request.receiveData(gmsHead, body as GmsBody<T>)
                LogUtil2.debug(TAG, "QuoteParams $body")
            } else if (params is CurveParams) {
                val body = GmsBody<KlineListData>()
                body.status_code = gmsBody.status_code
                body.data = KlineListData()
                // Only curve data receives the params, and they are assigned before setData parses
                // the raw body.
                body.data.params = request.params as CurveParams
                body.data.setData(bodyJson)
                LogUtil2.debug("THM_JSON", body.data.toJson().toString())
                request.receiveData(gmsHead, body as GmsBody<T>)
                LogUtil2.debug(TAG, "CurveParams $body")
            } else if (params is ExtendQuoteParams) {
                val body = GmsBody<ExtendListData>()
                body.status_code = gmsBody.status_code
                body.data = ExtendListData()
                body.data.setData(bodyJson)
                LogUtil2.debug(TAG, "ExtendParams $body")
                LogUtil2.debug("THM_JSON", body.data.toJson().toString())
                request.receiveData(gmsHead, body as GmsBody<T>)
            } else if (params is SnapshotParams2) {
                val body = GmsBody<SnapshotListData>()
                body.status_code = gmsBody.status_code
                body.data = SnapshotListData()
                body.data.setData(bodyJson)
                LogUtil2.debug(TAG, "SnapshotParams $body")
                LogUtil2.debug("THM_JSON", body.data.toJson().toString())
                request.receiveData(gmsHead, body as GmsBody<T>)
            }
            // Counted once per parsed reply, whichever branch ran.
            request.plusPushCount()
            val endTime = System.currentTimeMillis()
            // Elapsed time runs from params.startTime; for example, a start at 1000 and an end at
            // 1250 logs 250 ms.
            elkWrapper.info(
                request.params.requestType,
                gmsHead.server_cost,
                gmsHead.context_id.toString(),
                gmsHead.trace_id,
                endTime - request.params.startTime,
                request.params.toString(),
                headJson
            )
        } else {
            // gmsHead may be null here, and gmsHead?.context_id.toString() then yields the string
            // "null" rather than throwing.
            ELKGmsEntity(45103).error(
                request.params.requestType,
                gmsHead?.server_cost,
                gmsHead?.context_id.toString(),
                gmsHead?.trace_id,
                System.currentTimeMillis() - request.params.startTime,
                request.params.toString(),
                headJson
            )
        }
    }

}
