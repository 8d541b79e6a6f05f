/*
 * Serves one business's list data through three parts that config looks up: a remote strategy API,
 * a local data center and a per-business serial task queue. Until config succeeds, no operation
 * does anything. Queries and writes are queued as tasks. Each task may drop the whole queue when
 * it is full, stamps the request with the local version and sends it through the strategy API. A
 * shared callback writes the returned data into the local store, reports it to the monitor and
 * passes results to the caller, while failures demote the local data center.
 */
package unnamed

import com.zenvivo.android.ugc_api.IUgcStrategyApi
import com.zenvivo.android.ugc_api.IUgcWithContextApi
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams
import com.sankuai.waimai.router.annotation.RouterService

@RouterService
class UgcWithContextStore<T> : IUgcWithContextApi<ArrayList<T>> {
    private var businessContext: BusinessContext? = null
    /**
     * Set at the start of config. Queued tasks and callbacks read it for the queue size, the class
     * used for local reads, and data monitoring.
     */
    private lateinit var ugcSupportApiImpl: DataMonitor<T>
    private var queuedWork: SerialTaskQueue? = null
    private var localStoreApi: DataCenterSource<ArrayList<T>>? = null
    private var storeStrategyApi: IUgcStrategyApi<ArrayList<T>>? = null
    /**
     * Returns false when the support API or the strategy API is missing. A missing local store is
     * allowed; versions then read as 0 and local reads are skipped.
     */
    override fun config(businessContext: BusinessContext): Boolean {
        ugcSupportApiImpl = UgcStrategyFinder.findUgcApi(businessContext) ?: return false
        storeStrategyApi = UgcStrategyFinder.findUgcStrategyApi(businessContext) ?: return false
        localStoreApi = UgcStrategyFinder.findLocalStoreApi(businessContext)
        queuedWork = SerialTaskQueue(
            businessContext.bizKey,
            ugcSupportApiImpl.getQueueMaxSize()
        )
        // Stored before initLocalData so that the queued local read can check
        // emptyDataRequestTime.
        this@UgcWithContextStore.businessContext = businessContext
        initLocalData()
        return true
    }

    /**
     * The passed params are not used. Every call asks with RequestParams.ofMaxVersion(), which
     * doQueryRequest turns into a remote query carrying the local version unless the local version
     * is already at least that high.
     */
    override fun query(params: RequestParams<ArrayList<T>>, callback: DataCallback3<ArrayList<T>>?) {
        innerQuery(RequestParams.ofMaxVersion(), callback)
    }

    override fun add(params: RequestParams<ArrayList<T>>, callback: DataCallback3<ArrayList<T>>?) {
        queuedWork?.enqueue(
            Runnable {
                if (checkParams(params)) {
                    // The request carries the local version as of when the task runs, not when add
                    // was called, or 0 when there is no local store. delete, modify and
                    // modifyProperty do the same.
                    params.version = localStoreApi?.getCurrentVersion() ?: 0
                    storeStrategyApi?.add(
                        params, createTcpCallback(
                            params, OperationType.ADD, callback
                        )
                    )
                }
            }
        )
    }

    override fun delete(params: RequestParams<ArrayList<T>>, callback: DataCallback3<ArrayList<T>>?) {
        queuedWork?.enqueue(
            Runnable {
                if (checkParams(params)) {
                    params.version = localStoreApi?.getCurrentVersion() ?: 0
                    storeStrategyApi?.delete(
                        params, createTcpCallback(
                            params, OperationType.DELETE, callback
                        )
                    )
                }
            }
        )
    }

    override fun registerDataChangedListener(listener: OperationCallback<ArrayList<T>>) {
        if (localStoreApi != null) {
            localStoreApi!!.registerDataChangedListener(listener)
        }
    }

    override fun unRegisterDataChangedListener(listener: OperationCallback<ArrayList<T>>) {
        if (localStoreApi != null) {
            localStoreApi!!.unRegisterDataChangedListener(listener)
        }
    }

