package unnamed

/**
 * Page timing events of the curve (chart) pages and their ELK log. CurvePerformanceProvider looks the
 * registered implementation up through ServiceLocator and forwards to it.
 */
interface CurvePerformanceApi {
    fun onDataFetch(pageName: String, time: Long)
    fun onDataReceived(pageName: String, time: Long)
    fun onPageContentLoaded(pageName: String, time: Long)
    fun onPageCreate(pageName: String, time: Long)
    fun onPageCreated(pageName: String, time: Long)
    fun onPageIntent(pageName: String, time: Long)
    fun sendCurveELkLog(traceParams: Map<String, String>, extraParams: Map<String, String>)
}
