/*
 * Reports whether the named WebView class has a SCHEME_TEL field that reflection can read; any
 * exception gives false.
 */
package unnamed

import com.didichuxing.doraemonkit.util.ReflectUtils

object WebViewSchemeChecker {
    fun hasWebViewTelScheme(): Boolean {
        return try {
            ReflectUtils.reflect("com.tencent.smtt.sdk.WebView")
                .field("SCHEME_TEL")
                .get<Any>() as String?
            true
        } catch (ignored: Exception) {
            false
        }
    }
}
