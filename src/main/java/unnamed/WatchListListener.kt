/*
 * Listener for a watch list update; the failure exception may be null.
 */
package unnamed

interface WatchListListener {
    /** 更新自选股到板块列表成功 */
    fun onComplete()

    /** 更新到板块列表失败 */
    fun onUpdateTheme2WatchListFailure(e: Exception? = null)
}
