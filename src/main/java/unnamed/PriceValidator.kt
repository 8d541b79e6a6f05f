/*
 * Validates price strings. One method reports whether a string passes StringUtils4.isNumeric and
 * parses to at least zero; the other returns such a string unchanged and "0" for anything else.
 */
package unnamed

/**
 * Helper class to verify the price
 * 有效价格的取值范围：P>=0
 */
object PriceValidator {
    @JvmStatic
    fun isValidPrice(price: String): Boolean {
        return StringUtils4.isNumeric(price) && (price.toDouble() >= 0)
    }

    @JvmStatic
    fun normalizePrice(price: String):String {
        if (StringUtils4.isNumeric(price) && price.toDouble() >= 0) {
            return price;
        }
        return "0";
    }
}
