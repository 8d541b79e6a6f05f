package unnamed

/**
 * A single shared logger, created once at file initialization.
 */
val OPTION_CARD_TAG: Logger5 = LoggerManager.getLogger("OPTION_CARD:")

/**
 * The same logger under the names its callers use.
 */
val optionCardTag: Logger5
    @JvmName("optionCardTag") get() = OPTION_CARD_TAG

fun getOptionCardTag(): Logger5 = OPTION_CARD_TAG

object OptionCardConstants {
    val optionCardTag: Logger5
        @JvmName("optionCardTag") get() = OPTION_CARD_TAG

    fun getOptionCardTag(): Logger5 = OPTION_CARD_TAG
}
