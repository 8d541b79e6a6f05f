package unnamed

/**
 * The market codes the quote pages know, taken from CodeConstants: the primary market first, then
 * the tertiary and the remaining code groups, then the secondary exchange codes.
 */
object MarketCodeProvider {

    fun getMarketCodes(): List<String> =
        CodeConstants.singleCodes.toList() +
            CodeConstants.codesGroupA +
            CodeConstants.codesGroupB +
            CodeConstants.exchangeCodes
}
