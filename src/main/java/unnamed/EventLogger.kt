package unnamed

interface EventLogger {
    /**
     * Only ext may be null.
     */
    fun sendLog(code:Int, logLevel:String, tag:String, msg:String, ext:String?)

    /**
     * The map and its keys and values may all be null.
     */
    fun eventCaptureParam(eventId: String, actionType: Int, logMap: Map<String?, Any?>?)
}
