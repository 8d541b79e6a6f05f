package app.base.core.util

/**
 * The first capture group of the first match of [pattern] in this text; the text itself when the
 * pattern does not match (or has no group).
 */
fun String.extractByRegex(pattern: String): String {
    val match = Regex(pattern).find(this) ?: return this
    return match.groupValues.getOrNull(1) ?: this
}
