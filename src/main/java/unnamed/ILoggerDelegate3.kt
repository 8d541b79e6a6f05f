package unnamed

/**
 * The logger CookieProvider2 writes through: the app's default Logger18.
 */
object ILoggerDelegate3 {
    @JvmStatic
    fun getLogger(): Logger18 = Logger18.ofDefault()
}
