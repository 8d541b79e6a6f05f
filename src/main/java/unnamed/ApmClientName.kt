/*
 * Builds APM client names with an apm_client_ prefix and underscores in place of hyphens; null
 * gives "-".
 */
package unnamed

fun String?.toApmClientName(name: String?): String {
    return when {
        this == null -> "-"
        this.startsWith("apm_client_") -> this.replaceHyphens()
        else -> "apm_client_${name}_$this".replaceHyphens()
    }
}

fun String.replaceHyphens(): String {
    return this.replace("-", "_")
}
