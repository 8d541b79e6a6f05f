/*
 * Records page-load timestamps per page name in a concurrent map and reports them as a
 * "pageloadcost" event. Only recordPageIntent creates a model; the other record calls fill in
 * fields of an existing model, and for an unknown page they only log. The event is sent once both
 * the content-loaded and data-receive times are set, by whichever of the two calls comes second.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object PageLoadPerformanceMonitor {
    private val logger = Logger18.ofDefault()
    /**
     * An entry stays until recordPageContentLoaded removes it with removeModel set to true.
     */
    private val pageModels = ConcurrentHashMap<String, PageLoadPerformanceModel>()

    /**
     * 检测是否存在某页面
     * @return false 不存在，不监控
     * @return true 存在，已监控
     */
    fun hasPage(pageName: String): Boolean {
        return pageModels[pageName] != null
    }

    /**
     * 标识需要更新数据
     * @param pageName 页面标识
     */
    fun markDirty(pageName: String) {
        pageModels[pageName]?.apply {
            dirty = true
        }
    }

    // ===== 公共方法 =====
    fun recordPageIntent(pageName: String, time: Long, replaceModel: Boolean = false) {
        // Without replaceModel, a second intent for a tracked page keeps the first model and its
        // times.
        if (!replaceModel && pageModels[pageName] != null) {
            logger.d(
                "PageLoadPerformanceMonitor",
                "onPageIntent: replaceModel=$replaceModel, pageName=$pageName already exist and do not record"
            )
            return
        }
        // Replacing discards every time recorded so far for this page.
        pageModels[pageName] = PageLoadPerformanceModel().apply {
            pageIntentTime = time
        }
        logger.d("PageLoadPerformanceMonitor", "onPageIntent: pageName =$pageName, time=$time")
    }

    fun recordPageCreate(pageName: String, time: Long) {
        pageModels[pageName]?.apply {
            pageCreateTime = time
            logger.d("PageLoadPerformanceMonitor", "onPageCreate: pageName = $pageName time=$time")
        } ?: logger.d("PageLoadPerformanceMonitor", "onPageCreate: $pageName not exists and do not record")
    }

    fun recordPageCreated(pageName: String, time: Long) {
        pageModels[pageName]?.apply {
            logger.d("PageLoadPerformanceMonitor", "onPageCreated: pageName = $pageName time=$time")
            pageCreatedTime = time
        } ?: logger.w("PageLoadPerformanceMonitor", "onPageCreated: $pageName not exists and do not record")
    }

    fun recordPageContentLoaded(pageName: String, time: Long, removeModel: Boolean) {
        pageModels[pageName]?.apply {
            pageContentLoadedTime = time
            logger.d("PageLoadPerformanceMonitor", "onPageContentLoaded: pageName = $pageName time=$time")
            // 所有的时间段均已拿到，可以进行模型数据埋点
            if (dataReceiveTime > 0) {
                getPerformanceMap()?.let {
                    AnalyticsTracker.instance.trackEvent("pageloadcost", pageName, it)
                }
                // Removing ends tracking, so later record calls for this page only log until a new
                // intent arrives.
                if (removeModel) {
                    pageModels.remove(pageName)
                } else {
                    dirty = true
                }
            }
        } ?: logger.w("PageLoadPerformanceMonitor", "onPageContentLoaded: $pageName not exists and do not record")
    }

    fun recordDataReceive(pageName: String, time: Long) {
        pageModels[pageName]?.apply {
            // Because apply is inline, this return leaves recordDataReceive itself, which also
            // skips the not-found log.
            if (dataReceiveTime > 0) {
                // 此时间点已经记录，不需要再记录了。（第一次获取数据为准）
                return
            }
            logger.d("PageLoadPerformanceMonitor", "dataReceiveTime: pageName = $pageName time=$time")
            dataReceiveTime = time
            // 所有的时间段均已拿到，可以进行模型数据埋点
            if (pageContentLoadedTime > 0) {
                getPerformanceMap()?.let {
                    AnalyticsTracker.instance.trackEvent(
                        "pageloadcost",
                        pageName,
                        it
                    )
                }
                dirty = true
            }
        } ?: logger.w("PageLoadPerformanceMonitor", "dataReceiveTime: $pageName not exists and do not record")
    }

    fun recordDataFetch(pageName: String, time: Long) {
        pageModels[pageName]?.apply {
            if (dataFetchTime > 0) {
                // 此时间点已经记录，不需要再记录了。（第一次获取数据为准）
                return
            }
            logger.d("PageLoadPerformanceMonitor", "dataFetchTime: pageName = $pageName time=$time")
            dataFetchTime = time
        } ?: logger.w("PageLoadPerformanceMonitor", "dataFetchTime: $pageName not exists and do not record")
    }
}
