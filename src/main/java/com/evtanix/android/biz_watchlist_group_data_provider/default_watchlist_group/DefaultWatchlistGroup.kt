/*
 * Backs the default watchlist group with one UGC data API instance, created at construction with
 * this object registered as its listener, so query results flow into the inherited securities
 * state. Each suspend operation wraps one callback-based add, delete or modify call in
 * suspendCoroutine and resumes with 0 on success or an error code. Adding first loads the current
 * list, from cached state or a version-0 query, so only missing securities are sent.
 * reRegisterListener swaps in a fresh API instance; while it is null, remove and reorder resolve
 * to 500.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.default_watchlist_group

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.base.BusinessException
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import com.zenvivo.android.ugc_api.IUgcApi
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import unnamed.AppContextHolder
import unnamed.DataCallback3
import unnamed.ErrorInfo2
import unnamed.GroupDataLogger
import unnamed.OperationCallback
import unnamed.UgcApiProvider2
import unnamed.UserInfoProvider
import unnamed.WatchlistGroup
import unnamed.WatchlistGroupConfig
import unnamed.isValidSecurity

class DefaultWatchlistGroup(id: String, name: String) : WatchlistGroup(id, name, GroupType.DEFAULT_WATCHLIST_GROUP, emptyMap()),
    OperationCallback<List<Security>> {

    /**
     * Nullable because createUgcApi can yield null; each operation then throws BusinessException
     * with code 500 inside its own try block.
     */
    private var ugcApi: IUgcApi<List<Security>>? = createUgcApi()


    init {
        ugcApi?.registerDataChangedListener(this)
    }

    override suspend fun addSecurities(securities: List<Security>): Int {
        // Runs outside the try, so a failed query here is thrown to the caller rather than turned
        // into a status code.
        val currentSecurities = fetchSecurities()
        return suspendCoroutine { continuation ->
            try {
                val needAddSecurities = securities.toMutableList()
                // Relies on Security equality: adding [A, B] while the group holds [B, C] sends
                // only [A], and adding [B] resolves to 0 with no request.
                needAddSecurities.removeAll(currentSecurities)
                if (needAddSecurities.isEmpty()) {
                    continuation.resume(0)
                } else {
                    (ugcApi ?: throw BusinessException("ugcApi is null", 500)).add(buildParams(needAddSecurities), createCallback(continuation))
                }
            } catch (e: Throwable) {
                // A BusinessException yields its own code, such as -3 from buildParams; any other
                // throwable yields 500.
                continuation.resume((e as? BusinessException)?.statusCode ?: 500)
            }
        }
    }

    override suspend fun removeSecurities(securities: List<Security>): Int {
        return suspendCoroutine { continuation ->
            try {
                (ugcApi ?: throw BusinessException("ugcApi is null", 500)).delete(buildParams(securities), createCallback(continuation))
            } catch (e: Throwable) {
                continuation.resume((e as? BusinessException)?.statusCode ?: 500)
            }
        }
    }

    override suspend fun reorderSecurities(newOrder: List<Security>): Int {
        return suspendCoroutine { continuation ->
            try {
                (ugcApi ?: throw BusinessException("ugcApi is null", 500)).modify(buildParams(newOrder), createCallback(continuation))
            } catch (e: Throwable) {
                continuation.resume((e as? BusinessException)?.statusCode ?: 500)
            }
        }
    }

    /**
     * Only query results refresh the group here; add, delete and modify results reach it through
     * createCallback's onComplete.
     */
    override fun onOperation(data: List<Security>, operationType: OperationType, originData: Any?) {
        if (operationType == OperationType.QUERY || operationType == OperationType.QUERY_LOCAL) {
            updateSecurities(data)
        }
    }

    /**
     * Listener-level errors are only logged; a single request's failure is reported through that
     * request's callback.
     */
    override fun onError(errorInfo: ErrorInfo2) {
        GroupDataLogger.debug("DefaultWatchlistGroup", "query error")
    }

    private fun buildParams(securities: List<Security>): RequestParams<List<Security>> {
        // Invalid entries are dropped silently; an empty or all-invalid list fails with -3, so
        // removeSecurities(emptyList()) resolves to -3.
        val validSecurities = securities.filter { isValidSecurity(it) }
        if (validSecurities.isEmpty()) {
            throw BusinessException("params is empty", -3)
        }
        return RequestParams.of(validSecurities)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createCallback(continuation: Continuation<Int>) = object : DataCallback3<List<Security>> {

        private var data: List<Security> = emptyList()

        override fun onData(data: List<Security>, version: Long) {
            super.onData(data, version)
            // onComplete publishes whatever was stored last, the initial empty list if onData
            // never ran.
            this.data = data
        }

        override fun onError(errorInfo: ErrorInfo2) {
            GroupDataLogger.errorWithCode("DefaultWatchlistGroup", errorInfo.errorCode, errorInfo.errorMsg)
            continuation.resume(errorInfo.errorCode)
        }

        override fun onComplete() {
            updateSecurities(data)
            continuation.resume(0)
        }
    }

    private fun createUgcApi(): IUgcApi<List<Security>>? {
        // The user id is read once here, so the instance stays tied to that user until
        // reRegisterListener builds a new one.
        return UgcApiProvider2.getApi(BusinessContext.Builder()
            .withContext(AppContextHolder.getApplication())
            .withAppName(WatchlistGroupConfig.appName)
            .withBizName("selfstock")
            .withUserId(UserInfoProvider.getUserId())
            .withRequestMode(BusinessContext.RequestMode.HTTP_COMPONENT)
            .withEmptyDataRequestTime(BusinessContext.EmptyDataRequestTime.ALWAYS)
            .build()
        )
    }

    private suspend fun fetchSecurities(): List<Security> {
        return suspendCoroutine { continuation ->
            val currentData = securities.value
            // A non-empty cached list is used without any request; an empty one triggers a query
            // from version 0 on every add.
            if (currentData.isEmpty()) {
                val params = RequestParams.ofVersion<List<Security>>(0)
                (ugcApi ?: throw BusinessException("ugcApi is null", 500)).query(params, QueryCallback(continuation))
            } else {
                continuation.resume(currentData)
            }
        }
    }

    fun refreshData(version: Long) {
        ugcApi?.receiveVersionString(version)
    }

    /**
     * 重新注册监听
     */
    fun reRegisterListener() {
        // If createUgcApi yields null, ugcApi becomes null and later calls fail until a subsequent
        // call succeeds.
        ugcApi = createUgcApi()?.apply {
            registerDataChangedListener(this@DefaultWatchlistGroup)
        }
    }

    /**
     * Turns one query into a suspend result: onComplete resumes with the latest list, and onError
     * resumes with a BusinessException carrying the error code.
     */
    class QueryCallback(private val continuation: Continuation<List<Security>>) : DataCallback3<List<Security>> {

        private var data: List<Security> = emptyList()

        override fun onData(data: List<Security>, version: Long) {
            super.onData(data, version)
            this.data = data
        }

        override fun onError(errorInfo: ErrorInfo2) {
            continuation.resumeWithException(BusinessException(errorInfo.errorMsg.toString(), errorInfo.errorCode))
        }

        override fun onComplete() {
            continuation.resume(data)
        }
    }

    companion object
}
