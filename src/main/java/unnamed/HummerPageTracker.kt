/*
 * Keeps an in-memory set of registered page ids and reports whether the foreground app is showing
 * one of them. registerCurrentPage must run while that page is current; duplicate ids collapse in
 * the set, and ids are never removed.
 */
package unnamed

import com.evtanix.middleware.MiddlewareProxy

object HummerPageTracker {
    private val pageIds = mutableSetOf<Int>()


    fun isActiveHummerPage():Boolean {
        return if (!CommonUtils.isAppForeground()) {
            Logger18.ofDefault().d("HummerUtils", "false foreground")
            false
        } else containsPageId(MiddlewareProxy.getCurrentPageId()).also {
            if (!it) {
                Logger18.ofDefault().d("HummerUtils", "false")
            }
        }
    }

    fun containsPageId(pageId:Int):Boolean {
        pageIds.forEach {
            if (pageId == it) {
                return true
            }
        }
        return false
    }


    /**
     * 注册当前的普通页面
     */
    fun registerCurrentPage() {
        pageIds.add(MiddlewareProxy.getCurrentPageId())
    }

}
