package unnamed

/**
 * Loggers by module name; every module writes through the process-wide logger.
 */
object LoggerFactory {
    @JvmStatic
    fun getLogger(module: String): Logger18 = Logger18.ofDefault()
}
