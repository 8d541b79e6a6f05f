@file:JvmName("QuoteFormatKt")

package unnamed

/** Prefixes `****` and keeps at most the last four characters; empty values and values already starting with `*` are returned unchanged. */
fun maskAccount(account: String?): String? {
    if (account.isNullOrEmpty()) return account
    if (account.startsWith("*")) return account
    // For example, "12345678" gives "****5678" and "12" gives "****12".
    return if (account.length < 4) "****$account" else "****${account.substring(account.length - 4)}"
}

/** Resolves the up / down / flat color for a signed number. */
fun colorOf(value: Double): Int {
    val theme = ServiceLocator5.getService(ColorTheme::class.java)
    // Double.compareTo treats -0.0 as below zero and NaN as above it. So -0.0 gets downColor
    // and NaN gets upColor.
    val compare = value.compareTo(0.0)
    return when {
        compare > 0 -> theme.upColor
        compare < 0 -> theme.downColor
        else -> theme.platColorDefault
    }
}

/**
 * Same ordering as colorOf: -0.0 yields "-" and NaN yields "+". Only 0.0 yields "".
 */
fun signOf(value: Double): String {
    val compare = value.compareTo(0.0)
    return when {
        compare > 0 -> "+"
        compare < 0 -> "-"
        else -> ""
    }
}
