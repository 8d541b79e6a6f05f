package unnamed

import android.content.Context
import android.webkit.WebView

/**
 * Service (registered in ServiceRegistry) that builds the host app's web view for modules that
 * need one.
 */
interface HostViewProvider {
    fun buildNormalWebView(context: Context): WebView
}
