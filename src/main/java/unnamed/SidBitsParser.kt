/*
 * Extracts a binary flag string from a sid made of "productId,bits" entries separated by ";". A
 * single entry's bits are used whatever its product id; with several entries, the last one whose
 * product id is "8" wins.
 */
package unnamed

class SidBitsParser {
    /**
     * Returns null for a null sid, for bits that contain anything but 0 and 1, or when no entry
     * matches; e.g. "3,01;8,110" gives "110".
     */
    fun parseMobileSidBits(sid: String?): String? {
        var mobileSidBits: String? = null
        sid?.let { sidStr ->
            val split = sidStr.split(";")
            if (split.size == 1) {
                val (_, sidBits1) = parseSidEntry(split[0])
                mobileSidBits = sidBits1
            } else if (split.size > 1) {
                for (singleSid in split) {
                    val (productId, sidBits2) = parseSidEntry(singleSid)
                    if (productId == "8") {
                        mobileSidBits = sidBits2
                    }
                }
            }
        }
        Logger10.i("AM_USER_INFO", "parsed mobileSidBits = $mobileSidBits")
        return mobileSidBits
    }

    fun isBinaryString(str: String?): Boolean {
        if (str == null || str.isEmpty()) return false
        for (char in str) {
            if (char != '0' && char != '1') {
                return false
            }
        }
        return true
    }

    fun parseSidEntry(singleSidString: String): ProductSidInfo {
        val parts = singleSidString.split(",")
        return ProductSidInfo(
            productId = parts.getOrNull(0),
            sidBits = parts.getOrNull(1).takeIf { isBinaryString(it) }
        )
    }
}
