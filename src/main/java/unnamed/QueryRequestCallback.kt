/*
 * Turns the result of one query, add, delete or modify operation into the list handed to
 * subclasses. onData stores the received list and version. onComplete then either reports that
 * list as it is or combines it with cachedData, depending on the operation type. It then resets
 * the optional queue and calls onDataLoaded. onError maps error codes to empty, finish or failure
 * callbacks, and clears or resets the queue to match.
 */
package unnamed

import com.zenvivo.android.ugc_api.model.OperationType
import com.zenvivo.android.ugc_api.model.RequestParams

abstract class QueryRequestCallback<T>(
    private val requestParams: RequestParams<ArrayList<T>>,
    private val operationType: OperationType,
    private val queuedWork: SerialTaskQueue?
) : DataCallback3<ArrayList<T>> {

    /**
     * Holds the latest list from onData, later replaced by merged results. The version stays -1
     * until data arrives.
     */
    private var mCurrentData = ArrayList<T>()
    private var mVersion = -1L

    protected abstract val cachedData: ArrayList<T>?

    protected abstract fun onFailure(error: ErrorInfo2)

    protected abstract fun onEmpty()

    protected abstract fun onFinish(error: ErrorInfo2)

    protected abstract fun onDataLoaded(data: ArrayList<T>, version: Long)

    protected abstract fun onDataChanged(data: ArrayList<T>, version: Long)

    companion object {}

    override fun onError(error: ErrorInfo2) {
        // -300 and -200 count as empty. -600 finishes and keeps the queue by resetting it. Code 1
        // falls back to any data already received.
        when (error.errorCode) {
            -300, -200 -> {
                queuedWork?.clear()
                onEmpty()
            }
            -600 -> {
                queuedWork?.reset()
                onFinish(error)
            }
            1 -> {
                // When data has already arrived, code 1 still reports it and resets the queue
                // instead of clearing it.
                if (mCurrentData.isEmpty()) {
                    queuedWork?.clear()
                    onEmpty()
                } else {
                    onDataChanged(mCurrentData, mVersion)
                    queuedWork?.reset()
                }
                onFinish(error)
            }
            else -> {
                // Any other code clears the queue, then calls onFinish before onFailure.
                queuedWork?.clear()
                onFinish(error)
                onFailure(error)
            }
        }
    }

    /**
     * Copies currentArray, then adds each item of array that is not already present by equals. If
     * currentArray is empty, array is copied whole, duplicates included. Prepending inserts one
     * item at a time, so prepended items end up reversed. For example, [a,b] merged with [c,d] and
     * append false gives [d,c,a,b].
     */
    private fun mergeData(currentArray: ArrayList<T>, array: ArrayList<T>, append: Boolean): ArrayList<T> {
        val newSource = ArrayList<T>()
        newSource.addAll(currentArray)

        if (newSource.isEmpty()) {
            newSource.addAll(array)
        } else {
            for (data in array) {
                if (!containsItem(data, currentArray)) {
                    if (append) {
                        newSource.add(data)
                    } else {
                        newSource.add(0, data)
                    }
                }
            }
        }
        return newSource
    }

    private fun containsItem(item: T, currentArray: ArrayList<T>): Boolean {
        for (t in currentArray) {
            if (item == t) return true
        }
        return false
    }

    /**
     * Returns a copy of currentArray in which each item of array removes one equal entry, the
     * first one found.
     */
    private fun removeItems(currentArray: ArrayList<T>, array: ArrayList<T>): ArrayList<T> {
        val newSource = ArrayList<T>()
        newSource.addAll(currentArray)

        for (data in array) {
            if (containsItem(data, currentArray)) {
                newSource.remove(data)
            }
        }
        return newSource
    }

    /**
     * Each current item overwrites the first equal entry in the cache. The cache list itself is
     * changed and then becomes the current data. Without a cache, nothing is reported here.
     */
    private fun applyModifyProperty() {
        val cache = cachedData ?: return

        for (data in mCurrentData) {
            for (i in cache.indices) {
                val item = cache[i]
                if (data == item) {
                    cache[i] = data
                    break
                }
            }
        }
        mCurrentData = cache
        onDataChanged(mCurrentData, mVersion)
    }

    private fun applyAddOrDelete() {
        val cache = cachedData ?: return

        // ADD merges the received items into the cache and appends only for AddMode.APPEND. DELETE
        // removes them from the cache.
        val currentData: ArrayList<T> = if (operationType === OperationType.ADD) {
            mergeData(cache, mCurrentData, when (requestParams.addMode) {
                RequestParams.AddMode.APPEND -> true
                else -> false
            })
        } else {
            removeItems(cache, mCurrentData)
        }
        mCurrentData = currentData
        onDataChanged(mCurrentData, mVersion)
    }

    override fun onData(data: ArrayList<T>, version: Long) {
        super.onData(data, version)

        mCurrentData = data
        mVersion = version
    }

    override fun onComplete() {
        when (operationType) {
            OperationType.QUERY -> onDataChanged(mCurrentData, mVersion)
            OperationType.ADD, OperationType.DELETE -> applyAddOrDelete()
            OperationType.MODIFY -> onDataChanged(mCurrentData, mVersion)
            OperationType.MODIFY_PROPERTY -> applyModifyProperty()
            else -> {}
        }
        // This runs for every operation type. onDataLoaded follows even when a missing cache made
        // the merge return early; in that case it gets the list as received.
        queuedWork?.reset()

        onDataLoaded(mCurrentData, mVersion)
    }
}
