/*
 * Supplies bid and ask background colours, with separate crypto variants.
 */
package unnamed

interface QuoteColorProvider {
    fun getBidBg(): Int
    fun getAskBg(): Int
    fun getCryptoBidBg(): Int
    fun getCryptoAskBg(): Int
}
