package unnamed

/**
 * Receives a ready action type plus ResultModel results or warnings.
 */
interface ModelCallback {
    fun onReady(actionType: Int)
    fun onResult(model: ResultModel)
    fun onWarning(model: ResultModel)
}
