/*
 * Forwards every content log, with all its arguments unchanged, to the shared ContentLogManager
 * instance.
 */
package unnamed

class LogRouter : ContentLogger {
    override fun pushContentLog(businessType: String, content: Any, traceId: String, logType: String) {

        ContentLogManager.instance.pushContentLog(businessType, content, traceId, logType)
    }
}
