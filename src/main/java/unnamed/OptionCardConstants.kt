package unnamed

/**
 * A single shared logger, created once at file initialization.
 */
val OPTION_CARD_TAG: Logger5 = LoggerManager.getLogger("OPTION_CARD:")
