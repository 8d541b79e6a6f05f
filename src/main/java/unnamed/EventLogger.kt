package unnamed

interface EventLogger {
    /**
     * Only ext may be null.
     */
    fun sendLog(code:Int, logLevel:String, tag:String, msg:String, ext:String?)

    /**
     * The map and its values may be null.
     */
    fun eventCaptureParam(eventId: String, actionType: Int, logMap: Map<String, Any?>?)
}
