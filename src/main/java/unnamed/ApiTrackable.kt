/*
 * Builds a TraceMetrics entry named "<moduleName>_<apiName>" for an enabled trackable and returns
 * null for a disabled one, so callers must handle null.
 */
package unnamed

interface ApiTrackable {
    val moduleName: String
    val isEnabled: Boolean

    class ApiReportHelper {
        companion object {
            @JvmStatic
            fun report(trackable: ApiTrackable, apiName: String, traceTime: String?): TraceMetrics? {
                // A null traceTime is passed on as an empty string.
                return if (trackable.isEnabled) TraceMetrics.create(trackable.moduleName + "_" + apiName, traceTime ?: "") else null
            }
        }
    }
}
