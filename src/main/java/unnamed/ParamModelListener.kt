package unnamed

interface ParamModelListener {
    fun onParamModel(paramModel: CommandParam)

    object ErrorReporter {
        // Logs the message first, then hands it to the processor chosen by bindType.
        fun reportError(listener: ParamModelListener, bindType: Int, errorMessage: String) {
            Logger8.logInfo(errorMessage)
            ProcessorRegistry.getProcessor(bindType)
                .handle(ContentMessage(errorMessage, bindType))
        }
    }
}
