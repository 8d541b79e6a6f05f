/*
 * String helpers for URLs: normalizing paths, extracting hosts and checking for an http prefix.
 */
package unnamed

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.regex.PatternSyntaxException

fun String.normalizeUrl(): String {
    var newUrl: String = this
    try {
        if (newUrl.startsWith("about")) {
            return newUrl
        }
        val url: URL = URL(newUrl)
        val repl = "*"
        var path = url.path
        if (path != null) {
            path = "[0-9]+".toRegex().replace(path, repl)
        } else {
            path = null
        }
        newUrl = url.protocol + "://" + url.host + path
    } catch (e: MalformedURLException) {
        LogWriter2.errorWithThrowable("Monitor.StringEx",e,e.message)
    } catch (e: PatternSyntaxException) {
        LogWriter2.errorWithThrowable("Monitor.StringEx",e,e.message)
    }
    return newUrl
}

fun String.extractHost(): String? {
    // Returned as it stands when the string is not a valid URL.
    var host: String? = "UnKnownHost"
    try {
        host = URL(this).host
    } catch (ignore: MalformedURLException) {
    }
    return host
}

fun String?.urlOrDefault(url: String?): String {
    if (url == null || !url.isHttpUrl()) {
        return this ?: ""
    }
    return url
}

fun String?.isHttpUrl(): Boolean {
    return this?.lowercase(Locale.getDefault())?.startsWith("http") ?: false
}
