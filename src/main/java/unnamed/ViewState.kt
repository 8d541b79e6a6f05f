package unnamed

/**
 * Closed set of view states, each one a singleton.
 */
internal sealed class ViewState : NodeKind() {
    /**
     * Each state is an object, so states compare by identity and a when over them can be
     * exhaustive without else.
     */
    internal object  Idle: ViewState()
    internal object Loading: ViewState()
    internal object Success: ViewState()
    internal object Disabled: ViewState()
    internal object Timeout: ViewState()
    internal object Empty: ViewState()
    internal object Cancelled: ViewState()
    internal object Error: ViewState()
    internal object Retry: ViewState()

}
