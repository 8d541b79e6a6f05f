package unnamed

/**
 * Global switch for the hummer logs, set from the stored "hummer_log_enable" value and the debug
 * pages; AppLog and the home hummer view read it on every call.
 */
object GlobalFlag {
    @Volatile
    private var enabled = false

    @JvmStatic
    val isEnabled: Boolean
        get() = enabled

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
