/*
 * Runs a fixed three-step merge in which selectData picks the input, prepareNewData combines it
 * with latestData, and applyMerge finishes and returns the result.
 */
package unnamed

abstract class DataMerger<T>(protected val latestData: T?) {

    fun merge(newData: T): T {
        val data = selectData(newData, latestData)
        return applyMerge(prepareNewData(data))
    }


    protected abstract fun prepareNewData(newData: T): T
    protected abstract fun applyMerge(mergeData: T): T

    open fun selectData(newData: T, latestData: T?): T {
        return newData
    }
}
