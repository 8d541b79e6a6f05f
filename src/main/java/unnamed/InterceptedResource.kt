/*
 * Pairs an intercepted WebResourceResponse with a business string; both may be null.
 */
package unnamed

import android.webkit.WebResourceResponse

class InterceptedResource(
    val business: String?,
    val resource: WebResourceResponse?
)
