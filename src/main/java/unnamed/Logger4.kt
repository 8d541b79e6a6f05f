package unnamed

/**
 * Reports monitor events and crashes to a backend. The default bodies report nothing, so an
 * implementation overrides only what it sends.
 */
interface Logger4 {
  fun reportEvent(key: String, value: String?, realtimeReport: Boolean = false) = Unit

  fun reportException(message: String, crashType: Int) = Unit
}
