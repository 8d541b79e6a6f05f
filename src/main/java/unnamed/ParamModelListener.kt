package unnamed

interface ParamModelListener {
    fun onParamModel(paramModel: CommandParam)

    /**
     * Sends an error text to the processor of [scene] as an error report.
     */
    fun reportError(scene: Int, error: String) {
        ErrorReporter.reportError(this, scene, error)
    }

    object ErrorReporter {
        // Logs the message first, then hands it to the processor chosen by bindType.
        fun reportError(listener: ParamModelListener, bindType: Int, errorMessage: String) {
            Logger8.logInfo(errorMessage)
            ProcessorRegistry.getProcessor(bindType)
                .dispatchModel(ContentMessage(errorMessage, bindType))
        }
    }
}
