package unnamed

/**
 * The colour resource for a signed change: OptionApi.upColor above zero, OptionApi.downColor below
 * (both follow OptionApi.redUpGreenDown), and the neutral secondary text colour at zero.
 */
fun getRiseFallColorId(value: Double): Int = when {
    value > 0 -> OptionApi.upColor
    value < 0 -> OptionApi.downColor
    else -> ColorResources6._99000000_99ffffff
}