    /**
     * Only a pushed version above the local one leads to a remote query. Example: with local
     * version 7, a pushed 9 sends a query carrying version 7, while a pushed 7 sends nothing and,
     * if notifyWhenVersionEquals is true, replays the local data to listeners.
     */
    override fun receiveVersionString(version: Long, notifyWhenVersionEquals: Boolean) {
        innerQuery(RequestParams.ofVersion(version), null, notifyWhenVersionEquals)
    }

    override val currentVersion: Long
        get() = if (localStoreApi != null) localStoreApi!!.getCurrentVersion() else 0

    override val currentData: ArrayList<T>?
        get() = if (localStoreApi != null) localStoreApi!!.getCurrentData() else null

    override fun modify(params: RequestParams<ArrayList<T>>, callback: DataCallback3<ArrayList<T>>?) {
        queuedWork?.enqueue(
            Runnable {
                if (checkParams(params)) {
                    params.version = localStoreApi?.getCurrentVersion() ?: 0
                    storeStrategyApi?.modify(
                        params, createTcpCallback(
                            params, OperationType.MODIFY, callback
                        )
                    )
                }
            }
        )
    }

    override fun modifyProperty(params: RequestParams<ArrayList<T>>, callback: DataCallback3<ArrayList<T>>?) {
        queuedWork?.enqueue(
            Runnable {
                if (checkParams(params)) {
                    params.version = localStoreApi?.getCurrentVersion() ?: 0
                    storeStrategyApi?.modifyProperty(
                        params,
                        createTcpCallback(
                            params, OperationType.MODIFY_PROPERTY, callback
                        )
                    )
                }
            }
        )
    }

    /**
     * Queued as the first task, so it runs before any operation requested after config. A local
     * read error falls back to a remote max-version query.
     */
    private fun initLocalData() {
        if (queuedWork != null) {
            queuedWork!!.enqueue(Runnable {
                if (localStoreApi != null) {
                    localStoreApi!!.query(object : DataCallback3<ArrayList<T>> {
                        override fun onError(error: ErrorInfo2) {
                            doQueryRequest(RequestParams.ofMaxVersion(), null)
                        }

                        override fun onData(data: ArrayList<T>, version: Long) {
                            var shouldRequest = false
                            // ALWAYS refetches on any empty list, EMPTY_VERSION refetches only
                            // when the empty list has version 0, and any other setting never
                            // refetches. For example, an empty list at version 3 under
                            // EMPTY_VERSION is kept, and the queue is reset.
                            when (businessContext?.emptyDataRequestTime) {
                                BusinessContext.EmptyDataRequestTime.ALWAYS -> shouldRequest = true
                                BusinessContext.EmptyDataRequestTime.EMPTY_VERSION -> shouldRequest =
                                    version == 0.toLong()

                                else -> {}
                            }
                            if (data.isEmpty() && shouldRequest) {
                                doQueryRequest(RequestParams.ofMaxVersion(), null)
                                return
                            }
                            if (queuedWork != null) {
                                queuedWork!!.reset()
                            }
                        }

                        override fun onComplete() {}
                    }, ugcSupportApiImpl.requireClass())
                }
            }
            )
        }
    }

    /**
     * The size check runs inside the task when it executes, not at enqueue time.
     */
    private fun innerQuery(
        params: RequestParams<ArrayList<T>>,
        callback: DataCallback3<ArrayList<T>>?,
        notifyWhenVersionEquals: Boolean = false
    ) {
        if (queuedWork != null) {
            queuedWork!!.enqueue(Runnable {
                if (checkOutOfQueueSize()) {
                    return@Runnable
                }
                doQueryRequest(params, callback, notifyWhenVersionEquals)
            })
        }
    }

    /**
     * When the queue is full, every pending task is dropped and the local store is told to demote
     * with error code -1002. Returning true tells the running task to abandon its own work.
     */
    private fun checkOutOfQueueSize(): Boolean {
        if (queuedWork != null && queuedWork!!.isFull) {
            if (queuedWork != null) {
                queuedWork!!.clear()
            }
            if (localStoreApi != null) {
                localStoreApi!!.notifyDataCenterDemote(ErrorInfo2.fromErrorCode(-1002))
            }
            return true
        }
        return false
    }

