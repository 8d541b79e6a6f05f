package unnamed

/**
 * A single shared logger, created once at file initialization.
 */
val OPTION_CARD_TAG: Logger = LoggerManager.getLogger3("OPTION_CARD:")
