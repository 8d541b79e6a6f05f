/*
 * Asks the listener for more items when the remaining count gets low, unless disabled or already
 * loading.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreHelper2(private val adapter: BaseQuickAdapter<*, *>) {

    var enabled = false
    var listener: Action4? = null
    var preloadCount = 1

    /**
     * 防止多次的加载更多请求
     */
    var loading = false


    /**
     * Fires when remainingCount is at most preloadCount: with the default 1, a count of 1 fires
     * and 2 does not. It never sets loading itself.
     */
    fun checkPreload(remainingCount: Int) {
        if (!enabled || loading) {
            return
        }
        if (remainingCount <= preloadCount) {
            if (listener != null) {
                listener!!.execute()
            }
        }
    }
}