    /**
     * Paths that end without a remote request call queuedWork.reset(), while remote requests hand
     * queuedWork to QueryRequestCallback. The else branch also covers a requested version below
     * the local one, which is replayed in the same way when the flag is set.
     */
    private fun doQueryRequest(
        params: RequestParams<ArrayList<T>>,
        callback: DataCallback3<ArrayList<T>>?,
        returnDataWhenVersionEquals: Boolean = false
    ) {
        if (params.version > (localStoreApi?.getCurrentVersion() ?: 0L)) {
            params.version = localStoreApi?.getCurrentVersion() ?: 0
            storeStrategyApi?.query(params, createTcpCallback(params, OperationType.QUERY, callback))
        } else {
            queuedWork?.reset()
            if (returnDataWhenVersionEquals) {
                // With no local data an empty list is sent, so listeners still get a QUERY
                // notification.
                val data = localStoreApi?.getCurrentData() ?: ArrayList()
                localStoreApi?.notifyDataSetChanged(data, OperationType.QUERY, data)
            }
        }
    }

    /**
     * Links one request to both the local store and the caller: changed data is written locally,
     * and results and errors go to the caller's callback, which may be null.
     */
    private fun createTcpCallback(
        requestParams: RequestParams<ArrayList<T>>,
        operationType: OperationType,
        callback: DataCallback3<ArrayList<T>>?
    ): QueryRequestCallback<T> {
        return object : QueryRequestCallback<T>(requestParams, operationType, queuedWork) {
            override val cachedData: ArrayList<T>?
                get() = localStoreApi?.getCurrentData()

            override fun onFailure(error: ErrorInfo2) {
                localStoreApi?.notifyDataCenterDemote(error)
            }

            /**
             * An empty result starts a fresh max-version query as a new queued task with no caller
             * callback.
             */
            override fun onEmpty() {
                innerQuery(RequestParams.ofMaxVersion(), null)
            }

            /**
             * A failed local write is routed to onFailure, which demotes the data center.
             */
            override fun onDataChanged(data: ArrayList<T>, version: Long) {
                val operationCallback = object : DataCallback3<ArrayList<T>> {
                    override fun onError(error: ErrorInfo2) {
                        onFailure(error)
                    }

                    override fun onComplete() {}
                }
                when (operationType) {
                    OperationType.ADD, OperationType.DELETE -> {
                        // ADD and DELETE pass only the first item of the request content, or null
                        // for an empty or null list. For example, adding [a, b] records only a as
                        // the change.
                        val firstItem = if (requestParams.content?.size ?: 0 > 0) requestParams.content?.get(0) else null
                        localStoreApi?.modify(
                            RequestParams.ofVersioned(data, version),
                            operationType,
                            firstItem,
                            operationCallback
                        )
                    }

                    // A query and both kinds of modify pass the whole request content as the
                    // change payload.
                    OperationType.QUERY, OperationType.MODIFY, OperationType.MODIFY_PROPERTY -> {
                        localStoreApi?.modify(
                            RequestParams.ofVersioned(data, version),
                            operationType,
                            requestParams.content,
                            operationCallback
                        )
                    }

                    else -> {}
                }
                // Runs for every operation type, after the local write call is made.
                ugcSupportApiImpl.monitorModifyData(data)
            }

            override fun onFinish(error: ErrorInfo2) {
                if (callback != null) {
                    callback.onError(error)
                }
            }

            override fun onDataLoaded(data: ArrayList<T>, version: Long) {
                if (callback != null) {
                    callback!!.onData(data, version)
                }
                if (callback != null) {
                    callback!!.onComplete()
                }
            }
        }
    }

    /**
     * Null content resets the queue before the size check and then rejects the request. A full
     * queue rejects the request even when it has content.
     */
    private fun checkParams(params: RequestParams<ArrayList<T>>): Boolean {
        if (params.content == null) {
            queuedWork?.reset()
        }
        if (checkOutOfQueueSize()) return false
        return params.content != null
    }
}
